// Stand-in for the AdMob SDK's short-named size holder d: the screens pass d.a to
// AdView.setAdSize.
package com.google.android.gms.ads;

public final class d {
    public static final AdSize a = AdSize.BANNER;
}
