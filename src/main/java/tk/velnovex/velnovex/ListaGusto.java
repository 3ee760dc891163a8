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

import tk.velnovex.velnovex.data.CoordinateGrid;
import tk.velnovex.velnovex.data.PositionAdapter;
import tk.velnovex.velnovex.data.PositionDatabase;

/*
	Lista de "A Tu Gusto". Utiliza la clase CoordinateGrid para obtener las coordenadas que corresponden
	a las intensidades seleccionadas por el usuario, o sus vecinos si no existen posiciones coincidentes,
	e inicializa la lista con las posiciones recuperadas de la base de datos.
 */

public class ListaGusto extends Activity{
    /**
     * All fields come from onCreate; fallbackUsed starts false for each new instance of the
     * screen.
     */
    CoordinateGrid tasteData;
    int languageId;
    int strength;
    int intensity;
    int difficulty;
    boolean fallbackUsed = false;
    Animation fadeInAnimation;
    ListView listView;

    public final void clearListBackground() {
        // Hace "clean up" del ListView para evitar fugas de memoria
        if (findViewById(R.id.lista).getBackground() != null) {
            findViewById(R.id.lista).getBackground().setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not return through the stack because every screen finishes itself; Inicio is
        // started explicitly with language_id.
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

        // Only exact heights of 854 and 960 pixels select special layouts; everything else gets
        // the default one, which must also contain lista and listaMsg.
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

        languageId = bundle.getInt("language_id");

        // Obtiene del intent anterior las intensidades seleccionadas por el usuario
        intensity = bundle.getInt("intensity");
        // Each level reads 0 when its extra is absent.
        difficulty = bundle.getInt("difficulty");
        strength = bundle.getInt("strength");

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_activity);

        Intent intent2 = new Intent(this, DetallesListaGusto.class);

        PositionDatabase db = new PositionDatabase(this);

        listView = (ListView) findViewById(R.id.lista);
        TextView countView = (TextView) findViewById(R.id.listaCount);

        // Asigna el FadeIn al layout
        new Handler().postDelayed(new GustoTotalRunnable(this, countView, db), 500);

        // 27 slots, but only index 0 is filled here; the remaining entries stay 0 unless the
        // neighbor fallback replaces the arrays.
        int[] targetX = new int[27];
        int[] targetY = new int[27];
        int[] targetZ = new int[27];

        // The constructor takes intensity, difficulty and strength in that order, and width,
        // height and depth become the center coordinate. Swapping arguments moves a level to
        // another axis.
        tasteData = new CoordinateGrid(intensity, difficulty, strength);

        // Añade el centro del cubo (donde se encuentran las coordenadas x, y, z
        // seleccionadas por el usuario en el menú anterior) a la lista de objetivos
        targetX[0] = tasteData.width;
        targetY[0] = tasteData.height;
        targetZ[0] = tasteData.depth;

        // Busca las entradas cuyas coordenadas coinciden con lo seleccionado por el usuario;
        // si no hay tal objetivo, establece a los vecinos como objetivos
        if (db.getIdsByLevels(targetX, targetY, targetZ, languageId, 1).size() <= 0) {
            fallbackUsed = true;
            // Neighbors are computed from the center in index 0 before the arrays are reassigned.
            // The three local arrays then point to the grid's own arrays instead of being filled
            // in place.
            tasteData.fillNeighbors(targetX[0], targetY[0], targetZ[0]);
            targetX = tasteData.xs;
            targetY = tasteData.ys;
            targetZ = tasteData.zs;
        }

        int targetCount;
        // The count given to every query must match what the arrays hold: all neighbor entries
        // after fallback, otherwise just the selected point.
        if (fallbackUsed) targetCount = targetX.length;
        else targetCount = 1;

        // Instancia el Adapter personalizado
        PositionAdapter adapter = new PositionAdapter(ListaGusto.this,
                db.getPositionNamesByLevels(targetX, targetY, targetZ, languageId, targetCount),
                db.getDescriptionsByLevels(targetX, targetY, targetZ, languageId, targetCount),
                db.getIdsByLevels(targetX, targetY, targetZ, languageId, targetCount),
                db.getFavoriteFlagsByLevels(targetX, targetY, targetZ, languageId, targetCount));

        // Setea el Adapter para la lista visual
        listView.setAdapter(adapter);

        // Still empty even after the neighbor fallback; the message tells the user nothing
        // matched.
        if (listView.getCount() <= 0) {
            TextView messageView = (TextView) findViewById(R.id.listaMsg);
            messageView.setText(R.string.msgGusto);
        }

        // Establece que se realice una acción al tocar un renglón de la lista
        listView.setOnItemClickListener(new GustoItemClickListener(this, intent2, adapter));
    }
}
