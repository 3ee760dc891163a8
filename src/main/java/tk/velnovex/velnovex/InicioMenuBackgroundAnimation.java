/*
 * Sets the start menu's top and bottom background strips from a screen height passed in by the
 * caller, then slides them in with the activity's top and bottom animations. Only the heights 854
 * and 960 have their own images; any other value, such as 800 or 1280, uses the default pair.
 */
package tk.velnovex.velnovex;

final class InicioMenuBackgroundAnimation implements Runnable {
    InicioMenuBackgroundAnimation(Inicio inicio, int height){
        this.activity = inicio;
        this.screenHeight = height;
    }

    public final void run() {
        // The match is exact, so a value of 853 or 961 falls through to the default images.
        switch(this.screenHeight) {
            case 854:
                activity.fondoTopView.setBackgroundResource(R.drawable.menu_botonestop_h854);
                activity.fondoTopView.startAnimation(activity.slideTopAnim);
                activity.fondoBottomView.setBackgroundResource(R.drawable.menu_botonesbottom_h854);
                activity.fondoBottomView.startAnimation(activity.slideBotAnim);
                break;
            case 960:
                activity.fondoTopView.setBackgroundResource(R.drawable.menu_botonestop_h960);
                activity.fondoTopView.startAnimation(activity.slideTopAnim);
                activity.fondoBottomView.setBackgroundResource(R.drawable.menu_botonesbottom_h960);
                activity.fondoBottomView.startAnimation(activity.slideBotAnim);
                break;
            default:
                activity.fondoTopView.setBackgroundResource(R.drawable.menu_botonestop);
                activity.fondoTopView.startAnimation(activity.slideTopAnim);
                activity.fondoBottomView.setBackgroundResource(R.drawable.menu_botonesbottom);
                activity.fondoBottomView.startAnimation(activity.slideBotAnim);
                break;
        }
    }
    final Inicio activity;
    private final int screenHeight;
}
