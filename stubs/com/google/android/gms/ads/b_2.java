// Stand-in for the AdMob SDK's short-named request class: what c.a() builds; the screens hold
// it as b_2 or as AdRequest and pass it to AdView.a(request).
package com.google.android.gms.ads;

public final class b_2 extends AdRequest {
}
