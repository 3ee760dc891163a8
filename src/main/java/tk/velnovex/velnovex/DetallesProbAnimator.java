/*
 * Sets backgrounds on three activity views and starts a separate animation on each. The image ids,
 * the offset and the animations are read from the activity, so they must be set before this runs.
 */
package tk.velnovex.velnovex;

final class DetallesProbAnimator implements Runnable
{
  final DetallesListaProb activity;

  DetallesProbAnimator(final DetallesListaProb activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.bottomImage.setBackgroundResource(R.drawable.detalles_inferior_botones);
    this.activity.bottomImage.startAnimation(this.activity.bottomSlideInAltAnim);

    this.activity.backgroundImage.setBackgroundResource(R.drawable.detalles_inferior_texto);
    this.activity.backgroundImage.startAnimation(this.activity.bottomSlideInAnim);

    // The image is picked relative to groupBase, so itemId must lie from groupBase to groupBase
    // plus imageIds.length minus 1. For example, itemId 7 with groupBase 5 selects imageIds[2],
    // while itemId 4 would throw ArrayIndexOutOfBoundsException.
    this.activity.postureImage.setBackgroundResource(this.activity.imageIds[this.activity.itemId - this.activity.groupBase]);
    this.activity.postureImage.startAnimation(this.activity.topSlideInAnim);
  }
}
