/*
 * Shows one bundled PDF, chosen by a list index passed in the launching Intent, with a Unity Ads
 * banner and a delayed interstitial. onCreate schedules the interstitial on the shared handler,
 * requests its load, initializes Unity Ads, adds a 320x50 banner to the banner_ad container and
 * then picks the asset file. onDestroy clears that handler so the pending interstitial cannot fire
 * after the activity is gone.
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

public class Read extends AppCompatActivity {

    LinearLayout bannerAd;
    PDFView pdfView;
    /**
     * Built with the activity on the thread that constructs it. It holds the delayed interstitial
     * so that onDestroy can remove it.
     */
    Handler handler = new Handler();
    String GameID = "YOUR_UNITY_GAME_ID";
    String BannerID = "Banner_Android";
    String InterID = "Interstitial_Android";
    Boolean TestMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        // The interstitial is shown 6 seconds after creation, regardless of whether the load below
        // has finished; onDestroy cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UnityAds.show(Read.this, InterID);
            }
        }, 6000);

        // This runs before the UnityAds.initialize call below. Unless Unity Ads was already
        // initialized earlier in the process, the load therefore takes the 5-second delayed
        // branch.
        loadInterstital();

        bannerAd = findViewById(R.id.banner_ad);
        UnityAds.initialize(this, GameID, TestMode);
        BannerView bannerView;
        bannerView = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        bannerView.load();
        bannerAd.addView(bannerView);

        pdfView = findViewById(R.id.pdfView);
        // StudyActivity2 sends the index under key1_position, and it is 0 when the extra is
        // missing. Index p opens asset (p+1).pdf, so 4 opens 5.pdf. Values outside 0 to 14 load no
        // document.
        int position = getIntent().getIntExtra("key1_position", 0);

        if(position==0){
            pdfView.fromAsset("1.pdf").load();
        }
        else if(position==1){
            pdfView.fromAsset("2.pdf").load();
        }
        else if(position==2){
            pdfView.fromAsset("3.pdf").load();
        }
        else if(position==3){
            pdfView.fromAsset("4.pdf").load();
        }
        else if(position==4){
            pdfView.fromAsset("5.pdf").load();
        }
        else if(position==5){
            pdfView.fromAsset("6.pdf").load();
        }
        else if(position==6){
            pdfView.fromAsset("7.pdf").load();
        }
        else if(position==7){
            pdfView.fromAsset("8.pdf").load();
        }
        else if(position==8){
            pdfView.fromAsset("9.pdf").load();
        }
        else if(position==9){
            pdfView.fromAsset("10.pdf").load();
        }
        else if(position==10){
            pdfView.fromAsset("11.pdf").load();
        }
        else if(position==11){
            pdfView.fromAsset("12.pdf").load();
        }
        else if(position==12){
            pdfView.fromAsset("13.pdf").load();
        }
        else if(position==13){
            pdfView.fromAsset("14.pdf").load();
        }
        else if(position==14){
            pdfView.fromAsset("15.pdf").load();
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
            // This uses a new Handler rather than the field, so onDestroy's
            // removeCallbacksAndMessages does not cancel this delayed load.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 5000);
        }

    }
}
