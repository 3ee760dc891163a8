/*
 * On a click, fills the Ajustes activity's shared personalized dialog with a title and the
 * database message, both in its regular font. It then wires the accept and cancel buttons and
 * shows the dialog.
 */
package tk.velnovex.velnovex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class AjustesDialogClickListener implements View.OnClickListener {
    final Ajustes ajustes;

    AjustesDialogClickListener(Ajustes ajustes) {
        this.ajustes = ajustes;
    }

    @Override
    public final void onClick(View v) {
        TextView tituloView = (TextView) this.ajustes.personalizedDialog.findViewById(R.id.titulo);
        tituloView.setTypeface(this.ajustes.fontRegular);
        tituloView.setText(R.string.msgTitulo);
        TextView contenidoView = (TextView) this.ajustes.personalizedDialog.findViewById(R.id.contenido);
        contenidoView.setTypeface(this.ajustes.fontRegular);
        contenidoView.setText(R.string.msgTextBdd);
        ((Button) this.ajustes.personalizedDialog.findViewById(R.id.aceptar)).setOnClickListener(new RecreateDatabaseClickListener(this));
        ((Button) this.ajustes.personalizedDialog.findViewById(R.id.cancelar)).setOnClickListener(new DismissDialogClickListener(this));
        // The dialog is shown only after its texts and both listeners are set, so it appears fully
        // set up.
        this.ajustes.personalizedDialog.show();
    }
}
