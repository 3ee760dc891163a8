package tk.velnovex.velnovex;

import android.util.DisplayMetrics;

/**
 * Starts the banner download with an image size chosen by screen density.
 */
final class InicioBannerDownload implements Runnable {
    InicioBannerDownload(Inicio inicio, DisplayMetrics displayMetrics, ImageDownloadTask imageDownloadTask){
        this.activity = inicio;
        this.metrics = displayMetrics;
        this.task = imageDownloadTask;
    }

    public final void run() {
        // Pick the banner size matching the screen density
        switch(this.metrics.densityDpi) {
            // Only densities 120, 160, 240 and 320 match. Any other value, for example 480, starts
            // no download and leaves the task unexecuted.
            case 120:
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_240m.jpg"});
                break;
            case 160:
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_320.jpg"});
                break;
            case 240:
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_480.jpg"});
                break;
            case 320:
                this.task.execute(new String[]{"http://sampleapp.example/banner/banner_720.jpg"});
                break;
            default:
                break;
        }
    }
    final Inicio activity;
    private final DisplayMetrics metrics;
    private final ImageDownloadTask task;
}
