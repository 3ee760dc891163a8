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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Detail screen for a random position within the current language's group. The intent must carry
 * extras with "language_id".
 */
public class DetallesRandom extends Activity implements android.view.View.OnClickListener
{
	// Controles en la botonera
	ImageButton randomButton, shareButton;
	ToggleButton favoriteButton, tryButton;
	TextView favoriteLabel, descriptionView, titleView, randomLabel, tryLabel;
	ImageView postureImage, adImage, backgroundImage, bottomImage, fondoTextImage;
	
	// Animaciones en el layout
	Animation topFondoAnim, botFondoAnim, itemAnim, botFondoAltAnim, fadeIn1000Anim;
	AnimationDrawable randomAnim;
	Typeface textTypeface, titleTypeface;
	AlphaAnimation fadeAnim;
	
	// Anuncios
	LinearLayout adContainer;
	AdView adView;
	
	// ID de la posicion para los properties y que lenguaje estoy utilizando
	int randomId, languageId, favoriteFlag, madeFlag;
	
	// Descripciones de la posicion random elegida
	String positionName, positionDescription;
	
	// Tiempos de espera en los Handlers
	final int delayShort = 500, delayMedium = 750, delayTwo = 500;
	final int fadeDuration = 200; // milliseconds
	final float fadeAlpha = 0.2F;
	
	/**
	 * Same forty drawables, in the same order, as DetallesListaxCat; keep the two lists identical.
	 */
	int[] drawableIds = 
		{
				R.drawable.k0003, R.drawable.k0007, R.drawable.k0013, R.drawable.k0023, R.drawable.k0027, 
				R.drawable.k0029, R.drawable.k0044, R.drawable.k0050, R.drawable.k0314, R.drawable.k0056, 
				R.drawable.k0060, R.drawable.k0061, R.drawable.k0065, R.drawable.k0066, R.drawable.k0067, 
				R.drawable.k0078, R.drawable.k0079, R.drawable.k0083, R.drawable.k0084, R.drawable.k0088, 
				R.drawable.k0095, R.drawable.k0111, R.drawable.k0125, R.drawable.k0137, R.drawable.k0144, 
				R.drawable.k0161, R.drawable.k0172, R.drawable.k0234, R.drawable.k0333, R.drawable.k0359,
				R.drawable.k0366, R.drawable.k0390, R.drawable.k0439, R.drawable.k0475, R.drawable.k0490, 
				R.drawable.k0504, R.drawable.k0515, R.drawable.k0545, R.drawable.k0546, R.drawable.k0557
		};
		
	// Offset para controlar el grupo de imagenes por lenguage
	int groupOffset = 0;
	
	// Liberar memoria de los fondos antes de cerrar la actividad
	final void clearBackgrounds() {
		
		// Callbacks are cleared as in DetallesListaxCat. Every id must exist in both layouts, or
		// findViewById returns null and the call throws.
		if (findViewById(R.id.detalle_postura).getBackground() != null)
			findViewById(R.id.detalle_postura).getBackground().setCallback(null);
		if (findViewById(R.id.detalle_inferior).getBackground() != null)
			(findViewById(R.id.detalle_inferior)).getBackground().setCallback(null);	
		if (findViewById(R.id.detalle_fondoTexto).getBackground() != null)
			(findViewById(R.id.detalle_fondoTexto)).getBackground().setCallback(null);
		if (findViewById(R.id.detalle_btnRandom).getBackground() != null)
			(findViewById(R.id.detalle_btnRandom)).getBackground().setCallback(null);
		if (findViewById(R.id.detalle_btnShare).getBackground() != null)
			(findViewById(R.id.detalle_btnShare)).getBackground().setCallback(null);						
		if (findViewById(R.id.detalle_btnFavorite).getBackground() != null)
			(findViewById(R.id.detalle_btnFavorite)).getBackground().setCallback(null);
		if (findViewById(R.id.detalle_btnTry).getBackground() != null)
			(findViewById(R.id.detalle_btnTry)).getBackground().setCallback(null);
		if (findViewById(R.id.detalle_marcadeagua).getBackground() != null)
			(findViewById(R.id.detalle_marcadeagua)).getBackground().setCallback(null);
		if (findViewById(R.id.detalle_AD).getBackground() != null)
			(findViewById(R.id.detalle_AD)).getBackground().setCallback(null);			
	}
	
