/*
 * Activity whose single WebView loads, on creation, the address held in the privacylink string
 * resource; no other WebView settings or navigation handling are applied.
 */
package com.cybenia.setmaxappsmasterysetters;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class MyWebView extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        webView = findViewById(R.id.webview);
        webView.loadUrl(getApplicationContext().getResources().getString(R.string.privacylink));
    }
}
