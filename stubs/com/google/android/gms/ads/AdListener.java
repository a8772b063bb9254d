// Stand-in for the ads SDK's AdListener (the SDK is not rebuilt here): callbacks that do nothing
// until a subclass overrides them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
