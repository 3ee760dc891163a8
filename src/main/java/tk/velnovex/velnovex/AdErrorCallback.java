/*
 * Receives Appnext ad-error notifications for a helper; adError discards the error string and does
 * nothing else.
 */
package tk.velnovex.velnovex;

import com.appnext.core.callbacks.OnAdError;

final class AdErrorCallback implements OnAdError {
    final AppnextAdHelper appnxtHelper;

    AdErrorCallback(AppnextAdHelper appnextAdHelper) {
        this.appnxtHelper = appnextAdHelper;
    }

    @Override
    public final void adError(String error) {
    }
}
