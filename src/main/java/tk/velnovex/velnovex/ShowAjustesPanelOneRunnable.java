package tk.velnovex.velnovex;

 /**
  * Reveals the language button and its shadow; both run one animation so they move together.
  */
 final class ShowAjustesPanelOneRunnable
    implements Runnable
{

    ShowAjustesPanelOneRunnable(Ajustes ajustes)
    {
        activity = ajustes;
    }

    @Override
    public final void run()
    {
        // 0 is View.VISIBLE.
        activity.languageButton.setVisibility(0);
        activity.shadowIdioma.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.shadowIdioma.startAnimation(activity.shareButtonAnim);
        activity.languageButton.startAnimation(activity.shareButtonAnim);
    }

    final Ajustes activity;
}
