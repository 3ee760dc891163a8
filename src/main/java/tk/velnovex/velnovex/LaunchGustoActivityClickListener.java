/*
 * Starts the stored intent from the dice button with the activity's languageId as language_id,
 * uses fade transitions, clears backgrounds and finishes DetallesListaGusto.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class LaunchGustoActivityClickListener implements
		View.OnClickListener {
	final InitGustoDetailsViewsRunnable parent;
	private final Intent intent;

	LaunchGustoActivityClickListener(
			InitGustoDetailsViewsRunnable r, Intent intent) {
		parent = r;
		this.intent = intent;
	}

	@Override
	public final void onClick(View view) {
		// Each click reuses one Intent, so this replaces the previous language_id value.
		intent.putExtra("language_id",
				parent.activity.languageId);
		parent.activity.startActivity(intent);
		parent.activity.overridePendingTransition(
				R.anim.transicion_fade_in_activity,
				R.anim.transicion_fade_out_activity);
		parent.activity.clearBackgrounds();
		parent.activity.finish();
	}
}
