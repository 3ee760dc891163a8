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
        activity.ivInferior.setBackgroundResource(R.drawable.detalles_inferior_botones);
        activity.ivInferior.startAnimation(activity.bottomInFondoAnim2);
        activity.ivFondoTexto.setBackgroundResource(R.drawable.detalles_inferior_texto);
        activity.ivFondoTexto.startAnimation(activity.bottomInFondoAnim);
        // Index is id minus base, e.g. id 12 with base 10 picks
        // imagenes[2]; id must fall inside the array.
        activity.ivPosicion.setBackgroundResource(activity.imagenes[activity.id - activity.base]);
        activity.ivPosicion.startAnimation(activity.topFondoAnim);
    }

    final DetallesListaFav activity;
}