	/**
	 * Writes the view to SaveCapture under the app name, overwriting the previous file, and adds a
	 * copy to the media store. Errors are only logged, and the File is returned whether or not it
	 * was written.
	 */
	public final File saveViewToFile(View view) {
		 
        // Without enabling the cache, getDrawingCache builds no bitmap and may return null.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();

        String storageLocationPath = Environment
                .getExternalStorageDirectory().toString()
                + "/SaveCapture";

        File storageLocation = new File(storageLocationPath);
        if (!storageLocation.exists())
                storageLocation.mkdir();
        File filepath = new File(storageLocationPath, getString(R.string.app_name)
                + ".jpg");

        try {
                FileOutputStream fos = new FileOutputStream(filepath);
                try {

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                } finally {
                    fos.close();
                }

                MediaStore.Images.Media.insertImage(getContentResolver(),
                                bitmap, "Screenshot", "Share");

        } catch (FileNotFoundException e) {
                Log.e("Error", "" + e);
        } catch (Exception e) {
                Log.e("Error", "" + e);
        }

        return filepath;

	}
	
	// Transicion de "ir atras" con el boton del celular Android
	@Override
	public void onBackPressed () {
		// Back goes to Inicio, not to a category list, and passes only the language.
		Intent i = new Intent (this, Inicio.class);
		i.putExtra("language_id", languageId);
		startActivity(i);
		overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
		clearBackgrounds();
		finish ();
	}
	
