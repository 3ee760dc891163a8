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
		this.activity.bottomImage.setBackgroundResource(R.drawable.detalles_inferior_botones);
		this.activity.bottomImage.startAnimation(this.activity.bottomInFondoAnimation);

		this.activity.textBackgroundImage.setBackgroundResource(R.drawable.detalles_inferior_texto);
		this.activity.textBackgroundImage.startAnimation(this.activity.bottomInAnimation);

		// imageIds is indexed relative to rangeStart, so recipeId must lie within rangeStart to
		// rangeStart + imageIds.length - 1. Example: recipeId 12 with rangeStart 10 picks
		// imageIds[2].
		this.activity.postureImage.setBackgroundResource(this.activity.imageIds[this.activity.recipeId - this.activity.rangeStart]);
		this.activity.postureImage.startAnimation(this.activity.topInAnimation);
	}
}
