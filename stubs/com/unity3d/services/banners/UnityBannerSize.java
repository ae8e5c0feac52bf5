// Stand-in for the Unity Ads banner size, in pixels here.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * No public getters, unlike the SDK's class.
     */
    final int width, height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
