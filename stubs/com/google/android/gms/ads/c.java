// Stand-in for the AdMob SDK's short-named request builder c: the screens call new c().a() to
// get an empty request.
package com.google.android.gms.ads;

public final class c {
    public b_2 a() {
        return new b_2();
    }
}
