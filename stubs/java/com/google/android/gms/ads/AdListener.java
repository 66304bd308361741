// Stand-in for Google AdMob (com.google.android.gms.ads), which no reachable registry serves.
// An ad service: it never fills, so the app's fallbacks run.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
