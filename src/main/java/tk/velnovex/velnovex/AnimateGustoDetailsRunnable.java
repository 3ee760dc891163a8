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
		activity.detallesInferior
				.setBackgroundResource(R.drawable.detalles_inferior_botones);
		activity.detallesInferior.startAnimation(activity.botFondoTrasRands);
		activity.detalleFondoTexto
				.setBackgroundResource(R.drawable.detalles_inferior_texto);
		activity.detalleFondoTexto.startAnimation(activity.botfondo);
		// Index is id minus rango, e.g. id 25 with rango 20 picks
		// images[5]; id must fall inside the array.
		activity.image
				.setBackgroundResource(activity.images[activity.id
						- activity.rango]);
		activity.image.startAnimation(activity.topFondo);
	}
}
