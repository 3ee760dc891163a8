/*
 * Makes the activity's ad view visible when the ads library reports a loaded ad; nothing here ever
 * hides it again.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class DetallesGustoAdListener extends com.google.android.gms.ads.AdListener
{

	final DetallesListaGusto activity;

	DetallesGustoAdListener(final DetallesListaGusto activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded()
	{
		this.activity.adView.setVisibility(View.VISIBLE);
	}

}
