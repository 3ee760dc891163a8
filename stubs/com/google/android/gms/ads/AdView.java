// Stand-in for the AdMob SDK's AdView: an empty banner view that the detail screens add to
// their ad container. A request is answered later on the main looper with a loaded ad: the
// listener's onAdLoaded() and a() are both called (the base AdListener has both empty, so a
// listener that overrides either name hears it once). No network, nothing is drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                    listener.a();
                }
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void pause() {
    }

    public void resume() {
    }

    // The short names the other screens call: a(request) loads, a() destroys, b() pauses,
    // c() resumes.
    public void a(AdRequest request) {
        loadAd(request);
    }

    public void a() {
        destroy();
    }

    public void b() {
        pause();
    }

    public void c() {
        resume();
    }
}
