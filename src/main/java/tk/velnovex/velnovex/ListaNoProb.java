package tk.velnovex.velnovex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import tk.velnovex.velnovex.data.PositionAdapter;
import tk.velnovex.velnovex.data.PositionDatabase;

/*
	Lista de "Sin Hacer". Recibe de la base de datos las posiciones que coinciden con la consulta
	de "sin marcar como hechas".
 */

public class ListaNoProb extends Activity{
    /**
     * Fields are assigned in onCreate and used later by the delayed runnable and the row listener.
     */
    int languageId;
    Animation fadeInAnimation;
    ListView listView;

    /**
     * Breaks the link from the background drawable to its view so it does not keep this activity
     * alive after finish().
     */
    public final void clearListBackground() {
        // Hace "clean up" del ListView para evitar fugas de memoria
        if (findViewById(R.id.lista).getBackground() != null) {
            findViewById(R.id.lista).getBackground().setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Because every screen finishes itself on leaving, back goes explicitly to Inicio, passing
        // language_id along.
        Intent intent = new Intent(this, Inicio.class);
        intent.putExtra("language_id", languageId);
        startActivity(intent);
        overridePendingTransition(R.anim.transicion_fade_in_activity,
                R.anim.transicion_fade_out_activity);

        clearListBackground();
        finish();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Display display = getWindowManager().getDefaultDisplay();

        // Establece el layout del contenido de la actividad
        int height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // Nueva forma, para APIs Level >= 13
            Point size = new Point();
            display.getSize(size);
            height = size.y;
        } else {
            // Vieja forma, para APIs Level <= 12
            height = display.getHeight();
        }

        // Exact matches only: 854 and 960 pixel heights pick dedicated layouts; all others fall to
        // the default. Each layout needs the ids looked up below.
        switch (height) {
            case 854:
                setContentView(R.layout.activity_lista854);
                break;
            case 960:
                setContentView(R.layout.activity_lista960);
                break;
            default:
                setContentView(R.layout.activity_lista);
                break;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Busca el extra "language_id" del intent anterior para setear
        // los textos correspondientes al idioma del usuario.
        Bundle bundle = getIntent().getExtras();
        // Requires extras on the intent; getExtras returns null otherwise. A missing language_id
        // reads as 0.
        languageId = bundle.getInt("language_id");

        Intent intent2 = new Intent(this, DetallesListaNoProb.class);

        PositionDatabase db = new PositionDatabase(this);

        listView = (ListView) findViewById(R.id.lista);
        TextView countView = (TextView) findViewById(R.id.listaCount);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_activity);

        // Asigna el FadeIn al layout
        new Handler().postDelayed(new NoProbTotalRunnable(this, countView, db), 500);

        // Instancia el Adapter personalizado
        PositionAdapter adapter = new PositionAdapter(ListaNoProb.this,
                db.getUnmadeNames(languageId),
                db.getUnmadeDescriptions(languageId),
                db.getUnmadeIds(languageId),
                db.getUnmadeFavoriteFlags(languageId));

        // Setea el Adapter para la lista visual
        listView.setAdapter(adapter);

        // A count of 0 means nothing is left unmade, and the message replaces the empty list.
        if (listView.getCount() <= 0) {
            TextView messageView = (TextView) findViewById(R.id.listaMsg);
            messageView.setText(R.string.msgNoProb);
        }

        // Establece que se realice una acción al tocar un renglón de la lista
        listView.setOnItemClickListener(new NoProbItemClickListener(this, intent2, adapter));
    }
}
