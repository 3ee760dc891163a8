/*
 * Makes the category detail screen's ad view visible once the ad library reports that an ad has
 * finished loading.
 */
package tk.velnovex.velnovex;

import android.view.View;
import com.google.android.gms.ads.AdListener;

final class DetallesListaxCatAdListener extends AdListener {
    DetallesListaxCatAdListener(DetallesListaxCat listaCat){
        this.activity = listaCat;
    }

    @Override
    public final void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }
    final DetallesListaxCat activity;
}
