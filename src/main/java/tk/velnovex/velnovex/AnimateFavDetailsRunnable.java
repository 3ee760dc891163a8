package tk.velnovex.velnovex;

 /**
  * Sets and animates the bottom panels and the posture image on the favorites detail screen.
  */
 final class AnimateFavDetailsRunnable
    implements Runnable
{

    AnimateFavDetailsRunnable(DetallesListaFav detallesListaFav)
    {
        activity = detallesListaFav;
    }

    @Override
    public final void run()
    {
        activity.bottomImage.setBackgroundResource(R.drawable.detalles_inferior_botones);
        activity.bottomImage.startAnimation(activity.bottomFondoAnim2);
        activity.textBackgroundImage.setBackgroundResource(R.drawable.detalles_inferior_texto);
        activity.textBackgroundImage.startAnimation(activity.bottomFondoAnim);
        // Index is itemId minus categoryBase, e.g. itemId 12 with categoryBase 10 picks
        // imageResIds[2]; itemId must fall inside the array.
        activity.postureImage.setBackgroundResource(activity.imageResIds[activity.itemId - activity.categoryBase]);
        activity.postureImage.startAnimation(activity.topFondoAnim);
    }

    final DetallesListaFav activity;
}
