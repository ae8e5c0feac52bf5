// Stand-in for the Unity Ads banner (an ad service): a grey placeholder of the banner's size once
// loaded; no network.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class BannerView extends View {

    /**
     * The placement id is ignored here.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setMinimumWidth(size.width);
        setMinimumHeight(size.height);
    }

    public void load() {
        setBackgroundColor(Color.LTGRAY);
    }
}
