/*
 * A runnable entry point rather than an assertion test: one method opens the launcher screen
 * through show and, only when the names property is set, passes them to FlamesTest.find and shows
 * whatever opens. show builds the activity, runs its main looper, prints every text in the view
 * tree through printTexts and draws the decor view into a PNG. NATIVE graphics mode is needed so
 * that draw renders real pixels.
 */
package com.m4.flamesbym4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric, the app's host here, launches the activity that the manifest names
 * MAIN/LAUNCHER, prints the texts its screen shows and saves it as target/start.png. With
 * -Dnames=Me,Crush it types both names, taps Find, and prints and saves the screen that opens
 * (target/result.png), or prints the toast shown instead.
 * Run: mvn test -Dtest=StartApp [-Dnames=Ann,Bob]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity flames = show(context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()), "start");
        String names = System.getProperty("names");
        if (names == null) {
            return;
        }
        // Appending a comma and splitting with limit -1 keeps empty trailing parts, so pair always
        // has two entries; "Ann" gives ["Ann", ""], an empty crush name that Flames toasts about,
        // and "Ann,Bob" gives ["Ann", "Bob", ""].
        String[] pair = (names + ",").split(",", -1);
        Intent opened = FlamesTest.find(flames, pair[0], pair[1]);
        if (opened != null) {
            show(opened, "result");
        } else {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static Activity show(Intent intent, String name) throws Exception {
        Activity activity = FlamesTest.launch(intent);
        // Advancing the paused main looper two seconds lets posted work and animations, such as
        // the rainbow text, run before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(screen);
        // createBitmap throws if the decor view's laid-out width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so under mvn it lands in the target
        // folder, and FileOutputStream throws if that folder does not exist.
        File file = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        return activity;
    }

    private static void printTexts(View view) {
        // Buttons and EditTexts are TextViews too, so their labels and typed names print as well;
        // newlines become spaces so each text stays on one line.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        // The walk is depth-first in child index order, so nested texts print right after their
        // parent's earlier siblings.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
