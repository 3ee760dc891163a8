/*
 * Shows btnShare on ajustes with its sombraShare shadow, giving the shadow a background and
 * starting animBtnShareTop on both.
 */
package tk.velnovex.velnovex;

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
        // 0 is View.VISIBLE, so the button shows before it animates.
        activity.btnShare.setVisibility(0);
        activity.sombraShare.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.sombraShare.startAnimation(activity.animBtnShareTop);
        activity.btnShare.startAnimation(activity.animBtnShareTop);
    }

    final Ajustes activity;
}
