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
        activity.bottomImage.setBackgroundResource(R.drawable.detalles_inferior_botones);
        activity.bottomImage.startAnimation(activity.botFondoAltAnim);
        activity.fondoTextImage.setBackgroundResource(R.drawable.detalles_inferior_texto);
        activity.fondoTextImage.startAnimation(activity.botFondoAnim);
        // drawableIds is indexed by itemId minus groupOffset, so itemId must lie in
        // groupOffset to groupOffset+length-1. For example, id 105 with offset 100 uses index 5.
        activity.postureImage.setBackgroundResource(this.activity.drawableIds[this.activity.itemId - this.activity.groupOffset]);
        activity.postureImage.startAnimation(activity.topFondoAnim);
    }
    final DetallesListaxCat activity;
}
