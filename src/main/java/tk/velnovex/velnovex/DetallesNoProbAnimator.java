package tk.velnovex.velnovex;

final class DetallesNoProbAnimator implements Runnable
{
	final DetallesListaNoProb activity;

	DetallesNoProbAnimator(final DetallesListaNoProb activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		this.activity.detallesInferior.setBackgroundResource(R.drawable.detalles_inferior_botones);
		this.activity.detallesInferior.startAnimation(this.activity.botFondoTrasRands);

		this.activity.detalleFondoTexto.setBackgroundResource(R.drawable.detalles_inferior_texto);
		this.activity.detalleFondoTexto.startAnimation(this.activity.botfondo);

		// imageIds is indexed relative to rangeStart, so recipeId must lie within rangeStart to
		// rangeStart + imageIds.length - 1. Example: recipeId 12 with rangeStart 10 picks
		// imageIds[2].
		this.activity.imageFavNoProb.setBackgroundResource(this.activity.images[this.activity.id - this.activity.rango]);
		this.activity.imageFavNoProb.startAnimation(this.activity.topFondo);
	}
}
