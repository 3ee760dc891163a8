/*
 * Receives Appnext ad-closed notifications for a helper; onAdClosed has an empty body, so a close
 * does nothing.
 */
package tk.velnovex.velnovex;

import com.appnext.core.callbacks.OnAdClosed;

final class AdClosedCallback implements OnAdClosed {
    final AppnextAdHelper appnxtHelper;

    AdClosedCallback(AppnextAdHelper appnextAdHelper) {
        this.appnxtHelper = appnextAdHelper;
    }

    @Override
    public final void onAdClosed() {
    }
}
