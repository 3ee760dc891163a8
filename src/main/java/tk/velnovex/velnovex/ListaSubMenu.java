/*
 * Shows the category picker, in which each of six category buttons opens ListaxCategoria with the
 * language id and a byte category number from 1 to 6. onCreate reads the language id from the
 * launching intent, loads a custom font and one slide-in animation per slot, wires buttons 1 to 6
 * to onClick, and schedules six reveal runnables 100 ms apart. Both exits, onClick and
 * onBackPressed, work the same way: they start the next activity with the same fade transition,
 * detach the backgrounds of the six category images, and finish this screen rather than leaving it
 * on the back stack.
 */
package tk.velnovex.velnovex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

/*
	Lista de "Buscar por Categoría (submenú)". Presenta al usuario con una serie de íconos
	representando las diferentes categorías que identifican posiciones sexuales.
 */

public class ListaSubMenu extends Activity implements View.OnClickListener{
    /**
     * Language id received from the launching intent and passed on to whichever activity is
     * started next, so it must be set in onCreate before any click or back press can happen.
     */
    int languageId;
    Button categoryButton1;
    Button categoryButton2;
    Button categoryButton3;
    Button categoryButton4;
    Button categoryButton5;
    Button categoryButton6;
    Button categoryButton7;
    Button categoryButton8;
    Button categoryButton9;
    Button categoryButton10;
    ImageView categoryImage1;
    ImageView categoryImage2;
    ImageView categoryImage3;
    ImageView categoryImage4;
    ImageView categoryImage5;
    ImageView categoryImage6;
    ImageView categoryImage7;
    ImageView categoryImage8;
    ImageView categoryImage9;
    ImageView categoryImage10;
    /**
     * Ten separate Animation objects are loaded from the same resource instead of one shared
     * instance, because an Animation keeps its own start time and progress.
     */
    Animation buttonAnimation1;
    Animation buttonAnimation2;
    Animation buttonAnimation3;
    Animation buttonAnimation4;
    Animation buttonAnimation5;
    Animation buttonAnimation6;
    Animation buttonAnimation7;
    Animation buttonAnimation8;
    Animation buttonAnimation9;
    Animation buttonAnimation10;
    /**
     * Loaded once from the app's assets in onCreate and applied to the text of buttons 1 to 6.
     */
    Typeface typeface;

    /**
     * Calls setCallback(null) on the background drawables of image views s1 to s6 so they no
     * longer point back at their views and, through them, at this activity; it runs just before
     * finish on both exit paths, and a view with no background is skipped.
     */
    private void clearBackgrounds() {
        // Hace "clean up" de los ImageViews para evitar fugas de memoria
        if (findViewById(R.id.submenu_s1).getBackground() != null) {
            findViewById(R.id.submenu_s1).getBackground().setCallback(null);
        }
        if (findViewById(R.id.submenu_s2).getBackground() != null) {
            findViewById(R.id.submenu_s2).getBackground().setCallback(null);
        }
        if (findViewById(R.id.submenu_s3).getBackground() != null) {
            findViewById(R.id.submenu_s3).getBackground().setCallback(null);
        }
        if (findViewById(R.id.submenu_s4).getBackground() != null) {
            findViewById(R.id.submenu_s4).getBackground().setCallback(null);
        }
        if (findViewById(R.id.submenu_s5).getBackground() != null) {
            findViewById(R.id.submenu_s5).getBackground().setCallback(null);
        }
        if (findViewById(R.id.submenu_s6).getBackground() != null) {
            findViewById(R.id.submenu_s6).getBackground().setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to the start screen through an explicit intent carrying the language id,
        // because this screen never relies on the back stack.
        Intent intent = new Intent(this, Inicio.class);
        intent.putExtra("language_id", languageId);
        startActivity(intent);
        // overridePendingTransition must follow startActivity directly to replace the default
        // window animation with the fade pair.
        overridePendingTransition(R.anim.transicion_fade_in_activity,
                R.anim.transicion_fade_out_activity);

        clearBackgrounds();
        finish();
    }

    /**
     * Shared click handler for buttons 1 to 6; it turns the clicked view's id into botoNum and
     * hands it to ListaxCategoria, which maps 1 to 6 onto category keys, while a view whose id
     * matches no case leaves botoNum at 0.
     */
    @Override
    public void onClick(View view) {
        Intent intent2 = new Intent(this, ListaxCategoria.class);

        // Identifica qué botón de categoría se presionó
        byte botoNum = 0;

        // Example: a tap on submenu_c3 gives botoNum 3, which ListaxCategoria turns into its third
        // category key and title.
        switch(view.getId()) {
            case R.id.submenu_c1:
                botoNum = 1;
                break;
            case R.id.submenu_c2:
                botoNum = 2;
                break;
            case R.id.submenu_c3:
                botoNum = 3;
                break;
            case R.id.submenu_c4:
                botoNum = 4;
                break;
            case R.id.submenu_c5:
                botoNum = 5;
                break;
            case R.id.submenu_c6:
                botoNum = 6;
                break;
        }

        // Manda el id del idioma y el Número de Botón a la lista por categoría
        intent2.putExtra("language_id", languageId);
        // botoNum is a byte, so this stores a byte extra; the receiver must read it with getByte,
        // since Bundle's typed getters return the default for a value stored under another type.
        intent2.putExtra("botoNum", botoNum);

        startActivity(intent2);
        overridePendingTransition(R.anim.transicion_fade_in_activity,
                R.anim.transicion_fade_out_activity);

        // Backgrounds are cleared only after the next activity has been started, and finish
        // removes this screen so the category list has to come back here through its own explicit
        // intent.
        clearBackgrounds();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_submenus);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Busca el extra "language_id" del intent anterior para setear
        // los textos correspondientes al idioma del usuario.
        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, so this activity expects to be launched by an
        // intent that carries extras.
        languageId = bundle.getInt("language_id");

        // The font file must be present in the assets folder, since createFromAsset fails when it
        // cannot load it.
        typeface = Typeface.createFromAsset(getAssets(),"Lato-Lig.ttf");

        // Define cargar las animaciones
        buttonAnimation1 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation2 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation3 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation4 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation5 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation6 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation7 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation8 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation9 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);
        buttonAnimation10 = AnimationUtils.loadAnimation(this, R.anim.submenu_top_in_button);

