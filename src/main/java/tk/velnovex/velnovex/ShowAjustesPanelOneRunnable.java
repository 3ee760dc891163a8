/*
 * Shows btnIdioma on ajustes with its sombraIdioma shadow, giving the shadow a background and
 * starting animBtnIdiomaTop on both.
 */
package tk.velnovex.velnovex;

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
        // 0 is View.VISIBLE, so the button shows before it animates.
        activity.btnIdioma.setVisibility(0);
        activity.sombraIdioma.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.sombraIdioma.startAnimation(activity.animBtnIdiomaTop);
        activity.btnIdioma.startAnimation(activity.animBtnIdiomaTop);
    }

    final Ajustes activity;
}
