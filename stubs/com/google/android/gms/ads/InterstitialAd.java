// Stand-in for the ads SDK's InterstitialAd (the SDK is not rebuilt here): loading succeeds at
// once and tells the listener; showing displays nothing and only logs a line naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls onAdLoaded before returning; the real SDK loads asynchronously and calls back later,
     * or calls onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "loaded " + adUnitId + " for test devices " + request.testDevices);
        loaded = true;
        if (adListener != null)
            adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i(TAG, "shown " + adUnitId);
        loaded = false;
    }
}
