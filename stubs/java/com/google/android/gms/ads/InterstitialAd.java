// Stand-in for Google AdMob (com.google.android.gms.ads), which no reachable registry serves.
// An ad service: it never fills, so the app's fallbacks run.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final NoFill noFill = new NoFill();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        noFill.listener = listener;
    }

    public void loadAd(AdRequest request) {
        noFill.fail();
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
