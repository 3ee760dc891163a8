// Stand-in for the AdMob SDK's AdSize: the screens pass AdSize.BANNER to AdView.setAdSize. The
// empty stand-in banner has no size of its own, so this is only a token.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * This BANNER has no dimensions; the SDK's is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
