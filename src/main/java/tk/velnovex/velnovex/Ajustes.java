/*
 * Runs the settings screen. onCreate loads the layout, reads the incoming language code, checks
 * the matching flag radio button, schedules the staggered panel runnables and attaches a listener
 * object to each of the four buttons; every listener and runnable is given this activity, whose
 * fields are package-visible. The back key either returns to Inicio with the code of the checked
 * flag or, while options are shown, collapses them again. Language codes run from 0 to 7, and the
 * same numbering must hold in onCreate and onBackPressed.
 */
package tk.velnovex.velnovex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import tk.velnovex.velnovex.data.PositionDatabase;

public class Ajustes extends Activity {
    //Variables para el dialogo
    Dialog personalizedDialog;
    /**
     * Set back to false when the back key collapses open options.
     */
    boolean dialogOpen = false;

    //Variables de idioma
    int seleccionIdioma;
    /**
     * Language code from 0 to 7, read from the launching intent and rewritten from the checked
     * flag before leaving.
     */
    int idIdioma;

    //Variables para la base de datos
    PositionDatabase databaseHelper;

    //Variables para detectar resolucion
    boolean esLDPI;

    //Variabes para controlar los botones
    Button btnIdioma;
    Button btnMail;
    Button btnDefault;
    Button btnShare;
    ImageView sombraDefault;
    ImageView sombraShare;
    ImageView sombraIdioma;
    ImageView sombraMail;

    /**
     * One radio button per language; onCreate checks the one matching the incoming code, and
     * onBackPressed turns the checked one back into a code.
     */
    RadioButton rdbEspañol;
    RadioButton rdbEnglish;
    RadioButton rdbAleman;
    RadioButton rdbFrances;
    RadioButton rdbItaliano;
    RadioButton rdbPortugues;
    RadioButton rdbChino;
    RadioButton rdbRuso;

    Animation animBtnIdiomaTop;
    Animation animBtnMailTop;
    Animation animBtnDefaultTyp;
    Animation animBtnShareTop;
    Animation animRdbIn;
    Animation animRdbOut;
    Animation anim_fade_out;

    Typeface fontRegular;

    /**
     * True while the language options are shown; it decides whether the back key leaves the screen
     * or only hides them, and hideSelectionButtons resets it.
     */
    boolean mostrarOpciones = false;

    /**
     * Función que se utiliza para llamar a todas las animaciones para que se produzcan después de un tiempo
     */
    private void activarTodasAnimaciones() {
        // The four runnables are posted 100 ms apart, at 400, 500, 600 and 700 ms, on a Handler
        // bound to the calling thread's looper, so they later run on that thread in that order.
        new Handler().postDelayed(new ShowAjustesPanelOneRunnable(this), 400);
        new Handler().postDelayed(new ShowAjustesPanelTwoRunnable(this), 500);
        new Handler().postDelayed(new ShowAjustesPanelThreeRunnable(this), 600);
        new Handler().postDelayed(new ShowAjustesPanelFourRunnable(this), 700);
    }

    /**
     * Returns the screen to its collapsed state: flags leave with their exit animation, the
     * language button and its shadow are hidden, the panel runnables are scheduled again and the
     * options flag is cleared, so the next back key leaves the screen.
     */
    public final void hideSelectionButtons() {
        hideBanderas();

        btnIdioma.setVisibility(View.INVISIBLE);
        sombraIdioma.setVisibility(View.INVISIBLE);

        activarTodasAnimaciones();

        mostrarOpciones = false;
    }

    /**
     * Hides all eight flag radio buttons and starts the one shared exit animation on each; their
     * checked state is kept, so the chosen language survives being hidden.
     */
    public final void hideBanderas() {
        rdbEspañol.setVisibility(View.INVISIBLE);
        rdbEspañol.startAnimation(animRdbOut);
        rdbAleman.setVisibility(View.INVISIBLE);
        rdbAleman.startAnimation(animRdbOut);
        rdbFrances.setVisibility(View.INVISIBLE);
        rdbFrances.startAnimation(animRdbOut);
        rdbEnglish.setVisibility(View.INVISIBLE);
        rdbEnglish.startAnimation(animRdbOut);
        rdbItaliano.setVisibility(View.INVISIBLE);
        rdbItaliano.startAnimation(animRdbOut);
        rdbPortugues.setVisibility(View.INVISIBLE);
        rdbPortugues.startAnimation(animRdbOut);
        rdbChino.setVisibility(View.INVISIBLE);
        rdbChino.startAnimation(animRdbOut);
        rdbRuso.setVisibility(View.INVISIBLE);
        rdbRuso.startAnimation(animRdbOut);
    }