	@Override
	public void onClick(View v) 
	{
		if (v.getId() == R.id.detalle_AD) 
		{
			adImage.startAnimation(fadeAnim);
			
			// Intent Webview para la app
			Intent webActivity = new Intent(DetallesRandom.this, WebViewActivity.class);
			webActivity.putExtra("visitaWeb", "http://www.positions-app.example");
			// This screen finishes after launching the web page, so going back from the page skips
			// it.
			startActivity (webActivity);
			
			clearBackgrounds();
			finish ();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The xhdpi and xxhdpi densities share the xhdpi layout; every other density uses the
		// default layout.
		switch (this.getResources().getDisplayMetrics().densityDpi) {  
		
            case DisplayMetrics.DENSITY_XHIGH:		// 320dpi
            {
                // XHDPI
                setContentView(R.layout.activity_detalles_xhdpi);
                break;
            }
            case DisplayMetrics.DENSITY_XXHIGH:		// 480dpi
            {
                // XXHDPI - usa tambien el layout xhdpi
                setContentView(R.layout.activity_detalles_xhdpi);
                break;
            }            
            default: {
            	
                // Resto de densidades
            	setContentView(R.layout.activity_detalles);
                break;
            }
		}
		
		// Inicializa el adview
        adView = new AdView (this);
        adView.setAdUnitId ("AD_UNIT_ID_DETALLES_RANDOM");
        adView.setAdSize (AdSize.BANNER);
        // GONE reserves no space until the ad's visibility changes.
        adView.setVisibility(View.GONE);
        
        // Mantiene la pantalla siempre encendida
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	
		// Obtengo el lenguaje enviado en el intent
		Bundle extras = getIntent().getExtras();
		// A missing "language_id" reads as 0. Any value outside 0..7 matches no case, leaving
		// randomId and groupOffset at 0, so position 0 is read.
		languageId = extras.getInt("language_id");
		
		// Intent para el boton DetallesRandom
		Intent i = new Intent (this, DetallesRandom.class);
		
		// Referencio todos los elementos del layout que voy a manipular
		descriptionView = (TextView) findViewById(R.id.detalle_texto);
		titleView = (TextView) findViewById(R.id.detalle_titulo);
		favoriteLabel = (TextView) findViewById(R.id.detalle_txtFav);
		randomLabel = (TextView) findViewById(R.id.detalle_txtRandom);
		tryLabel = (TextView) findViewById(R.id.detalle_txtProb);
		postureImage = (ImageView) findViewById(R.id.detalle_postura);
		backgroundImage = (ImageView) findViewById(R.id.detalle_fondoImagen);
		bottomImage = (ImageView) findViewById(R.id.detalle_inferior);
		fondoTextImage = (ImageView) findViewById(R.id.detalle_fondoTexto);
		
		//  Animaciones que se utilizaran en los diferentes elementos del layout
		botFondoAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
		// A separate instance of the same resource, so a second view can animate on its own
		// timing.
		botFondoAltAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
		topFondoAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_top_in_fondo);
		itemAnim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);
		fadeIn1000Anim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);
		
		// Animacion al click de un boton, cambia el alpha al crear el objeto
		fadeAnim = new AlphaAnimation(1.00f, fadeAlpha);
		// Fades to 0.2 alpha over 200 ms. fillAfter is not set, so the view returns to full
		// opacity.
		fadeAnim.setDuration (fadeDuration);
		
		// Tipograffias
		textTypeface = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");
		// Asset names must match the files exactly, or createFromAsset throws.
		titleTypeface = Typeface.createFromAsset(getAssets(), "Lato-Bol.ttf");
		
		// Posicion random dentro del grupo del lenguaje
		switch (languageId) 
		{
		
			// Math.random() * 40, truncated, gives 0..39, so the random pick covers offset +
			// 0..39; for example, language 1 yields 1000..1039. The offsets per language are 0,
			// 1000, 200, 5000, 2000, 500, 1200 and 1500. They must match the id ranges
			// DetallesListaxCat uses to pick its groupOffset.
			case 0: 
			{
				randomId = (int)(Math.random() * 40); 
				groupOffset = 0;
				break;
			}
			case 1: 
			{
				randomId = (int)(Math.random() * 40) + 1000;
				groupOffset = 1000;
				break;
			}
			case 2: 
			{
				randomId = (int)(Math.random() * 40) + 200;
				groupOffset = 200;
				break;
			}
			case 3: 
			{
				randomId = (int) (Math.random() * 40) + 5000;
				groupOffset = 5000;
				break;
			}
			case 4: 
			{
				randomId = (int) (Math.random() * 40) + 2000;
				groupOffset = 2000;
				break;
			}
			case 5:
			{
				randomId = (int) (Math.random() * 40) + 500;
				groupOffset = 500;
				break;
			}
			case 6:
			{
				randomId = (int) (Math.random() * 40) + 1200;
				groupOffset = 1200;
				break;
			}	
			case 7:
			{
				randomId = (int) (Math.random() * 40) + 1500;
				groupOffset = 1500;
				break;
			}						
		}
		
		// Instancia a la Base de Datos para obtener la descripcion y si ha sido favorito o marcado como hecho
		PositionDatabase pdb = new PositionDatabase (this);
		pdb.open();
		positionName = pdb.getPositionName(randomId);
		positionDescription = pdb.getPositionDescription(randomId);
		favoriteFlag = pdb.getPositionFavorite(randomId);
		madeFlag = pdb.getPositionMade(randomId);
		// All four values come from randomId before the database is closed. The same pdb is still
		// handed to the button setup below.
		pdb.database.close();
		
		// Siguientes handlers se ejecutan con retraso debido a su modificador Delayed
		// Animaciones en los elementos del Detalle
		Handler handler = new Handler();
		// Animations run at 500 ms and the button setup at 750 ms, both on the main thread.
		handler.postDelayed(new DetallesRandomAnimations(this), delayShort);
		
		// Botones y Toggle buttons Setup + control para AD
		Handler handlerb = new Handler();
		// i targets DetallesRandom itself, so the random button opens a fresh random screen.
		handlerb.postDelayed(new DetallesRandomButtonsSetup(this, i, pdb), delayMedium);
		
        // Listener AD
        adContainer = (LinearLayout) findViewById(R.id.detalle_AD);
        // The listener is attached before the request is sent, so it receives the first load's
        // events.
        adView.setAdListener (new DetallesRandomAdListener(this));     
        adContainer.addView (adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
	} // Oncreate

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
      // adView is null only if onCreate stopped before creating it.
      if (adView != null) {
        adView.destroy();
      }
      super.onDestroy();
    }
  
    /** Called when returning to the activity */
    @Override
    public void onResume() {
      super.onResume();
      if (adView != null) {
        adView.resume();
      }
    }
  
    /** Called when leaving the activity */
    @Override
    public void onPause() {
      if (adView != null) {
        adView.pause();
      }
      super.onPause();
    }
}
