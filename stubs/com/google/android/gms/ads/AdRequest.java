// Stand-in for the AdMob SDK's AdRequest and AdRequest.Builder: the screens build an empty
// request with new AdRequest.Builder().build() and pass it to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
