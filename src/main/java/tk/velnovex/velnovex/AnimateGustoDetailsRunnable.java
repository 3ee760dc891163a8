package tk.velnovex.velnovex;

/**
 * Sets and animates the bottom panels and the posture image on the detail screen.
 */
final class AnimateGustoDetailsRunnable implements Runnable {
	final DetallesListaGusto activity;

	AnimateGustoDetailsRunnable(DetallesListaGusto detallesListaGusto) {
		activity = detallesListaGusto;
	}

	@Override
	public final void run() {
		activity.bottomImage
				.setBackgroundResource(R.drawable.detalles_inferior_botones);
		activity.bottomImage.startAnimation(activity.bottomInFondoAnimation);
		activity.textBackgroundImage
				.setBackgroundResource(R.drawable.detalles_inferior_texto);
		activity.textBackgroundImage.startAnimation(activity.bottomInAnimation);
		// Index is recipeId minus rangeStart, e.g. recipeId 25 with rangeStart 20 picks
		// imageIds[5]; recipeId must fall inside the array.
		activity.postureImage
				.setBackgroundResource(activity.imageIds[activity.recipeId
						- activity.rangeStart]);
		activity.postureImage.startAnimation(activity.topInAnimation);
	}
}
