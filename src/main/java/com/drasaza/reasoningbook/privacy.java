/*
 * Shows the bundled privacy.html page in a WebView, with JavaScript enabled before the asset is
 * loaded.
 */
package com.drasaza.reasoningbook;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class privacy extends AppCompatActivity {

    WebView webView;
    WebSettings webSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);


        webView = findViewById(R.id.webView);
         webSettings = webView.getSettings();
         // JavaScript is switched on before loadUrl so that scripts in the page can run.
         webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy.html");



    }
}
