/*
 * Shows btnMail on ajustes with its sombraMail shadow, giving the shadow a background and starting
 * animBtnMailTop on both.
 */
package tk.velnovex.velnovex;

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
        // 0 is View.VISIBLE, so the button shows before it animates.
        activity.btnMail.setVisibility(0);
        activity.sombraMail.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.sombraMail.startAnimation(activity.animBtnMailTop);
        activity.btnMail.startAnimation(activity.animBtnMailTop);
    }

    final Ajustes activity;
}
