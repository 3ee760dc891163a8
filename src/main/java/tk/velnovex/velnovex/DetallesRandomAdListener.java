/*
 * Makes the random detail screen's ad view visible once the ad library reports that an ad has
 * loaded.
 */
package tk.velnovex.velnovex;

import android.view.View;
import com.google.android.gms.ads.AdListener;

final class DetallesRandomAdListener extends AdListener {
    DetallesRandomAdListener(DetallesRandom random){
        this.activity = random;
    }

    @Override
    public final void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }
    final DetallesRandom activity;
}
