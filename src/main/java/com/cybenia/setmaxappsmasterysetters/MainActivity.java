/*
 * Builds the home screen and connects it to the ad SDKs. onCreate initializes Audience Network,
 * Mobile Ads and StartApp, and loads a MoPub banner and interstitial whose unit ids come from
 * AdsSingleton. It also builds the ForceUpdate and ForceCPA dialogs, reads the ad ids that
 * SplashScreen cached in the App_Data preferences, and shows a one-row list wrapped by a
 * MoPubAdAdapter that puts a native ad first. The banner view and the ad adapter are handed to
 * AdsManager, which releases them in onDestroy. The start button opens ListScreen either at once
 * or, when an interstitial is ready, after the ad is dismissed; the other buttons and the menu
 * items call Common.
 */
package com.cybenia.setmaxappsmasterysetters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdViewAttributes;
import com.cybenia.setmaxappsmasterysetters.Singleton.AdsSingleton;
import com.cybenia.setmaxappsmasterysetters.Singleton.ForceCPA;
import com.cybenia.setmaxappsmasterysetters.Singleton.ForceUpdate;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubAdAdapter;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.RequestParameters;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.EnumSet;

public class MainActivity extends AppCompatActivity implements MoPubInterstitial.InterstitialAdListener, MoPubView.BannerAdListener {
    /**
     * The list's only text row; ArrayAdapter shows one item per array element, so the list has one
     * content row next to the native ad.
     */
    String[] rowTexts = {""};
    private TextView videoStatus;
    Toolbar toolbar;
    /**
     * Ad unit ids for the first page, read from App_Data in onCreate; each keeps the empty-string
     * default when SplashScreen has not stored its key.
     */
    String fbIntersitial1,adIntersitial1;
    String fbNative1,adNative1;
    String fbBannerAd1,adBannerAd1;
    String privacyLink;

    private final String TAG = MainActivity.class.getSimpleName();
    private MoPubView moPubView;
    private MoPubInterstitial mInterstitial;
    ListView simpleList;
    MoPubAdAdapter mAdAdapter;

    private static final String SIMPLE_TEMPLATE_ID = "10104090";
    private static final String AD_MANAGER_AD_UNIT_ID = "/6499/example/native";
    TextView txtAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(getApplicationContext());
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        moPubView = findViewById(R.id.banner_container);
        // The unit id is read from AdsSingleton, on which SplashScreen calls loadData before it
        // starts this activity.
        moPubView.setAdUnitId(AdsSingleton.getInstance().getBannerMopub());
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();
        // AdsManager keeps this view so that destroyBannerAd in onDestroy can release it.
        AdsManager.getInstance().moPubView = moPubView;
        mInterstitial = new MoPubInterstitial(this, AdsSingleton.getInstance().getInterstitialMopub());
        // The listener is set before load() so that the failure and dismissal callbacks reach this
        // activity.
        mInterstitial.setInterstitialAdListener(this);
        mInterstitial.load();
        ForceUpdate forceUpdate = new ForceUpdate(MainActivity.this);
        forceUpdate.setCanceledOnTouchOutside(false);
        forceUpdate.setTitle("Update Available");
        forceUpdate.setMessage("This app is no longer supported. Please update new app NOW");
        forceUpdate.build();

        // Unlike the update dialog, the CPA dialog takes its title and message from AdsSingleton
        // rather than from fixed strings.
        ForceCPA forceCPA = new ForceCPA(MainActivity.this);
        forceCPA.setCanceledOnTouchOutside(false);
        forceCPA.setTitle(AdsSingleton.getInstance().getTitleCPA());
        forceCPA.setMessage(AdsSingleton.getInstance().getMessageCPA());
        forceCPA.build();
        // SplashScreen writes this same preferences file, storing each fetched JSON field under a
        // page-numbered key.
        SharedPreferences sharedPreferences = getSharedPreferences("App_Data", Context.MODE_PRIVATE);
        fbIntersitial1 = sharedPreferences.getString("Page1InterstitialFB","");
        adIntersitial1 = sharedPreferences.getString("Page1InterstitialAdmob","");
        fbNative1 = sharedPreferences.getString("Page1NativeFB", "");
        adNative1 = sharedPreferences.getString("Page1NativeAdmob", "");
        fbBannerAd1 = sharedPreferences.getString("Page1BannerFB","");
        adBannerAd1 = sharedPreferences.getString("Page1BannerAdmob","");
        String startAppId = sharedPreferences.getString("startApp","");
        privacyLink  = sharedPreferences.getString("privacyPolicy","");
        // Any exception thrown while setting up StartApp is caught here, so the rest of onCreate
        // still runs.
        try {
            StartAppSDK.init(this, startAppId, true);
            StartAppAd.disableSplash();
        } catch (Exception e) {

        }


