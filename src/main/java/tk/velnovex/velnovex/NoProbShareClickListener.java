/*
 * Begins a share by fading in the watermark image, then posts NoProbDelayedShareRunnable 500 ms
 * later, which takes the screenshot and opens the chooser. The no-argument Handler binds to the
 * click's thread, so the delayed runnable also runs on the UI thread.
 */
package tk.velnovex.velnovex;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

final class NoProbShareClickListener implements View.OnClickListener
{
  final DetallesNoProbInitRunnable runnable;
  NoProbShareClickListener(final DetallesNoProbInitRunnable runnable)
  {
    this.runnable = runnable;
  }
  @Override
  public final void onClick(final View view)
  {
    ImageView watermarkImageView = (ImageView) this.runnable.activity.findViewById(R.id.detalle_marcadeagua);
    watermarkImageView.setBackgroundResource(R.drawable.detalle_marca_agua);
    watermarkImageView.startAnimation(this.runnable.activity.fadeIn500Animation);

    // Give the watermark time to appear before the screenshot is taken
    new Handler().postDelayed(new NoProbDelayedShareRunnable(this), 500);
  }
}
