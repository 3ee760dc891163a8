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

		// images is indexed relative to rango, so id must lie within rango to
		// rango + images.length - 1. Example: id 12 with rango 10 picks
		// images[2].
		this.activity.imageFavNoProb.setBackgroundResource(this.activity.images[this.activity.id - this.activity.rango]);
		this.activity.imageFavNoProb.startAnimation(this.activity.topFondo);
	}
}
