/*
 * Shows a bundled HTML page: onCreate inflates the layout, turns on JavaScript for its WebView and
 * then loads About.html from the app's assets folder.
 */
package com.drasaza.reasoningbook;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {

    WebView webView1;
    WebSettings webSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        webView1 = findViewById(R.id.webView1);
        webSettings = webView1.getSettings();
        // JavaScript is enabled before loadUrl so that any scripts in the asset page can run.
        webSettings.setJavaScriptEnabled(true);
        webView1.loadUrl("file:///android_asset/About.html");



    }
}
