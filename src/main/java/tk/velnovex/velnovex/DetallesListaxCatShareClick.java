/*
 * Starts sharing the category detail screen as an image. It shows and animates the watermark, then
 * schedules the capture-and-share step to run half a second later.
 */
package tk.velnovex.velnovex;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

final class DetallesListaxCatShareClick implements View.OnClickListener {
    DetallesListaxCatShareClick(DetallesListaxCatButtonsSetup buttonsSetup){
        this.setup = buttonsSetup;
    }

    public final void onClick(View v) {
        // Show the watermark first so it is part of the captured image
        ImageView imgWatMarc = (ImageView) this.setup.activity.findViewById(R.id.detalle_marcadeagua);
        imgWatMarc.setBackgroundResource(R.drawable.detalle_marca_agua);
        imgWatMarc.startAnimation(this.setup.activity.itemAnim);
        // The 500 ms delay gives the watermark time to draw and animate in before the layout is
        // captured into the shared image.
        new Handler().postDelayed(new DetallesListaxCatShareImage(this), 500);
    }
    final DetallesListaxCatButtonsSetup setup;
}
