package tk.velnovex.velnovex;

/**
 * Runnable that sets the bottom bars and background of the category detail screen and starts their
 * animations.
 */
final class DetallesListaxCatAnimations implements Runnable {
    DetallesListaxCatAnimations(DetallesListaxCat listaCat){
        this.activity = listaCat;
    }

    public final void run() {
        activity.bottomButtonsView.setBackgroundResource(R.drawable.detalles_inferior_botones);
        activity.bottomButtonsView.startAnimation(activity.bottomButtonsAnim);
        activity.bottomTextView.setBackgroundResource(R.drawable.detalles_inferior_texto);
        activity.bottomTextView.startAnimation(activity.bottomTextAnim);
        // backgroundIds is indexed by positionId minus idOffset, so positionId must lie in
        // idOffset to idOffset+length-1. For example, id 105 with offset 100 uses index 5.
        activity.backgroundView.setBackgroundResource(this.activity.backgroundIds[this.activity.positionId - this.activity.idOffset]);
        activity.backgroundView.startAnimation(activity.backgroundAnim);
    }
    final DetallesListaxCat activity;
}
