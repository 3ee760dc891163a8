package tk.velnovex.velnovex;

 /**
  * Reveals the share button and its shadow, animated together with one animation.
  */
 final class ShowAjustesPanelThreeRunnable
    implements Runnable
{

    ShowAjustesPanelThreeRunnable(Ajustes ajustes)
    {
        activity = ajustes;
    }

    @Override
    public final void run()
    {
        activity.shareButton.setVisibility(0);
        activity.shadowShare.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.shadowShare.startAnimation(activity.mailButtonAnim);
        activity.shareButton.startAnimation(activity.mailButtonAnim);
    }

    final Ajustes activity;
}
