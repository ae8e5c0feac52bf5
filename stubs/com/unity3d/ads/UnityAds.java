// Stand-in for the Unity Ads SDK (an ad service): no network; it keeps which placements are loaded
// and "shows" an interstitial by logging under the tag "UnityAds".
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {

    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    /**
     * Sets the flag at once and ignores its arguments, whereas the real SDK initializes
     * asynchronously.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId) {
        if (initialized) {
            loaded.add(placementId);
        }
    }

    public static void show(Activity activity, String placementId) {
        if (loaded.remove(placementId)) {
            Log.i("UnityAds", "showing " + placementId);
        } else {
            Log.w("UnityAds", placementId + " is not ready");
        }
    }
}
