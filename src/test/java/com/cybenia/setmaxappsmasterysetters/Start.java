package com.cybenia.setmaxappsmasterysetters;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command: launches the app at SplashScreen and walks through it, printing what
 * the user sees. Run with -Dtest=Start while stubs/ is served on 127.0.0.1:8765.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Only direct TextView children are collected, which includes buttons, each wrapped in
     * brackets.
     */
    private static String words(ViewGroup parent) {
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TextView) {
                words.append("[").append(((TextView) parent.getChildAt(i)).getText()).append("] ");
            }
        }
        return words.toString();
    }

    @Test
    public void run() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The main menu is built from the very intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SplashScreenTest.nextScreen(splash)).setup().get();
        System.out.println("Settings saved: " + new TreeMap<>(splash.getSharedPreferences("App_Data", Context.MODE_PRIVATE).getAll()));
        // A second splash is only created, to show the name the first one saved.
        splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        System.out.println("Splash on the next start shows: " + ((TextView) splash.findViewById(R.id.txt_appName)).getText());

        Toolbar toolbar = main.findViewById(R.id.toolBar);
        System.out.println("Screen reached: MainActivity, titled " + toolbar.getTitle());
        // The buttons are found beside the toolbar, under its parent.
        System.out.println("Buttons: " + words((ViewGroup) toolbar.getParent()));
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            System.out.println("Menu item: " + toolbar.getMenu().getItem(i).getTitle());
        }

        main.findViewById(R.id.start).performClick();
        // ListScreen is built from the intent the start button produced.
        ListScreen list = Robolectric.buildActivity(ListScreen.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        System.out.println("Screen reached: ListScreen, rows " + words(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only text rows are tapped, so rows without text are skipped.
            if (rows.getChildAt(i) instanceof TextView) {
                rows.getChildAt(i).performClick();
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("Tap " + ((TextView) rows.getChildAt(i)).getText() + ": " + shadowOf(dialog).getMessage());
                // Each dialog is dismissed before the next tap so the next lookup finds the new
                // one.
                dialog.dismiss();
            }
        }
    }
}
