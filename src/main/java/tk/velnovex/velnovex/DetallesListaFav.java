package tk.velnovex.velnovex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Detail screen for one favourite position loaded by id; back returns to ListaFav keeping the
 * language.
 */
public class DetallesListaFav extends Activity implements View.OnClickListener {
    //Animaciones
    AnimationDrawable backgroundAnimation;
    Animation topFondoAnim;
    Animation bottomInFondoAnim;
    Animation fadeIn500Anim;
    Animation bottomInFondoAnim2;
    Animation fadeInAnim1000;
    AlphaAnimation alphaAnim;


    //Textos de la pantalla
    TextView titleView;
    TextView bodyView;
    TextView favoriteView;
    TextView randomView;
    TextView probabilityView;

    //Para opciones como compartir y toggle de favorito
    ImageView ivPosicion;
    ImageView ivInferior;
    ImageView ivFondoTexto;
    ImageButton shareButton;
    ImageButton randomButton;
    ToggleButton favoriteToggle;
    ToggleButton tryToggle;

    //Variables para la base de datos
    String titulo;
    String texto;
    int fav;
    int made;
    int id;
    int idIdioma;

    //Array para cargar en cada pagina uno diferente
    int[] imagenes = {R.drawable.k0003, R.drawable.k0007, R.drawable.k0013, R.drawable.k0023, R.drawable.k0027,
            R.drawable.k0029, R.drawable.k0044, R.drawable.k0050, R.drawable.k0314, R.drawable.k0056,
            R.drawable.k0060, R.drawable.k0061, R.drawable.k0065, R.drawable.k0066, R.drawable.k0067,
            R.drawable.k0078, R.drawable.k0079, R.drawable.k0083, R.drawable.k0084, R.drawable.k0088,
            R.drawable.k0095, R.drawable.k0111, R.drawable.k0125, R.drawable.k0137, R.drawable.k0144,
            R.drawable.k0161, R.drawable.k0172, R.drawable.k0234, R.drawable.k0333, R.drawable.k0359,
            R.drawable.k0366, R.drawable.k0390, R.drawable.k0439, R.drawable.k0475, R.drawable.k0490,
            R.drawable.k0504, R.drawable.k0515, R.drawable.k0545, R.drawable.k0546, R.drawable.k0557};

    //Base del rango de identificadores de la posición
    int base = 0;

    //Variables asociadas a los anuncios
    AdView adView;
    LinearLayout mLinearLayout;
    ImageView fondoAdView;


    final int startTime = 500;
    final int mediumTime = 1000;
    final int finalTime = 750;
    final int fadeTime = 500;
    final int adAnim = 200;

    final float adAlpha = 0.2f;

    Typeface regularFont;
    Typeface fontBold;

    /**
     * El uso principal de este método es la liberación de memoria
     */
    final void clearBackgroundCallbacks() {
        //Se ponen todos los callback a null como prevención antes de salir de la actividad
        if (findViewById(R.id.detalle_postura).getBackground() != null)
            findViewById(R.id.detalle_postura).getBackground().setCallback(null);
        if (findViewById(R.id.detalle_inferior).getBackground() != null)
            findViewById(R.id.detalle_inferior).getBackground().setCallback(null);

        if (findViewById(R.id.detalle_fondoTexto).getBackground() != null)
            findViewById(R.id.detalle_fondoTexto).getBackground().setCallback(null);

        if (findViewById(R.id.detalle_btnRandom).getBackground() != null)
            findViewById(R.id.detalle_btnRandom).getBackground().setCallback(null);
        if (findViewById(R.id.detalle_btnShare).getBackground() != null)
            findViewById(R.id.detalle_btnShare).getBackground().setCallback(null);
        if (findViewById(R.id.detalle_btnFavorite).getBackground() != null)
            findViewById(R.id.detalle_btnFavorite).getBackground().setCallback(null);
        if (findViewById(R.id.detalle_btnTry).getBackground() != null)
            findViewById(R.id.detalle_btnTry).getBackground().setCallback(null);
        if (findViewById(R.id.detalle_marcadeagua).getBackground() != null)
            findViewById(R.id.detalle_marcadeagua).getBackground().setCallback(null);
        if (findViewById(R.id.detalle_AD).getBackground() != null)
            findViewById(R.id.detalle_AD).getBackground().setCallback(null);
    }

    /**
     * Función que es usada para coger la imagen que se vé en pantalla y guardarla en un fichero
     *
     * @param rootView La vista que contiene la imagen sugerida
     * @return Devuelve el fichero de la imagen guardada
     */
    public final File saveViewAsImage(View rootView) {
        rootView.setDrawingCacheEnabled(true);

        Bitmap bitmap = rootView.getDrawingCache();
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        File fileShare;
        FileOutputStream outStream = null;

        // Creates SaveCapture under external storage if missing; the result of mkdir is not
        // checked.
        File file = new File(extStorageDirectory, "SaveCapture");
        if (!file.exists()) {
            file.mkdir();
        }

        // The name comes only from app_name, so each capture overwrites the previous one.
        fileShare = new File(extStorageDirectory + "/SaveCapture", getString(R.string.app_name) + ".jpg");
        try {
            outStream = new FileOutputStream(fileShare);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
            } finally {
                outStream.close();
            }

            // A second copy of the bitmap is also added to the media store.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Screenshot", "Share");
        } catch (FileNotFoundException exception) {
            // Errors are only logged; the returned File is the target path whether or not writing
            // succeeded.
            Log.e("Error", "" + exception);
        } catch (Exception exception) {
            Log.e("Error", "" + exception);
        }

