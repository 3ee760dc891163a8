// Stand-in for Appnext's OnAdClosed callback (implemented by AdClosedCallback).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