        // Obtiene los botones de las categorías
        categoryButton1 = (Button) findViewById(R.id.submenu_c1);
        categoryButton2 = (Button) findViewById(R.id.submenu_c2);
        categoryButton3 = (Button) findViewById(R.id.submenu_c3);
        categoryButton4 = (Button) findViewById(R.id.submenu_c4);
        categoryButton5 = (Button) findViewById(R.id.submenu_c5);
        categoryButton6 = (Button) findViewById(R.id.submenu_c6);
        categoryButton7 = (Button) findViewById(R.id.submenu_c7);
        categoryButton8 = (Button) findViewById(R.id.submenu_c8);
        categoryButton9 = (Button) findViewById(R.id.submenu_c9);
        categoryButton10 = (Button) findViewById(R.id.submenu_c10);

        // Asigna un listener al detectar toques en la pantalla
        categoryButton1.setOnClickListener(this);
        categoryButton2.setOnClickListener(this);
        categoryButton3.setOnClickListener(this);
        categoryButton4.setOnClickListener(this);
        categoryButton5.setOnClickListener(this);
        categoryButton6.setOnClickListener(this);

        // Aplica el typeface a los textos de los botones
        categoryButton1.setTypeface(typeface);
        categoryButton2.setTypeface(typeface);
        categoryButton3.setTypeface(typeface);
        categoryButton4.setTypeface(typeface);
        categoryButton5.setTypeface(typeface);
        categoryButton6.setTypeface(typeface);

        categoryImage1 = (ImageView) findViewById(R.id.submenu_s1);
        categoryImage2 = (ImageView) findViewById(R.id.submenu_s2);
        categoryImage3 = (ImageView) findViewById(R.id.submenu_s3);
        categoryImage4 = (ImageView) findViewById(R.id.submenu_s4);
        categoryImage5 = (ImageView) findViewById(R.id.submenu_s5);
        categoryImage6 = (ImageView) findViewById(R.id.submenu_s6);
        categoryImage7 = (ImageView) findViewById(R.id.submenu_s7);
        categoryImage8 = (ImageView) findViewById(R.id.submenu_s8);
        categoryImage9 = (ImageView) findViewById(R.id.submenu_s9);
        categoryImage10 = (ImageView) findViewById(R.id.submenu_s10);

        // Asigna el FadeIn a cada íconos de los botones
        new Handler().postDelayed(new SubMenuFirstRevealRunnable(this), 500);

        new Handler().postDelayed(new SubMenuSecondRevealRunnable(this), 600);

        new Handler().postDelayed(new SubMenuThirdRevealRunnable(this), 700);

        new Handler().postDelayed(new SubMenuFourthRevealRunnable(this), 800);

        new Handler().postDelayed(new SubMenuFifthRevealRunnable(this), 900);

        new Handler().postDelayed(new SubMenuSixthRevealRunnable(this), 1000);
    }
}
