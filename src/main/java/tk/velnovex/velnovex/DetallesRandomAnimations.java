/*
 * Shows the random detail screen's artwork. It sets the bottom button strip, the text panel, the
 * main background and the posture image, and starts each one's animation taken from the activity.
 * The posture drawable is picked from drawableIds using randomId, so randomId, groupOffset and the
 * three animations must be set before run.
 */
package tk.velnovex.velnovex;

final class DetallesRandomAnimations implements Runnable {
    DetallesRandomAnimations(DetallesRandom random){
        this.activity = random;
    }

    public final void run() {
        activity.bottomImage.setBackgroundResource(R.drawable.detalles_inferior_botones);
        activity.bottomImage.startAnimation(activity.botFondoAltAnim);
        activity.fondoTextImage.setBackgroundResource(R.drawable.detalles_inferior_texto);
        activity.fondoTextImage.startAnimation(activity.botFondoAnim);
        activity.backgroundImage.setBackgroundResource(R.drawable.detalle_fondo_imagen);
        // The main background and the posture image both use topFondoAnim, so they animate in
        // together, while the two bottom pieces use separate animations.
        activity.backgroundImage.startAnimation(activity.topFondoAnim);
        // randomId minus groupOffset must be a valid index into drawableIds. For example, id 42
        // with offset 40 uses index 2.
        activity.postureImage.setBackgroundResource(this.activity.drawableIds[this.activity.randomId - this.activity.groupOffset]);
        activity.postureImage.startAnimation(activity.topFondoAnim);
    }
    final DetallesRandom activity;
}
