/*
 * Starts sharing the random detail screen as an image. It shows and animates the watermark, then
 * schedules the capture-and-share step half a second later.
 */
package tk.velnovex.velnovex;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

final class DetallesRandomShareClick implements View.OnClickListener {
    DetallesRandomShareClick(DetallesRandomButtonsSetup buttonsSetup){
        this.setup = buttonsSetup;
    }

    public final void onClick(View v) {
        // Show the watermark first so it is part of the captured image
        ImageView imgWatMarc = (ImageView)this.setup.activity.findViewById(R.id.detalle_marcadeagua);
        imgWatMarc.setBackgroundResource(R.drawable.detalle_marca_agua);
        imgWatMarc.startAnimation(this.setup.activity.itemAnim);
        // The 500 ms wait lets the watermark draw and animate in before the layout is captured.
        new Handler().postDelayed(new DetallesRandomShareImage(this), 500);
    }
    final DetallesRandomButtonsSetup setup;
}
