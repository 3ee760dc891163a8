/*
 * Picks a banner image address from the screen density and starts the supplied download task with
 * it. Each run makes exactly one execute call, and the caller provides both the task and the
 * display metrics.
 */
package tk.velnovex.velnovex;

import android.util.DisplayMetrics;

final class InicioBannerDownload implements Runnable {
    InicioBannerDownload(Inicio inicio, DisplayMetrics displayMetrics, ImageDownloadTask imageDownloadTask){
        this.activity = inicio;
        this.metrics = displayMetrics;
        this.task = imageDownloadTask;
    }

    public final void run() {
        // Pick the banner size matching the screen density
        switch(this.metrics.densityDpi) {
            // Densities 120, 160 and 240 pick their own size; 320 and any other value, for
            // example 480, take the largest banner.
            case 120:
                // execute takes a String array as varargs; here the array always holds a single
                // address.
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_240m.jpg"});
                break;
            case 160:
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_320.jpg"});
                break;
            case 240:
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_480.jpg"});
                break;
            case 320:
            default:
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_720.jpg"});
                break;
        }
    }
    final Inicio activity;
    private final DisplayMetrics metrics;
    private final ImageDownloadTask task;
}
