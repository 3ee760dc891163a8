/*
 * Shows the DetallesListaFav activity's adView once the ad library reports that an ad has finished
 * loading.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class AdLoadedListener extends com.google.android.gms.ads.AdListener {
	final DetallesListaFav activity;

	AdLoadedListener(DetallesListaFav detallesListaFav) {
		super();
		activity = detallesListaFav;
	}

	@Override
	public final void onAdLoaded() {
		activity.adView.setVisibility(View.VISIBLE);
	}
}
