// Stand-in for Appnext's Interstitial: offline there is no ad, so it is never loaded, and
// loadAd/showAd report "No ads" to the error callback when one is set. The loaded, clicked and
// closed callbacks are accepted and never called.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId, InterstitialConfig config) {
    }

    public void loadAd() {
        noAds();
    }

    /**
     * This always returns false here; Appnext's returns true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void showAd() {
        noAds();
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    private void noAds() {
        if (onAdError != null) {
            onAdError.adError("No ads");
        }
    }
}
