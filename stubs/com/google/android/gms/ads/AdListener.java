// Stand-in for the AdMob SDK's AdListener: the screens' banner listeners extend it and override
// onAdLoaded. It is empty here; AdView calls it.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
