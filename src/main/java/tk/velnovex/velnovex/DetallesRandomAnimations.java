package tk.velnovex.velnovex;

/**
 * Runnable that sets the bottom bars, image frame and background of the random detail screen and
 * animates them in.
 */
final class DetallesRandomAnimations implements Runnable {
    DetallesRandomAnimations(DetallesRandom random){
        this.activity = random;
    }

    public final void run() {
        activity.bottomButtonsView.setBackgroundResource(R.drawable.detalles_inferior_botones);
        activity.bottomButtonsView.startAnimation(activity.bottomButtonsAnim);
        activity.bottomTextView.setBackgroundResource(R.drawable.detalles_inferior_texto);
        activity.bottomTextView.startAnimation(activity.bottomTextAnim);
        activity.imageFrameView.setBackgroundResource(R.drawable.detalle_fondo_imagen);
        activity.imageFrameView.startAnimation(activity.imageAnim);
        // positionId minus idOffset must be a valid index into backgroundIds. For example, id 42
        // with offset 40 uses index 2.
        activity.backgroundView.setBackgroundResource(this.activity.backgroundIds[this.activity.positionId - this.activity.idOffset]);
        // The background shares imageAnim with the frame, so both animate in together.
        activity.backgroundView.startAnimation(activity.imageAnim);
    }
    final DetallesRandom activity;
}
