/*
 * Robolectric tests for the dialogs MainActivity shows on start. Each test writes a link straight
 * into the shared AdsSingleton, opens the main menu, and checks that the dialog of the expected
 * class is showing, cannot be cancelled, carries the expected title and message, and opens the
 * link from its button.
 */
package com.cybenia.setmaxappsmasterysetters.Singleton;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cybenia.setmaxappsmasterysetters.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ForceDialogsTest {
    /**
     * This is the same instance MainActivity reads, so links written here reach the dialogs.
     */
    private final AdsSingleton config = AdsSingleton.getInstance();

    /**
     * The config is reloaded both before and after each test, so a link a test writes never leaks
     * into the next one.
     */
    @Before
    @After
    public void loadShippedConfig() {
        config.loadData(RuntimeEnvironment.getApplication());
    }

    /** Opens the main menu; the dialog of the given class shows, and its button opens the link. */
    private void assertDialogOpensLink(Class<?> type, String title, String message, String link) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The class is compared exactly, because ForceCPA is also a ForceUpdate.
        assertEquals(type, dialog.getClass());
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's click is handled through the main looper, so the looper is idled
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(link), opened.getData());
    }

    @Test
    public void newAppLinkShowsUpdateDialog() {
        config.newAppLink = "https://example.com/new-app";
        // The title and message are set by MainActivity, since ForceUpdate itself sets neither.
        assertDialogOpensLink(ForceUpdate.class, "Update Available",
                "This app is no longer supported. Please update new app NOW", config.newAppLink);
    }

    @Test
    public void offerLinkShowsCpaDialog() {
        config.linkCPA = "https://example.com/offer";
        // For the CPA dialog, the title and message come from the config's resource strings.
        assertDialogOpensLink(ForceCPA.class, config.getTitleCPA(), config.getMessageCPA(), config.linkCPA);
    }
}