        // This is the adapter that MoPubAdAdapter wraps below; arrayAdapter2 is set on the list
        // first and is then replaced when the list receives mAdAdapter.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(MainActivity.this, R.layout.listt, R.id.textView, rowTexts);


        simpleList = findViewById(R.id.simpleListView);
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(MainActivity.this, R.layout.listt, R.id.textView, rowTexts);


        simpleList.setAdapter(arrayAdapter2);

        // Client positioning with one fixed slot at 0 makes the native ad the first row, ahead of
        // the text row; no repeating interval is set, so there is only one ad slot.
        final MoPubNativeAdPositioning.MoPubClientPositioning adPositioning =
                MoPubNativeAdPositioning.clientPositioning();
// Set the position that you want to show your ad in the stream.
        adPositioning.addFixedPosition(0);


// Create a Facebook renderer.
        FacebookTemplateRenderer fbRenderer = new FacebookTemplateRenderer(
                new NativeAdViewAttributes());

// Assets requested for the native ads.
        EnumSet<RequestParameters.NativeAdAsset> assets = EnumSet.of(
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.SPONSORED,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);


// Create a MoPubNative request parameters
        RequestParameters mopubrequestparams = new RequestParameters.Builder()
                .keywords("keywords")
                .desiredAssets(assets)
                .build();
// Create the MoPub ad adapter around the local list adapter.
        mAdAdapter = new MoPubAdAdapter(MainActivity.this, arrayAdapter, adPositioning);

// Register the ad renderer with the MoPub ad adapter.
        mAdAdapter.registerAdRenderer(fbRenderer);

// Finally, set the adapter for your ListView.
        simpleList.setAdapter(mAdAdapter);
        // AdsManager keeps the adapter so that destroyNativeAd in onDestroy can reach it.
        AdsManager.getInstance().mAdAdapter = mAdAdapter;

        RelativeLayout layout=findViewById(R.id.nativeAdLayout);

        // Native ads are requested for the AdsSingleton unit, using the asset set and keywords
        // built above; the Facebook template renderer was registered before this call so that
        // loaded ads can be drawn.
        mAdAdapter.loadAds(AdsSingleton.getInstance().getNativeMopub(), mopubrequestparams);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }




    @Override
    protected void onDestroy() {
        // The native adapter and the banner are released through AdsManager, which received them
        // in onCreate, and the interstitial is destroyed directly, all before super.onDestroy().
        AdsManager.getInstance().destroyNativeAd();
        AdsManager.getInstance().destroyBannerAd();
        mInterstitial.destroy();
        super.onDestroy();
    }


    /**
     * If an interstitial is ready it is shown, and ListScreen opens later from
     * onInterstitialDismissed; otherwise ListScreen opens at once and a new load starts so that a
     * later tap can show an ad.
     */
    public void btn_start(View view) {
        if (mInterstitial.isReady()) {
            mInterstitial.show();

        } else {
            startActivity(new Intent(MainActivity.this, ListScreen.class));
            mInterstitial.load();
        }


    }


    public void btn_rate(View view) {
        Common.RateUS(MainActivity.this);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }







    /**
     * These button handlers take the clicked View and call the same Common helpers as the options
     * menu.
     */
    public void moreApps(View view) {
        Common.MoreApps(MainActivity.this);
    }

    public void btnPeivacy(View view) {
        Common.PrivacyPolicy(MainActivity.this);
    }

    public void contactUS(View view) {
        Common.ContactUS(MainActivity.this);
    }

    public void aboutUS(View view) {
        Common.AboutUS(MainActivity.this);
    }

    public void btnShare(View view) {
        Common.Share(MainActivity.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The method returns true after the switch, including for ids that match no case.
        switch (item.getItemId()) {

            case R.id.rate_app:
                Common.RateUS(MainActivity.this);
                break;

            case R.id.more_app:
                Common.MoreApps(MainActivity.this);
                break;

            case R.id.share_app:
                Common.Share(MainActivity.this);
                break;

            case R.id.about_app:
                Common.AboutUS(MainActivity.this);
                break;

            case R.id.policy_app:
                Common.PrivacyPolicy(MainActivity.this);
                break;

            case R.id.contact_app:
                Common.ContactUS(MainActivity.this);
                break;
        }
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // A failed load is only logged; isReady() then reports false, so btn_start opens
        // ListScreen directly and loads again.
        Log.d("called","inter called failed");
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Log.d("called","inter called dismissed");
        // Navigation continues here after the ad closes, so a tap that showed an interstitial
        // still leads to ListScreen.
        startActivity(new Intent(MainActivity.this, ListScreen.class));

    }

    @Override
    public void onBannerLoaded(MoPubView banner) {

    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

    }

    @Override
    public void onBannerClicked(MoPubView banner) {

    }

    @Override
    public void onBannerExpanded(MoPubView banner) {

    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {

    }


}
