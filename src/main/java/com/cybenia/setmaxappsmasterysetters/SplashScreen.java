/*
 * Launch screen that sets up the ad SDKs and caches remote ad settings before it opens
 * MainActivity. onCreate loads AdsSingleton data, configures AdColony with its app and zone ids,
 * starts MoPub with InMobi and AdColony mediation settings, and shows any app name an earlier run
 * left in App_Data. onStart fetches a JSON document from the adsjson resource with Volley and
 * writes its fields into App_Data under page-numbered keys. It also sets
 * AdsManager.interstitialCounter from adCounter. Whether the fetch succeeds, fails or returns JSON
 * without an expected key, MainActivity opens two seconds later and this screen finishes.
 */
package com.cybenia.setmaxappsmasterysetters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cybenia.setmaxappsmasterysetters.Singleton.AdsSingleton;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.AdColonyAdapterConfiguration;
import com.mopub.mobileads.InMobiAdapterConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    /**
     * Opened in onStart and read back by MainActivity and by this screen's onCreate on a later
     * launch.
     */
    SharedPreferences sharedpreferences;
    /**
     * Stays null until the first onStart, which is why it also serves as the guard against running
     * the fetch twice.
     */
    RequestQueue requestQueue;
    String appname = "";
    TextView txtApp;

    /**
     * The fetch runs in the first onStart only, so returning to this screen opens no second MainActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (requestQueue != null) {
            return;
        }
        sharedpreferences = getSharedPreferences("App_Data", Context.MODE_PRIVATE);

        requestQueue = Volley.newRequestQueue(this);
        String url = this.getApplicationContext().getResources().getString(R.string.adsjson);
        // The editor is final because the anonymous response listener captures it.
        final SharedPreferences.Editor editor = sharedpreferences.edit();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null, new Response.Listener<JSONObject>() {


            @Override
            public void onResponse(JSONObject response) {
                // Each getString throws JSONException when its key is missing; the commit below is
                // then skipped, so none of the values from this response are saved and
                // interstitialCounter keeps its earlier value.
                try {
                    editor.putString("appName", response.getString("appName"));
                    editor.putString("startApp", response.getString("startApp"));
                    editor.putString("Page1NativeFB", response.getString("nativeFB_1"));
                    editor.putString("Page2NativeFB", response.getString("nativeFB_2"));
                    editor.putString("Page3NativeFB", response.getString("nativeFB_3"));
                    editor.putString("Page1BannerFB", response.getString("bannerFB_1"));
                    editor.putString("Page2BannerFB", response.getString("bannerFB_2"));
                    editor.putString("Page3BannerFB", response.getString("bannerFB_3"));
                    editor.putString("Page1BannerAdmob", response.getString("bannerAd_1"));
                    editor.putString("Page2BannerAdmob", response.getString("bannerAd_2"));
                    editor.putString("Page3BannerAdmob", response.getString("bannerAd_3"));
                    editor.putString("Page1NativeAdmob", response.getString("nativeAd_1"));
                    editor.putString("Page2NativeAdmob", response.getString("nativeAd_2"));
                    editor.putString("Page3NativeAdmob", response.getString("nativeAd_3"));
                    editor.putString("Page1InterstitialFB", response.getString("interstitialFB_1"));
                    editor.putString("Page2InterstitialFB", response.getString("interstitialFB_2"));
                    editor.putString("Page3InterstitialFB", response.getString("interstitialFB_3"));
                    editor.putString("Page1InterstitialAdmob", response.getString("interstitialAd_1"));
                    editor.putString("Page2InterstitialAdmob", response.getString("interstitialAd_2"));
                    editor.putString("Page3InterstitialAdmob", response.getString("interstitialAd_3"));
                    // Read with getInt; RecyclerViewList uses this value as a modulus, treating
                    // zero or below as 1.
                    AdsManager.interstitialCounter = response.getInt("adCounter");
                    editor.commit();
                    editor.apply();

                    // Volley delivers responses on the main thread, so this Handler posts to the
                    // main looper; after 2000 ms MainActivity starts and the splash leaves the
                    // back stack.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            finish();
                        }
                    }, 2000);
                } catch (JSONException e) {
                    e.printStackTrace();

                    // When parsing fails, the app still moves on, and MainActivity reads whatever
                    // App_Data held from an earlier run, or its defaults.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            finish();
                        }
                    }, 2000);
                }
            }
        }, new Response.ErrorListener() {
            // Network and HTTP errors write nothing and take the same two-second path to
            // MainActivity.
            @Override
            public void onErrorResponse(VolleyError error) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        finish();
                    }
                }, 2000);
            }
        });


        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Volley's dispatch threads once the screen is gone.
        requestQueue.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before any of the AdsSingleton getters below are read.
        AdsSingleton.getInstance().loadData(SplashScreen.this);
        setContentView(R.layout.activity_splash_screen);


        //********************** MOPUB ADCOLONY **********************

        String appId = AdsSingleton.getInstance().getAdcolonyAppId();
        // The two zone ids go both to AdColony.configure and, as text, to MoPub's AdColony adapter
        // settings.
        String[] allZoneIds = {
                AdsSingleton.getInstance().getZoneID1(),
                AdsSingleton.getInstance().getZoneID2(),
        };
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        AdColony.configure(this, appOptions, appId, allZoneIds);

        Map<String, String> mediatedNetworkConfiguration = new HashMap<>();
        mediatedNetworkConfiguration.put("accountid", AdsSingleton.getInstance().getInMobiAccountID());

        // MoPub is initialized with the banner unit id, plus InMobi as an additional network whose
        // account id is passed under "accountid".
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(AdsSingleton.getInstance().getBannerMopub())
                .withAdditionalNetwork(InMobiAdapterConfiguration.class.getName())
                .withMediatedNetworkConfiguration(InMobiAdapterConfiguration.class.getName(), mediatedNetworkConfiguration);

        Map<String, String> configs = new HashMap();
        configs.put("appId", AdsSingleton.getInstance().getAdcolonyAppId());
        // Arrays.toString turns the zone ids into one bracketed, comma-separated string, because
        // the mediation map only holds strings.
        configs.put("allZoneIds", Arrays.toString(allZoneIds));
        builder.withMediatedNetworkConfiguration(AdColonyAdapterConfiguration.class.getName(), configs);

        // The listener does nothing, so no step waits for MoPub to finish initializing; onStart's
        // fetch runs independently.
        SdkInitializationListener initializationListener = new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
            }
        };

        MoPub.initializeSdk(this, builder.build(), initializationListener);
        txtApp = findViewById(R.id.txt_appName);
        SharedPreferences prefs = getSharedPreferences("App_Data", Context.MODE_PRIVATE);
        // Only a name saved by an earlier fetch can appear here, since onStart writes appName
        // after this runs and never updates the TextView.
        appname = prefs.getString("appName", "");
        if (appname.equals("")) {
            txtApp.setText("");
        } else {
            txtApp.setText(appname);


        }

    }
}
