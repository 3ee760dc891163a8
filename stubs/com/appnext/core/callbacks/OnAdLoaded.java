// Stand-in for Appnext's OnAdLoaded callback (implemented by AdLoadedCallback).
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded();
}
