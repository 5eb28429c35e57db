/*
 * Gathers the main menu's actions as static methods that each take the current activity and either
 * start an intent or show a dialog. Rating and sharing use the store page built from the package
 * name, while the other actions use a link and an email address from string resources, the in-app
 * privacy page, or an about box.
 */
package com.cybenia.setmaxappsmasterysetters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * The main menu's actions, shared by its buttons and its options menu.
 */
public class Common {

    private static String storeLink(Activity activity) {
        // For the package com.cybenia.setmaxappsmasterysetters this gives the store page that
        // MainActivityTest expects for both rating and sharing.
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public static void RateUS(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void MoreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.moreAppsLink))));
    }

    public static void PrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, MyWebView.class));
    }

    public static void ContactUS(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contactEmail))));
    }

    public static void AboutUS(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.aboutText)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void Share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        // The activity started is the chooser, and the share intent travels inside it as
        // EXTRA_INTENT, which is where the tests read it from.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
