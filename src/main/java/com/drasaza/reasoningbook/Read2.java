/*
 * Shows one bundled PDF, chosen by the index that SolutionActivity2 passes, with the same Unity
 * Ads banner and delayed interstitial as Read. The interstitial is posted on the shared handler
 * and loaded before Unity Ads is initialized. The banner is then loaded into banner_ad, and the
 * PDF asset is picked last. onDestroy removes everything queued on the handler field.
 */
package com.drasaza.reasoningbook;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Read2 extends AppCompatActivity {

    LinearLayout bannerAd;
    PDFView pdfView;
    /**
     * This is the only handler that onDestroy clears. The 6-second show runnable posted below is
     * the only thing queued on it.
     */
    Handler handler = new Handler();

    String GameID = "YOUR_UNITY_GAME_ID";
    String BannerID = "Banner_Android";
    String InterID = "Interstitial_Android";
    Boolean TestMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read2);


        // The interstitial is shown 6 seconds after creation, regardless of whether the load below
        // has finished; onDestroy cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UnityAds.show(Read2.this, InterID);
            }
        }, 6000);

        // Because initialize is called only afterwards, the load usually goes through the 5-second
        // retry unless Unity Ads is already initialized.
        loadInterstital();

        bannerAd = findViewById(R.id.banner_ad);
        UnityAds.initialize(this, GameID, TestMode);
        BannerView bannerView;
        bannerView = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        bannerView.load();
        bannerAd.addView(bannerView);


        pdfView = findViewById(R.id.pdfView);
        // The index is read from key2_position and defaults to 0. Index p maps to asset
        // (p+16).pdf, so 3 opens 19.pdf. Only 0 to 13 match a branch; any other value leaves the
        // viewer empty.
        int position = getIntent().getIntExtra("key2_position", 0);

        if(position==0){
            pdfView.fromAsset("16.pdf").load();
        }
        else if(position==1){
            pdfView.fromAsset("17.pdf").load();
        }
        else if(position==2){
            pdfView.fromAsset("18.pdf").load();
        }
        else if(position==3){
            pdfView.fromAsset("19.pdf").load();
        }
        else if(position==4){
            pdfView.fromAsset("20.pdf").load();
        }
        else if(position==5){
            pdfView.fromAsset("21.pdf").load();
        }
        else if(position==6){
            pdfView.fromAsset("22.pdf").load();
        }
        else if(position==7){
            pdfView.fromAsset("23.pdf").load();
        }
        else if(position==8){
            pdfView.fromAsset("24.pdf").load();
        }
        else if(position==9){
            pdfView.fromAsset("25.pdf").load();
        }
        else if(position==10){
            pdfView.fromAsset("26.pdf").load();
        }
        else if(position==11){
            pdfView.fromAsset("27.pdf").load();
        }
        else if(position==12){
            pdfView.fromAsset("28.pdf").load();
        }
        else if(position==13){
            pdfView.fromAsset("29.pdf").load();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void loadInterstital(){

        if(UnityAds.isInitialized()){
            UnityAds.load(InterID);
        }
        else {
            // This is a separate Handler, so finishing the activity within 5 seconds does not stop
            // this load call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 5000);
        }

    }
}
