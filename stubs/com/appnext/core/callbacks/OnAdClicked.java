// Stand-in for Appnext's OnAdClicked callback (implemented by AdClickedCallback).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
