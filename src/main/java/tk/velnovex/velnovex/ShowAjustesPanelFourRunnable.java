package tk.velnovex.velnovex;

 /**
  * Reveals the default button and its shadow, both driven by the same animation.
  */
 final class ShowAjustesPanelFourRunnable
    implements Runnable
{

    ShowAjustesPanelFourRunnable(Ajustes ajustes)
    {
        activity = ajustes;
    }

    @Override
    public final void run()
    {
        activity.defaultButton.setVisibility(0);
        activity.shadowDefault.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.shadowDefault.startAnimation(activity.languageButtonAnim);
        activity.defaultButton.startAnimation(activity.languageButtonAnim);
    }

    final Ajustes activity;
}
