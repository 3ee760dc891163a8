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
	Lista de "Favoritos". Muestra las posiciones marcadas como favoritas y su cuenta.
 */

public class ListaFav extends Activity{
    /**
     * Every field is set in onCreate and only read afterwards by the delayed runnable and the
     * click listener.
     */
    int languageId;
    Animation fadeInAnimation;
    TextView countView;
    ListView listView;

    /**
     * Detaches the list's background drawable from its view so the drawable no longer points back
     * into this activity once it finishes. Called just before every finish().
     */
    public final void clearListBackground() {
        // Hace "clean up" del ListView para evitar fugas de memoria
        if (findViewById(R.id.lista).getBackground() != null) {
            findViewById(R.id.lista).getBackground().setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Each list screen finishes itself after starting the next one, so back cannot return
        // through the activity stack. The route to Inicio is rebuilt here and carries language_id
        // so the start screen keeps the chosen language.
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
        // getSize needs API 13. Older devices use getHeight, which is deprecated, hence the
        // warning suppression on onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // Nueva forma, para APIs Level >= 13
            Point size = new Point();
            display.getSize(size);
            height = size.y;
        } else {
            // Vieja forma, para APIs Level <= 12
            height = display.getHeight();
        }

        // Only exact pixel heights of 854 and 960 get their own layout; any other height, even one
        // pixel off, uses the default. Every layout must define lista, listaCount and listaMsg, or
        // the lookups below return null.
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
        // getExtras returns null when the intent carries no extras, so callers must always send
        // language_id; a missing key yields 0.
        languageId = bundle.getInt("language_id");

        Intent intent2 = new Intent(this, DetallesListaFav.class);

        PositionDatabase db = new PositionDatabase(this);

        listView = (ListView) findViewById(R.id.lista);
        countView = (TextView) findViewById(R.id.listaCount);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_activity);

        // Asigna el FadeIn al layout
        new Handler().postDelayed(new FavTotalRunnable(this, db), 500);

        // Instancia el Adapter personalizado
        PositionAdapter adapter = new PositionAdapter(ListaFav.this,
                db.getFavoriteNames(languageId),
                db.getFavoriteDescriptions(languageId),
                db.getFavoriteIdsOnly(languageId),
                db.getFavoriteFlags(languageId));

        // Setea el Adapter para la lista visual
        listView.setAdapter(adapter);

        // getCount is never negative, so this is the empty case: the message explains the empty
        // list.
        if (listView.getCount() <= 0) {
            TextView messageView = (TextView) findViewById(R.id.listaMsg);
            messageView.setText(R.string.msgFav);
        }

        // Establece que se realice una acción al tocar un renglón de la lista
        listView.setOnItemClickListener(new FavItemClickListener(this, intent2, adapter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
