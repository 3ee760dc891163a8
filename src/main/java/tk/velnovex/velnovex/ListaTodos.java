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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import tk.velnovex.velnovex.data.PositionAdapter;
import tk.velnovex.velnovex.data.PositionDatabase;

/*
	Lista de "Todas". Muestra todas las posiciones del idioma seleccionado.
	Presiona un botón para buscar por categoría, mandando un Intent para ir
	a la Activity "ListaSubMenu".
 */

public class ListaTodos extends Activity{
    /**
     * All fields are set in onCreate and used later by the runnable and the two listeners.
     */
    Animation fadeInAnimation;
    TextView countView;
    ListView listView;
    ImageButton searchButton;
    int languageId;

    /**
     * Clears the callbacks of both the list and the search button backgrounds, since this screen
     * can finish through either one.
     */
    public final void clearBackgrounds() {
        // Hace "clean up" del ListView y del botón para evitar fugas de memoria
        if (findViewById(R.id.lista).getBackground() != null) {
            findViewById(R.id.lista).getBackground().setCallback(null);
        }
        if (findViewById(R.id.listaSearch).getBackground() != null) {
            findViewById(R.id.listaSearch).getBackground().setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Every screen finishes itself on leaving, so back is routed explicitly to Inicio, keeping
        // language_id.
        Intent intent = new Intent(this, Inicio.class);
        intent.putExtra("language_id", languageId);
        startActivity(intent);
        overridePendingTransition(R.anim.transicion_fade_in_activity,
                R.anim.transicion_fade_out_activity);

        clearBackgrounds();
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

        // Only exact pixel heights of 854 and 960 get special layouts; any other height uses the
        // default. The ImageButton listaSearch must exist in all three.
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
        // Needs an intent with extras, since getExtras is null otherwise; an absent language_id
        // reads as 0.
        languageId = bundle.getInt("language_id");

        // Both target intents are built once and reused; putExtra on a second tap overwrites the
        // same keys.
        Intent intent2 = new Intent(this, DetallesListaTodas.class);
        Intent intent3 = new Intent(this, ListaSubMenu.class);

        PositionDatabase db = new PositionDatabase(this);

        listView = (ListView) findViewById(R.id.lista);
        searchButton = (ImageButton) findViewById(R.id.listaSearch);
        countView = (TextView) findViewById(R.id.listaCount);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_activity);

        // Asigna el FadeIn al layout
        new Handler().postDelayed(new AllTotalRunnable(this, db), 500);

        // The four lists come from separate queries; row i of each describes the same position
        // only if all queries order their rows alike.
        PositionAdapter adapter = new PositionAdapter(ListaTodos.this,
                db.getPositionNamesByLanguage(languageId),
                db.getDescriptionsByLanguage(languageId),
                db.getPositionIdsByLanguage(languageId),
                db.getFavoriteFlagsByLanguage(languageId));

        // Setea el Adapter para la lista visual
        listView.setAdapter(adapter);

        // Establece que se realice una acción al tocar un renglón de la lista
        listView.setOnItemClickListener(new AllItemClickListener(this, intent2, adapter));

        // Opens the category submenu and finishes this screen; back from the submenu goes to
        // Inicio, not here.
        searchButton.setOnClickListener(new AllStartClickListener(this, intent3));
    }
}