    /**
     * Activados los botones físicos de la pantalla, para que al pulsar se cieren las opciones abiertas o se vuelva atrás
     */
    @Override
    public void onBackPressed() {
        //Si no tiene ninguna opcion desplegada se vuelve hacia atras
        if (!mostrarOpciones) {
            Intent ajustesVuelta = new Intent(Ajustes.this, Inicio.class);

            //Control que bandera en el idioma para saber el seleccionado y pasarlo por parámetro
            if (rdbAleman.isChecked()) {
                seleccionIdioma = 2;
            } else if (rdbEnglish.isChecked()) {
                seleccionIdioma = 0;
            } else if (rdbEspañol.isChecked()) {
                seleccionIdioma = 1;
            } else if (rdbFrances.isChecked()) {
                seleccionIdioma = 3;
            } else if (rdbItaliano.isChecked()) {
                seleccionIdioma = 4;
            } else if (rdbPortugues.isChecked()) {
                seleccionIdioma = 5;
            } else if (rdbChino.isChecked()) {
                seleccionIdioma = 6;
            } else if (rdbRuso.isChecked()) {
                seleccionIdioma = 7;
            } else {
                // With no flag checked, Spanish (1) is sent: for example, an incoming code of 9
                // leaves every box unchecked in onCreate, so the back key then sends 1. The checks
                // run with German first, so German wins whenever it is checked.
                seleccionIdioma = 1;
            }
            // idIdioma is overwritten as well, so the field matches the code that was sent.
            idIdioma = seleccionIdioma;
            ajustesVuelta.putExtra("language_id", idIdioma);

            //Se lanza la actividad siguiente con transición fade in/out y se libera la memoria
            startActivity(ajustesVuelta);
            overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);

            // Each shadow view's background drawable is detached from its view before finish; the
            // null check skips a view that has no background.
            if (findViewById(R.id.ajustes_sombraDefault).getBackground() != null)
                findViewById(R.id.ajustes_sombraDefault).getBackground().setCallback(null);
            if (findViewById(R.id.ajustes_sombraShare).getBackground() != null)
                findViewById(R.id.ajustes_sombraShare).getBackground().setCallback(null);
            if (findViewById(R.id.ajustes_sombraIdioma).getBackground() != null)
                findViewById(R.id.ajustes_sombraIdioma).getBackground().setCallback(null);
            if (findViewById(R.id.ajustes_sombraMail).getBackground() != null)
                findViewById(R.id.ajustes_sombraMail).getBackground().setCallback(null);

            // finish removes this screen, so backing out of the Inicio screen just started does
            // not return here.
            finish();
        }
        //Si tiene una opcion desplegada se vuelve todo a como estaba originalmente
        else {
            // Back while options are open only collapses them, and the activity stays.
            dialogOpen = false;

            hideSelectionButtons();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Se carga el layout y se detecta si la pantalla es de densidad baja o media
        switch (getResources().getDisplayMetrics().densityDpi) {
            // Every branch loads the same layout; only esLDPI differs: true for medium and low
            // density, false for any other.
            case DisplayMetrics.DENSITY_MEDIUM:
                setContentView(R.layout.activity_settings);
                esLDPI = true;
                break;
            case DisplayMetrics.DENSITY_LOW:
                setContentView(R.layout.activity_settings);
                esLDPI = true;
                break;
            default:
                setContentView(R.layout.activity_settings);
                esLDPI = false;
                break;
        }

        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Se recoge el idioma pasado por parámetro
        Bundle parametros = getIntent().getExtras();
        // Bundle.getInt gives 0, English, when the key is absent, but the extras bundle itself
        // must be present.
        idIdioma = parametros.getInt("language_id");

        // Built once, with no title and not cancellable by the back key or by outside touches; it
        // is prepared here but not shown.
        personalizedDialog = new Dialog(Ajustes.this, R.style.Theme_Dialog_Translucent);
        personalizedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        personalizedDialog.setCancelable(false);
        personalizedDialog.setContentView(R.layout.dialog_personalizado);

        //Se carga la fuente Helvetica World
        fontRegular = Typeface.createFromAsset(getAssets(), "HelveticaWorld_Regular.ttf");

        //Se cargan todas las animaciones que se utilizan en el menú de Ajustes
        animBtnIdiomaTop = AnimationUtils.loadAnimation(this, R.anim.ajustes_top_in_button);
        // Each button gets its own Animation instance of the same resource instead of sharing one
        // object.
        animBtnMailTop = AnimationUtils.loadAnimation(this, R.anim.ajustes_top_in_button);
        animBtnDefaultTyp = AnimationUtils.loadAnimation(this, R.anim.ajustes_top_in_button);
        animBtnShareTop = AnimationUtils.loadAnimation(this, R.anim.ajustes_top_in_button);

        animRdbIn = AnimationUtils.loadAnimation(this, R.anim.ajustes_top_in_radiobutton);
        // All eight flags share this single exit animation in hideBanderas.
        animRdbOut = AnimationUtils.loadAnimation(this, R.anim.ajustes_top_out_radiobutton);

        //Se encuentran todos los botones y views para poder cargar el idioma, etc...
        btnIdioma = (Button) findViewById(R.id.ajustes_btnIdioma);
        btnMail = (Button) findViewById(R.id.ajustes_btnMail);
        btnDefault = (Button) findViewById(R.id.ajustes_btnDefault);
        btnShare = (Button) findViewById(R.id.ajustes_btnShare);
        sombraDefault = (ImageView) findViewById(R.id.ajustes_sombraDefault);
        sombraShare = (ImageView) findViewById(R.id.ajustes_sombraShare);
        sombraIdioma = (ImageView) findViewById(R.id.ajustes_sombraIdioma);
        sombraMail = (ImageView) findViewById(R.id.ajustes_sombraMail);

        rdbAleman = (RadioButton) findViewById(R.id.ajustes_rdbDeu);
        rdbEnglish = (RadioButton) findViewById(R.id.ajustes_rdbEng);
        rdbEspañol = (RadioButton) findViewById(R.id.ajustes_rdbEsp);
        rdbFrances = (RadioButton) findViewById(R.id.ajustes_rdbFre);
        rdbItaliano = (RadioButton) findViewById(R.id.ajustes_rdbIta);
        rdbPortugues = (RadioButton) findViewById(R.id.ajustes_rdbPort);
        rdbChino = (RadioButton) findViewById(R.id.ajustes_rdbChi);
        rdbRuso = (RadioButton) findViewById(R.id.ajustes_rdbRu);

        anim_fade_out = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_out_activity);

        //Comprueba el idioma recibido y pone el marcado en la bandera correspondiente
        switch (idIdioma) {
            case 0:
                rdbEnglish.setChecked(true);
                break;
            case 1:
                rdbEspañol.setChecked(true);
                break;
            case 2:
                rdbAleman.setChecked(true);
                break;
            case 3:
                rdbFrances.setChecked(true);
                break;
            case 4:
                rdbItaliano.setChecked(true);
                break;
            case 5:
                rdbPortugues.setChecked(true);
                break;
            case 6:
                rdbChino.setChecked(true);
                break;
            case 7:
                rdbRuso.setChecked(true);
                break;
            // An unknown code leaves no flag checked, which onBackPressed later turns into 1.
            default:
                break;
        }

        // The panel runnables are scheduled before the listeners are attached.
        activarTodasAnimaciones();

        // Each listener receives this activity.
        btnIdioma.setOnClickListener(new SettingsToggleListener(this));

        btnMail.setOnClickListener(new MailClickListener(this));

        btnDefault.setOnClickListener(new AjustesDialogClickListener(this));

        btnShare.setOnClickListener(new ShareClickListener(this));
    }
}
