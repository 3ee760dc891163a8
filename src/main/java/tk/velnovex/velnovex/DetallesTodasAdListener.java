/*
 * Turns the activity's ad view visible as soon as the ads library delivers a loaded ad; the other
 * AdListener callbacks keep their inherited behaviour.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class DetallesTodasAdListener extends com.google.android.gms.ads.AdListener
{
  final DetallesListaTodas activity;

  DetallesTodasAdListener(final DetallesListaTodas activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAdLoaded()
  {
    this.activity.adView.setVisibility(View.VISIBLE);
  }
}
