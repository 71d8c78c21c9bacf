/*
 * Both tests loop over SCREENS, and open gives each row a fresh start screen before typing,
 * clicking Find and launching the recorded intent as the real result activity. One test checks the
 * two headline texts and the quote, and the other checks the share button.
 */
package com.m4.flamesbym4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each result screen, reached as the app reaches it: names typed on Flames, Find, the intent. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    /**
     * Each row holds my name, the crush name, the expected tvAffect text with both names
     * upper-cased between fixed phrases, the expected tvAffect2 word, and the quote ids the shown
     * quote must come from; for example, Ann and Bob give "ANN\n and \nBOB\n can " and MARRY.
     */
    private static final Object[][] SCREENS = {
            {"Ada", "Bo", "ADA\n and \nBO\n are ", "FRIENDS",
                    new int[] {R.string.friendquote1, R.string.friendquote2, R.string.friendquote3}},
            {"Jack Dawson", "Rose", "Wooow! JACK DAWSON\n and \nROSE\n have ", "LOVE",
                    new int[] {R.string.lovequote1, R.string.lovequote2, R.string.lovequote3,
                            R.string.lovequote4}},
            {"Tom", "Jerry", "TOM\n and \nJERRY\n have ", "AFFECTION",
                    new int[] {R.string.affectionquote1, R.string.affectionquote2}},
            {"Ann", "Bob", "ANN\n and \nBOB\n can ", "MARRY",
                    new int[] {R.string.marriagequote1, R.string.marriagequote2}},
            {"Sam", "Max", "SAM\n and \nMAX\n are ", "ENEMIES",
                    new int[] {R.string.enemyquote1, R.string.enemyquote2}},
            {"Liam", "Mia", "LIAM\n and \nMIA\n are ", "SIBLINGS",
                    new int[] {R.string.siblingquote1, R.string.siblingquote2}},
    };

    private static Activity open(Object[] screen) throws ClassNotFoundException {
        // A new Flames for each row clears the kept names, so no row starts from a screen that the
        // previous row left behind.
        return FlamesTest.launch(
                FlamesTest.find(FlamesTest.newFlames(), (String) screen[0], (String) screen[1]));
    }

    @Test
    public void eachScreenShowsNamesWordAndOwnQuote() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity result = open(screen);
            assertEquals(screen[2], FlamesTest.text(result, R.id.tvAffect));
            assertEquals(screen[3], FlamesTest.text(result, R.id.tvAffect2));
            // Ids are resolved with the result screen's own resources, and the test checks
            // membership rather than equality so any one of the screen's quotes passes.
            String[] quotes = Arrays.stream((int[]) screen[4]).mapToObj(result::getString)
                    .toArray(String[]::new);
            String quote = FlamesTest.text(result, R.id.tvQuote);
            assertTrue(screen[3] + ": " + quote, Arrays.asList(quotes).contains(quote));
        }
    }

    @Test
    public void eachScreenShares() throws Exception {
        for (Object[] screen : SCREENS) {
            // Every result screen is expected to share from the angry_btn id, whatever
            // relationship it shows.
            FlamesTest.assertShares(open(screen), R.id.angry_btn);
        }
    }
}
