/*
 * Shows btnDefault on ajustes with its sombraDefault shadow, giving the shadow a background and
 * starting animBtnDefaultTyp on both.
 */
package tk.velnovex.velnovex;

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
        // 0 is View.VISIBLE, so the button shows before it animates.
        activity.btnDefault.setVisibility(0);
        activity.sombraDefault.setBackgroundResource(R.drawable.ajustes_sombra);
        activity.sombraDefault.startAnimation(activity.animBtnDefaultTyp);
        activity.btnDefault.startAnimation(activity.animBtnDefaultTyp);
    }

    final Ajustes activity;
}
