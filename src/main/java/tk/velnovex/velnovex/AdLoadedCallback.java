/*
 * Receives Appnext ad-loaded notifications for a helper; adLoaded has an empty body, so a load
 * triggers nothing.
 */
package tk.velnovex.velnovex;

import com.appnext.core.callbacks.OnAdLoaded;

final class AdLoadedCallback implements OnAdLoaded {
    final AppnextAdHelper appnxtHelper;

    AdLoadedCallback(AppnextAdHelper appnextAdHelper) {
        this.appnxtHelper = appnextAdHelper;
    }

    @Override
    public final void adLoaded() {
    }
}