        return fileShare;
    }

    /**
     * Intercepta el botón de back para eliminar todos los fondos y que así no haya problemas de memoria
     */
    @Override
    public void onBackPressed() {
        // Goes back by starting ListaFav explicitly rather than relying on the back stack, passing
        // the language on.
        Intent ListaFav = new Intent(DetallesListaFav.this, ListaFav.class);
        ListaFav.putExtra("language_id", idIdioma);
        startActivity(ListaFav);
        overridePendingTransition(R.anim.transicion_left_in_activity, R.anim.transicion_right_out_activity);

        //Se ponen todos los callback a null como prevención antes de salir de la actividad
        clearBackgroundCallbacks();
        finish();
    }

    /**
     * Detecta cuando se hace clic en el anuncio para abrir la página web
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the ad container is handled; clicks on other views do nothing. The fade goes
            // from alpha 1.0 to 0.2 over 200 ms.
            case R.id.detalle_AD:
                //Se hace click en el anuncio para ir a la página web
                fondoAdView.startAnimation(alphaAnim);

                Intent webViewActivity = new Intent(DetallesListaFav.this, WebViewActivity.class);
                webViewActivity.putExtra("visitaWeb", "http://www.positions-app.example");
                startActivity(webViewActivity);

                clearBackgroundCallbacks();

                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // xhdpi and xxhdpi share one layout; all other densities use the default one.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_XHIGH:
                setContentView(R.layout.activity_detalles_xhdpi);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                setContentView(R.layout.activity_detalles_xhdpi);
                break;
            default:
                setContentView(R.layout.activity_detalles);
                break;
        }


        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.BANNER);
        // The ad view starts hidden and takes no space until made visible.
        adView.setVisibility(View.GONE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Se recoge el ID y codigo de idioma de la lista
        Bundle parametros = this.getIntent().getExtras();
        // Missing keys read as 0.
        id = parametros.getInt("id");
        idIdioma = parametros.getInt("language_id");

        // Upper bounds are exclusive: id 250 gives base 200 and 1250 gives 1200, but 699, 1199,
        // 1399, 1699, 2999 and 5999 keep base 0.
        if (id > 199 && id < 400) base = 200;
        else if (id > 999 && id < 1199) base = 1000;
        else if (id > 1999 && id < 2999) base = 2000;
        else if (id > 4999 && id < 5999) base = 5000;
        else if (id > 499 && id < 699) base = 500;
        else if (id > 1199 && id < 1399) base = 1200;
        else if (id > 1499 && id < 1699) base = 1500;

        //Variables para la base de datos
        PositionDatabase databaseHelper = new PositionDatabase(this);
        databaseHelper.open();

        //Asigna a "titulo" el título en SQL dependiente del ID
        titulo = databaseHelper.getPositionName(id);
        texto = databaseHelper.getPositionDescription(id);
        fav = databaseHelper.getPositionFavorite(id);
        made = databaseHelper.getPositionMade(id);

        // Name, description, favourite and made flags are read into fields before the connection
        // is closed.
        databaseHelper.databaseHelper.close();

        // This Intent is not started here; it goes to the init runnable.
        Intent random = new Intent(DetallesListaFav.this, DetallesRandom.class);

        //Inicializar los label
        bodyView = (TextView) findViewById(R.id.detalle_texto);
        titleView = (TextView) findViewById(R.id.detalle_titulo);
        favoriteView = (TextView) findViewById(R.id.detalle_txtFav);
        randomView = (TextView) findViewById(R.id.detalle_txtRandom);
        probabilityView = (TextView) findViewById(R.id.detalle_txtProb);
        ivPosicion = (ImageView) findViewById(R.id.detalle_postura);
        ivInferior = (ImageView) findViewById(R.id.detalle_inferior);
        ivFondoTexto = (ImageView) findViewById(R.id.detalle_fondoTexto);

        //Animacion
        alphaAnim = new AlphaAnimation(1.0f, adAlpha);
        alphaAnim.setDuration(adAnim);

        //Fuentes
        regularFont = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "Lato-Bol.ttf");

        //Animaciones
        bottomInFondoAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
        bottomInFondoAnim2 = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
        topFondoAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_top_in_fondo);

        fadeIn500Anim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);
        fadeInAnim1000 = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);

        // The fade animations start 500 ms after onCreate, and the views are initialised at 750
        // ms.
        new Handler().postDelayed(new AnimateFavDetailsRunnable(this), fadeTime);
        new Handler().postDelayed(new InitFavDetailsViewsRunnable(this, random, databaseHelper), finalTime);

        //Contenedor del anuncio en el layout
        mLinearLayout = (LinearLayout) findViewById(R.id.detalle_AD);

        adView.setAdListener(new AdLoadedListener(this));

        // The ad is placed inside the detalle_AD container, the same view whose clicks open the
        // web page.
        mLinearLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    //Cuando la actividad hace un destroy debe hacer un destroy también de la vista del anuncio para liberar recursos
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    //Cuando la actividad hace un pause debe hacer un pause también de la vista del anuncio
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes after super.onResume, while onPause pauses the ad before super.onPause.
            adView.resume();
        }
    }
}
