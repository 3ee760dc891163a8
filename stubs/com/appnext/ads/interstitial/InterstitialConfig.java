// Stand-in for Appnext's InterstitialConfig: Inicio sets these display options. The stand-in
// interstitial never has an ad to show, so the options are accepted and not kept.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    /**
     * Every setter here ignores its argument; Appnext's config keeps each option.
     */
    public void setButtonText(String text) {
    }

    public void setButtonColor(String color) {
    }

    public void setSkipText(String text) {
    }

    public void setCategories(String categories) {
    }

    public void setPostback(String postback) {
    }

    public void setBackButtonCanClose(boolean canClose) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public void setCreativeType(String creativeType) {
    }
}
