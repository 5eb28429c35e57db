/*
 * Robolectric tests for MainActivity and its privacy page. Each test loads the shipped ad config,
 * opens the main menu, and presses buttons or menu items. outcome reduces whatever an action did
 * to one string: the started intent as a URI, or else the message of the dialog it showed. The
 * tests compare those strings to check that buttons and menu items agree, that start opens the
 * list, and that the held banner and native ads are released when the activity is destroyed.
 */
package com.cybenia.setmaxappsmasterysetters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Toolbar;

import com.cybenia.setmaxappsmasterysetters.Singleton.AdsSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.cybenia.setmaxappsmasterysetters";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void open() {
        // The config must be loaded before the activity starts, because the update and CPA dialogs
        // read their links from it; with the shipped resources no dialog is expected.
        AdsSingleton.getInstance().loadData(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private String press(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return outcome();
    }

    /** What an action did: the screen it started as a URI, or else the message of the dialog it showed. */
    private String outcome() {
        // getNextStartedActivity consumes the intent, so each press reads only the intent it
        // started itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            // Intents are compared through toUri(0) because Intent does not override equals.
            return started.toUri(0);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog is dismissed so it is not still showing when the next action runs.
        dialog.dismiss();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void opensWithToolbarMenuListRowAndNoDialog() {
        Toolbar toolbar = activity.findViewById(R.id.toolBar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        // Six menu items, matching the six item and button pairs in
        // menuItemsRunTheSameActionsAsButtons.
        assertEquals(6, toolbar.getMenu().size());
        ListView list = activity.findViewById(R.id.simpleListView);
        assertEquals(1, list.getAdapter().getCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startOpensListScreenAtOnceOrAfterDismissedInterstitial() {
        String list = new Intent(activity, ListScreen.class).toUri(0);
        // With no interstitial due, start opens ListScreen at once.
        assertEquals(list, press(R.id.start));
        // A dismissal with a null ad still opens the list, so the handler must not use its
        // argument.
        activity.onInterstitialDismissed(null);
        assertEquals(list, outcome());
    }

    @Test
    public void buttonsRunTheirActions() {
        assertEquals(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)).toUri(0), press(R.id.rate));
        assertEquals(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.moreAppsLink))).toUri(0), press(R.id.more));
        assertEquals(new Intent(activity, MyWebView.class).toUri(0), press(R.id.privacy));
        assertEquals(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contactEmail))).toUri(0), press(R.id.contact));
        assertEquals(activity.getString(R.string.aboutText), press(R.id.about));
        activity.findViewById(R.id.share).performClick();
        // Sharing starts a chooser, so the real share intent is taken from its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuItemsRunTheSameActionsAsButtons() {
        int[][] itemAndButton = {{R.id.rate_app, R.id.rate}, {R.id.more_app, R.id.more}, {R.id.share_app, R.id.share},
                {R.id.about_app, R.id.about}, {R.id.policy_app, R.id.privacy}, {R.id.contact_app, R.id.contact}};
        for (int[] pair : itemAndButton) {
            String byButton = press(pair[1]);
            // clickMenuItem returns true only when the activity handled the item.
            assertTrue(shadowOf(activity).clickMenuItem(pair[0]));
            assertEquals(byButton, outcome());
        }
    }

    @Test
    public void privacyPolicyPageLoadsPrivacyLink() {
        MyWebView page = Robolectric.buildActivity(MyWebView.class).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals(page.getString(R.string.privacylink), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void leavingReleasesHeldAds() {
        AdsManager ads = AdsManager.getInstance();
        // The held banner must be the very view in the layout, not a copy.
        assertSame(activity.findViewById(R.id.banner_container), ads.moPubView);
        assertNotNull(ads.mAdAdapter);
        // Destroying the activity must release both ads and null the fields that AdsManager holds.
        controller.destroy();
        assertNull(ads.moPubView);
        assertNull(ads.mAdAdapter);
    }
}
