// Stand-in for the AdMob SDK's short-named listener class a: DetallesListaGusto and
// DetallesListaNoProb subclass it anonymously, override onAdLoaded and pass it to
// AdView.setAdListener.
package com.google.android.gms.ads;

public class a extends AdListener {
}
