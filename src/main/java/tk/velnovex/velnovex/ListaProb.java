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
	Lista de "Sin Problemas". Muestra las posiciones marcadas como hechas.
 */

public class ListaProb extends Activity{
    /**
     * Fields are filled in onCreate and read later by the delayed runnable and the click listener.
     */
    int languageId;
    Animation fadeInAnimation;
    ListView listView;

    /**
     * Clears the drawable's callback so the list background stops referring to this activity once
     * it is finished.
     */
    public final void clearListBackground() {
        // Hace "clean up" del ListView para evitar fugas de memoria
        if (findViewById(R.id.lista).getBackground() != null) {
            findViewById(R.id.lista).getBackground().setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Screens finish themselves when leaving, so back rebuilds the path to Inicio and keeps
        // the language with language_id.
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

        // Only heights of exactly 854 or 960 pixels use their own layouts; any other value uses
        // the default one. All three must define lista, listaCount and listaMsg.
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
        // getExtras is null if the intent has no extras; language_id defaults to 0 if absent.
        languageId = bundle.getInt("language_id");

        Intent intent2 = new Intent(this, DetallesListaProb.class);

        PositionDatabase db = new PositionDatabase(this);

        listView = (ListView) findViewById(R.id.lista);
        TextView countView = (TextView) findViewById(R.id.listaCount);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_activity);

        // Asigna el FadeIn al layout
        new Handler().postDelayed(new ProbTotalRunnable(this, countView, db), 500);

        // Instancia el Adapter personalizado
        PositionAdapter adapter = new PositionAdapter(ListaProb.this,
                db.getMadeNames(languageId),
                db.getMadeDescriptions(languageId),
                db.getMadeIds(languageId),
                db.getMadeFavoriteFlags(languageId));

        // Setea el Adapter para la lista visual
        listView.setAdapter(adapter);

        // Count 0 means no position is marked done yet; the message is shown instead.
        if (listView.getCount() <= 0) {
            TextView messageView = (TextView) findViewById(R.id.listaMsg);
            messageView.setText(R.string.msgProb);
        }

        // Establece que se realice una acción al tocar un renglón de la lista
        listView.setOnItemClickListener(new ProbItemClickListener(this, intent2, adapter));
    }
}
