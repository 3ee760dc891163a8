/*
 * Dismisses the personalizedDialog of the holder's ajustes activity when the bound view is
 * clicked, with no other effect.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
	final AjustesDialogClickListener holder;

	DismissDialogClickListener(AjustesDialogClickListener holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		holder.ajustes.personalizedDialog.dismiss();
	}
}
