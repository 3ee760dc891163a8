/*
 * Starts sharing from the DetallesListaGusto screen by first fading in a watermark image, then
 * running ShareImageRunnable half a second later.
 */
package tk.velnovex.velnovex;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

final class GustoShareClickListener implements android.view.View.OnClickListener {
    final InitGustoDetailsViewsRunnable parent;

	GustoShareClickListener(InitGustoDetailsViewsRunnable r) {
		parent = r;
	}

	@Override
	public final void onClick(View view) {
		ImageView watermarkImageView = (ImageView) parent.activity.findViewById(R.id.detalle_marcadeagua);
		watermarkImageView.setBackgroundResource(R.drawable.detalle_marca_agua);
		// The share step is posted 500 ms later on this thread's Handler, after the watermark has
		// started fading in.
		watermarkImageView.startAnimation(parent.activity.fadeIn500Animation);
		(new Handler()).postDelayed(new ShareImageRunnable(this), 500L);
	}
}
