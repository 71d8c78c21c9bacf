/*
 * Robolectric tests that drive the Flames start screen through its views as a user would. The
 * helpers type both names, click Find, and read the intent that Robolectric records instead of
 * starting a screen; launch then builds the activity that intent names. newFlames clears the
 * static name fields so each test starts as a fresh process would. The helpers are static and
 * package-visible so ResultScreensTest and StartApp reuse the same path.
 */
package com.m4.flamesbym4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlamesTest {
    private Flames flames;

    @Before
    public void startFlames() {
        flames = newFlames();
    }

    /** Flames as a new process starts it, with no names kept yet. */
    static Flames newFlames() {
        // These static fields outlive any one activity instance, so names left by an earlier test
        // would otherwise reappear in the fields, as namesComeBackWhenFlamesReturns shows.
        Flames.myname = Flames.crushname = null;
        // setup() runs create, start, resume and makes the window visible, so clicks and
        // findViewById work on the returned activity.
        return Robolectric.buildActivity(Flames.class).setup().get();
    }

    static void type(Activity flames, String myName, String crushName) {
        ((EditText) flames.findViewById(R.id.iET)).setText(myName);
        ((EditText) flames.findViewById(R.id.uET)).setText(crushName);
    }

    /** Types both names, taps Find and returns the intent of the screen that opens, or null. */
    static Intent find(Activity flames, String myName, String crushName) {
        type(flames, myName, crushName);
        flames.findViewById(R.id.btnFind).performClick();
        // getNextStartedActivity removes and returns the next recorded intent and gives null when
        // none is queued, which is how a toast path shows up here.
        return shadowOf(flames).getNextStartedActivity();
    }

    /** Builds and starts the screen that an intent names, as the system does. */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must be explicit, since its component class name is looked up; asSubclass
        // throws ClassCastException for a non-Activity, and passing the intent lets the screen
        // read its extras.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Only the prefix of the shared text is checked; the title and subject must both equal
     * app_name.
     */
    static void assertShares(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String appName = activity.getString(R.string.app_name);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(appName, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Share To Others: "));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensFlamesWithTitleFieldsAndButtons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This intent comes from the manifest's MAIN/LAUNCHER entry, so it is null if no launcher
        // activity is declared.
        Intent launch = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        Activity start = launch(launch);
        assertEquals(Flames.class.getName(), launch.getComponent().getClassName());
        assertEquals("FLAMES", text(start, R.id.tvFlames));
        for (int id : new int[] {R.id.iET, R.id.uET, R.id.btnFind, R.id.buttonShare,
                R.id.buttonAbout}) {
            assertEquals(View.VISIBLE, start.findViewById(id).getVisibility());
        }
    }

    @Test
    public void findOpensResultWithNamesAsTyped() {
        // The extras keep spaces and case as typed; ResultScreensTest shows that upper-casing
        // appears only on the result screen.
        Intent opened = find(flames, "Jack Dawson", "Rose");
        assertEquals(LoveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Jack Dawson", opened.getStringExtra("YourName"));
        assertEquals("Rose", opened.getStringExtra("CrushName"));
    }

    @Test
    public void doneKeyOnCrushFieldFinds() {
        type(flames, "Liam", "Mia");
        ((EditText) flames.findViewById(R.id.uET)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(SiblingActivity.class.getName(),
                shadowOf(flames).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldToastsAndOpensNothing() {
        // Each field is left empty alone, and the toast text tells which one was missing.
        assertNull(find(flames, "", "Rose"));
        assertEquals("Please Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertNull(find(flames, "Jack", ""));
        assertEquals("Please Enter Your Crush Name", ShadowToast.getTextOfLatestToast());
    }

    /** The rule Find and Done rest on: the count left picks the screen, 0 and over 20 toast. */
    @Test
    public void countLeftPicksTheScreen() {
        // Each row gives my name, the crush name and the screen expected; the trailing number is
        // the count left that the row is chosen to produce.
        Object[][] table = {
                {"Ada", "Bo", FriendsActivity.class},          // 5
                {"Jack Dawson", "Rose", LoveActivity.class},   // 10
                {"Tom", "Jerry", AffectionActivity.class},     // 8
                {"Ann", "Bob", MarriageActivity.class},        // 6
                {"Sam", "Max", EnemyActivity.class},           // 2
                {"Liam", "Mia", SiblingActivity.class},        // 1
        };
        // Reusing one activity works because each call overwrites both fields and pops only the
        // intent that its own click started.
        for (Object[] row : table) {
            Intent opened = find(flames, (String) row[0], (String) row[1]);
            assertEquals(row[0] + " & " + row[1], ((Class<?>) row[2]).getName(),
                    opened.getComponent().getClassName());
        }
        // Toasts accumulate across the test, so this must run before the two toast cases below to
        // show that none of the six valid pairs toasted.
        assertEquals(0, ShadowToast.shownToastCount());
        // Ann and Nan use the same letters, the pair chosen to leave 0.
        assertNull(find(flames, "Ann", "Nan"));
        assertEquals("Your relationship is so Lucky", ShadowToast.getTextOfLatestToast());
        assertNull(find(flames, "Bob Smith", "Kyle Andrew Lupin"));
        assertEquals("Difference is 21", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesComeBackWhenFlamesReturns() {
        // Neither instance goes through newFlames, so the names the first one keeps are not
        // cleared before the second is built.
        ActivityController<Flames> first = Robolectric.buildActivity(Flames.class).setup();
        find(first.get(), "Jack", "Rose");
        first.pause().stop().destroy();
        Activity back = Robolectric.buildActivity(Flames.class).setup().get();
        assertEquals("Jack", text(back, R.id.iET));
        assertEquals("Rose", text(back, R.id.uET));
    }

    @Test
    public void shareOpensChooser() {
        assertShares(flames, R.id.buttonShare);
    }

    @Test
    public void aboutShowsDeveloperDialog() {
        flames.findViewById(R.id.buttonAbout).performClick();
        // getLatestDialog gives the last dialog shown in this test, which must be the one the
        // About click opened.
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about instanceof SweetAlertDialog && about.isShowing());
        assertEquals("Developed By", ((TextView) about.findViewById(
                cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        assertTrue(((TextView) about.findViewById(cn.pedant.SweetAlert.R.id.content_text))
                .getText().toString().startsWith("Jordan Vale"));
        assertEquals(View.VISIBLE,
                about.findViewById(cn.pedant.SweetAlert.R.id.custom_image).getVisibility());
        about.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The main looper is paused, so the close started by the confirm click runs only when the
        // clock is advanced before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(about.isShowing());
    }
}
