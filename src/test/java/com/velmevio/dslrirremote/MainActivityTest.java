/*
 * Robolectric tests of the main screen's IR sending. Each test launches the app, then presses a
 * brand button by its label or calls IRcmd directly. What reached the emitter is read from the
 * ShadowConsumerIrManager behind activity.consumerIr. AboutTest reuses press.
 */
package com.velmevio.dslrirremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.velmevio.dslrirremote.stubs.ShadowConsumerIrManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * findViewsWithText matches case-insensitive substrings, so the word must appear in exactly
     * one view on screen; the assertion is labelled with the word and fails when it matches none
     * or several.
     */
    static void press(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
    }

    @Test
    public void eachBrandSendsItsCarrierAndPeriodsInMicroseconds() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        ShadowConsumerIrManager ir = Shadow.extract(activity.consumerIr);
        // Each expected string is the carrier frequency, the pattern length and the first period.
        // For Nikon, "38000 16 2026" means a 38000 Hz carrier, 16 entries and a first entry of
        // 2026 µs.
        String[][] brands = {{"Nikon", "38000 16 2026"}, {"Canon", "32800 12 487"}, {"Sony", "40000 126 2400"},
                {"Pentax", "38000 16 13157"}, {"Minolta", "38000 68 3842"}, {"Olympus", "40000 68 8650"},
                {"Fuji", "38000 72 9105"}};
        for (String[] brand : brands) {
            press(activity, brand[0]);
            assertEquals(brand[0], brand[1], ir.frequency + " " + ir.pattern.length + " " + ir.pattern[0]);
        }
    }

    @Test
    public void nonNumericFieldEndsInErrorToast() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        // The third field is not a number, so parsing fails before transmit is reached and the
        // shadow's pattern stays null.
        activity.IRcmd("38000,77,x");
        assertEquals("Error IR transmitting....", ShadowToast.getTextOfLatestToast());
        assertNull(((ShadowConsumerIrManager) Shadow.extract(activity.consumerIr)).pattern);
    }

    @Test
    public void lgDeviceHasNoEmitterAndEndsInErrorToast() throws Exception {
        // The manufacturer is set before launch so the activity sees an LG device while it sets up
        // consumerIr, which then stays null; a press must still end in the toast and not in a
        // crash.
        ShadowBuild.setManufacturer("LGE");
        MainActivity activity = (MainActivity) Start.launch();
        assertNull(activity.consumerIr);
        press(activity, "Nikon");
        assertEquals("Error IR transmitting....", ShadowToast.getTextOfLatestToast());
    }
}
