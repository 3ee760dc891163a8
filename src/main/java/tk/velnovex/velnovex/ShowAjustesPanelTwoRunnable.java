package tk.velnovex.velnovex;

 /**
  * Reveals the mail button and its shadow; both share one animation so they move in step.
  */
 final class ShowAjustesPanelTwoRunnable
    implements Runnable
{

    ShowAjustesPanelTwoRunnable(Ajustes ajustes)
    {
        activity = ajustes;
    }

    @Override
    public final void run()
    {
        activity.mailButton.setVisibility(0);
        activity.shadowMail.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.shadowMail.startAnimation(activity.defaultButtonAnim);
        activity.mailButton.startAnimation(activity.defaultButtonAnim);
    }

    final Ajustes activity;
}
