package com.cybenia.setmaxappsmasterysetters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of items shipped with the app. A tapped row's description shows once any interstitial
 * is closed or has failed.
 */
public class ListScreen extends AppCompatActivity implements MyAdsListner {
    /** The description of the row tapped last, set by RecyclerViewList. */
    public String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        String[] titles = getResources().getStringArray(R.array.titles);
        String[] descriptions = getResources().getStringArray(R.array.descriptions);
        List<ListModel> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new ListModel(titles[i], descriptions[i]));
        }
        String fbInterstitial = getSharedPreferences("App_Data", Context.MODE_PRIVATE).getString("Page2InterstitialFB", "");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerViewList(this, items, fbInterstitial));
    }

    @Override
    public void onInterstitialClosed() {
        new AlertDialog.Builder(this)
                .setMessage(desc)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // A failed ad never keeps the user from the text.
    @Override
    public void onAdmobInterstitialError() {
        onInterstitialClosed();
    }

    @Override
    public void onFBInterstitialError() {
        onInterstitialClosed();
    }

    @Override
    public void onStartAppError() {
        onInterstitialClosed();
    }

    @Override
    public void onFBNativeAddError() {
        onInterstitialClosed();
    }
}
