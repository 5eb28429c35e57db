/*
 * Robolectric tests for ListScreen. Each test resets the AdsManager tap counters, opens the
 * screen, and taps rows by their child position in the RecyclerView, reading the message of the
 * latest alert dialog. They check that every third row is not a title button, that a tapped row's
 * description appears with or without an interstitial, and that a counter of zero is raised to
 * one.
 */
package com.cybenia.setmaxappsmasterysetters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    private ListScreen screen;
    private RecyclerView rows;

    @Before
    public void open() {
        // These are static fields, so each test sets them rather than relying on values left by an
        // earlier test.
        AdsManager.interstitialCounter = 3;
        AdsManager.intersCounterlocal = 0;
        screen = Robolectric.buildActivity(ListScreen.class).setup().get();
        rows = screen.findViewById(R.id.recyclerView);
    }

    /** Taps a row and returns the text of the dialog that shows. */
    private String tap(int row) {
        // Children index by row position with the non-item rows counted, so row 4 is not item 4.
        rows.getChildAt(row).performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void showsShippedItemsWithBannerRows() {
        String[] titles = screen.getResources().getStringArray(R.array.titles);
        // Ten rows, of which rows 2, 5 and 8 are not buttons, leave seven title rows: items 0 to 6
        // at rows 0, 1, 3, 4, 6, 7 and 9.
        assertEquals(10, rows.getChildCount());
        int item = 0;
        for (int row = 0; row < rows.getChildCount(); row++) {
            View view = rows.getChildAt(row);
            if (row % 3 == 2) {
                assertFalse(view instanceof Button);
            } else {
                assertEquals(titles[item++], ((Button) view).getText().toString());
            }
        }
    }

    @Test
    public void tapsWithAndWithoutAdShowTheRowsText() {
        String[] descriptions = screen.getResources().getStringArray(R.array.descriptions);
        assertEquals(descriptions[0], tap(0));
        assertEquals(descriptions[1], tap(1));
        // Both taps are counted, whether or not an interstitial was asked for.
        assertEquals(2, AdsManager.intersCounterlocal);
    }

    @Test
    public void counterOfZeroIsTreatedAsOne() {
        AdsManager.interstitialCounter = 0;
        // Row 4 is the fourth item (rows 0, 1, 3, 4), so its text is descriptions[3].
        assertEquals(screen.getResources().getStringArray(R.array.descriptions)[3], tap(4));
        assertEquals(1, AdsManager.interstitialCounter);
    }
}
