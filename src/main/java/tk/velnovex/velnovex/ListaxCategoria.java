/*
 * Lists the positions of one category, chosen by the byte extra botoNum that the category menu
 * sends along with the language id. onCreate picks a layout by exact screen height, maps the
 * number to a category key and title, fills a PositionAdapter from four flag queries on the
 * database, and wires row taps to a detail screen. A count runnable posted on the main thread runs
 * 500 ms later, after the list has been set. Back returns to the category menu rather than the
 * start screen.
 */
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
    Lista de posiciones por categoría. Busca los flags que correspondan a la categoría y
    construye un ListView con los resultados.
 */

public class ListaxCategoria extends Activity{
    Animation fadeInAnimation;
    ListView listView;
    String categoryKey;
    String categoryTitle;
    /**
     * Category number read with getByte, because the sender stores a byte; 1 to 6 are the only
     * values the switch maps.
     */
    byte categoryId;
    int languageId;

    /**
     * Detaches the list's background drawable from its view before finish, so the drawable keeps
     * no link back to this activity.
     */
    public final void clearListBackground() {
        // Hace "clean up" del ListView para evitar memory leaks
        if (findViewById(R.id.lista).getBackground() != null) {
            findViewById(R.id.lista).getBackground().setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the category menu and passes the language id, which that screen reads in
        // its own onCreate.
        Intent intent = new Intent(this, ListaSubMenu.class);
        intent.putExtra("language_id", languageId);
        startActivity(intent);
        overridePendingTransition(R.anim.transicion_fade_in_activity,
                R.anim.transicion_fade_out_activity);

        clearListBackground();
        finish();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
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

        // Only exact heights get their own layout: 854 picks activity_lista854, 960 picks
        // activity_lista960, and any other height, such as 800 or 1280, falls through to
        // activity_lista.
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

        PositionDatabase db = new PositionDatabase(this);

        listView = (ListView) findViewById(R.id.lista);
        TextView countView = (TextView) findViewById(R.id.listaCount);

        Intent intent = new Intent(this, DetallesListaxCat.class);
        // Identifica qué botón de categoría se presionó
        Bundle extras = getIntent().getExtras();

        languageId = extras.getInt("language_id");
        categoryId = extras.getByte("botoNum");

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_activity);

        // Asigna el FadeIn al layout
        new Handler().postDelayed(new CategoryTotalRunnable(this, countView, db), 500);

        // Switch para los diferentes botones
        switch (categoryId) {
            // For a number outside 1 to 6 no case matches, so categoryKey and categoryTitle keep
            // their field values, which are null on a fresh instance, and the four queries below
            // receive that key.
            case 1:
                categoryKey = "behind";
                categoryTitle = getString(R.string.cat1);
                break;
            case 2:
                categoryKey = "acrobatic";
                categoryTitle = getString(R.string.cat2);
                break;
            case 3:
                categoryKey = "oral";
                categoryTitle = getString(R.string.cat3);
                break;
            case 4:
                categoryKey = "classic";
                categoryTitle = getString(R.string.cat4);
                break;
            case 5:
                categoryKey = "sitting";
                categoryTitle = getString(R.string.cat5);
                break;
            case 6:
                categoryKey = "facetoface";
                categoryTitle = getString(R.string.cat6);
                break;
        }

        // Names, descriptions, ids and favorite flags come from four separate queries run with the
        // same category key and language, one for each array the adapter takes.
        PositionAdapter adapter = new PositionAdapter(ListaxCategoria.this,
                db.getPositionNamesByFlag(categoryKey, languageId),
                db.getDescriptionsByFlag(categoryKey, languageId),
                db.getIdsByFlag(categoryKey, languageId),
                db.getFavoriteFlagsByFlag(categoryKey, languageId));

        // Setea el Adapter para la lista visual
        listView.setAdapter(adapter);

        // An empty result leaves the list blank and puts the msgGusto text in the message view
        // instead.
        if (listView.getCount() <= 0) {
            TextView messageView = (TextView) findViewById(R.id.listaMsg);
            messageView.setText(R.string.msgGusto);
        }

        // Establece que se realice una acción al tocar un renglón de la lista
        listView.setOnItemClickListener(new CategoryItemClickListener(this, intent, adapter));
    }
}
