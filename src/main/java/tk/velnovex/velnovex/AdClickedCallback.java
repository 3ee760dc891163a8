/*
 * Receives Appnext ad-click notifications for a helper and ignores them, since adClicked has an
 * empty body.
 */
package tk.velnovex.velnovex;

import com.appnext.core.callbacks.OnAdClicked;

final class AdClickedCallback implements OnAdClicked {
    final AppnextAdHelper appnxtHelper;

    AdClickedCallback(AppnextAdHelper appnextAdHelper) {
        this.appnxtHelper = appnextAdHelper;
    }

    @Override
    public final void adClicked() {
    }
}
