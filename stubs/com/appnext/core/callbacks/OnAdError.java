// Stand-in for Appnext's OnAdError callback (implemented by AdErrorCallback).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
