// Stand-in for the AdMob SDK's AdListener: the screens' banner listeners extend it and override
// one of two names for "ad loaded" (onAdLoaded or a). Both are empty here; AdView calls both.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void a() {
    }
}
