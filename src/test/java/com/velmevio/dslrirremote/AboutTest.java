/*
 * Robolectric tests of the about screen, class ab, reached the way a user reaches it. openAbout
 * launches the app through Start.launch, fires the toolbar's action_settings item, checks that the
 * started intent names ab, and then builds ab from that intent. Each test presses a view by its
 * visible text through MainActivityTest.press and reads what the screen launched next from the
 * activity's shadow. If a press starts nothing, getNextStartedActivity returns null and the
 * assertion after it fails.
 */
package com.velmevio.dslrirremote;

import static com.velmevio.dslrirremote.MainActivityTest.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /** Opens the about screen as a user does, from the main screen's menu. */
    static ab openAbout() throws Exception {
        Activity main = Start.launch();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        // Under Robolectric the menu action only records the intent and starts nothing, so ab is
        // built here from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ab.class.getName(), intent.getComponent().getClassName());
        // setup takes ab through create, start and resume, so its views are filled before the
        // tests read them.
        return Robolectric.buildActivity(ab.class, intent).setup().get();
    }

    /**
     * Casts the view with this id to TextView and returns its text; a missing id gives a
     * NullPointerException and a view of another type gives a ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensAboutWithVersionAndDevice() throws Exception {
        // These are set before openAbout because the screen reads them when it is created; the
        // lower-case "samsung" is expected back capitalised as "Samsung".
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setDevice("klte");
        ShadowBuild.setModel("SM-G900F");
        ab about = openAbout();
        assertEquals("App version: 1.04", text(about, R.id.textView));
        assertEquals("Manufacturer/Device/Model : \nSamsung klte SM-G900F", text(about, R.id.textView2));
        assertEquals("Android O.S: " + Build.VERSION.RELEASE, text(about, R.id.textView3));
    }

    @Test
    public void linksOpenTheirPages() throws Exception {
        ab about = openAbout();
        String[][] links = {
                {"Rate this app", "https://play.google.com/store/apps/details?id=com.velmevio.dslrirremote"},
                {"Support website", "http://www.app-support.example"},
                {"All our apps", "market://search?q=pub:Sample Developer"},
                {"Universal IR remote app", "https://play.google.com/store/apps/details?id=com.example.universalremote"},
                {"Twitter", "https://twitter.com/SampleAccount"},
                {"Google+", "https://plus.google.com/+SampleAccount"},
                {"Facebook", "https://www.facebook.com/sample.account"},
                {"YouTube video", "https://www.youtube.com/embed/SampleVideo?rel=0"}};
        // Robolectric removes each intent that getNextStartedActivity returns, so every pass of
        // this loop sees only the intent its own press started.
        for (String[] link : links) {
            press(about, link[0]);
            Intent started = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(link[1], started.getDataString());
        }
    }

    @Test
    public void shareAndFeedbackOpenChoosersAndPrivacyItsDialog() throws Exception {
        ab about = openAbout();
        press(about, "Share this app");
        // Share and feedback start chooser intents, so the intent under test is the one carried in
        // the chooser's EXTRA_INTENT.
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.velmevio.dslrirremote"));

        press(about, "Feedback email");
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"support@app-support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("DSLR IR Remote Control V.1.04"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("\nAndroid version: API " + Build.VERSION.SDK_INT));

        press(about, "Privacy policy");
        // Privacy opens an AlertDialog rather than an activity, so its title is read from the most
        // recent dialog.
        assertEquals("Privacy Policy / Terms of use.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void linkWithNoAppIsOnlyLogged() throws Exception {
        ab about = openAbout();
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException; the screen must catch it and log under the tag " IR " instead
        // of crashing.
        shadowOf(about.getApplication()).checkActivities(true);
        press(about, "Rate this app");
        // Log entries are read by position, so the second failed press is entry 1.
        assertEquals("Error connect.", ShadowLog.getLogsForTag(" IR ").get(0).msg);
        press(about, "All our apps");
        assertEquals("Error connect.", ShadowLog.getLogsForTag(" IR ").get(1).msg);
    }
}
