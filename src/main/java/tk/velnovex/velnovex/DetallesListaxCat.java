/*
 * Shows one position picked from a category list. onCreate chooses a layout by screen density,
 * reads the item id, language and category button from the launching intent, maps the id to an
 * image-group offset, and loads the name, description and favorite and done flags from
 * PositionDatabase. Animation and button setup go to helper runnables that receive this activity
 * and run 500 and 750 ms later on the main thread, so they can read the package-access fields
 * filled in here. A banner ad is created hidden, attached to the ad container and loaded, and the
 * lifecycle methods forward pause, resume and destroy to it. Leaving through back or the ad link
 * first detaches the view backgrounds.
 */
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

public class DetallesListaxCat extends Activity implements android.view.View.OnClickListener
{
	// Controles en la botonera
	ImageButton randomButton, shareButton;
	ToggleButton favoriteButton, tryButton;
	TextView favoriteLabel, subtitleView, titleView, randomLabel, tryLabel;
	ImageView postureImage, adImage, bottomImage, fondoTextImage;
	
	// Animaciones en el layout
	Animation topFondoAnim, botFondoAnim, itemAnim, botFondoAltAnim, fadeIn1000Anim;
	AnimationDrawable randomAnim;
	AlphaAnimation fadeAnim;
	
	// Tipografias
	Typeface subtitleTypeface, titleTypeface;
	
	// Anuncios
	LinearLayout adContainer;
	AdView adView;
	
	// Numero de lenguage y boton de la lista completa
	int languageId, itemId;
	/**
	 * Read from the intent key "boto" and sent back under the key "botoNum" when returning to the
	 * list, so the list can reopen the same category button.
	 */
	byte botoNum;
	
	// Descripciones del item y si lo has hecho o sido favorito
	String  positionName, positionDescription;
	/**
	 * Values as returned by PositionDatabase for itemId, read once in onCreate before the delayed
	 * setup runs.
	 */
	int favoriteFlag, madeFlag;
	
	// Tiempos de espera en los Handlers
	final int delayShort = 500, delayLong = 1000, delayMedium = 750, delayTiny = 500;
	/**
	 * The click feedback animation takes alpha from 1.0 down to fadeAlpha over this many
	 * milliseconds.
	 */
	final int fadeDuration = 200; // milliseconds
	final float fadeAlpha = 0.2F;
	
	/**
	 * Forty drawable ids, eight rows of five, kept in this fixed order.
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
	
	// Offset del grupo de imagenes segun el id de la posicion
	int groupOffset = 0;
	
	// Liberar memoria de los fondos antes de cerrar la actividad
	final void clearBackgrounds() {
		
		// Each view is checked for a background first, because a view without one returns null and
		// setCallback would then throw; clearing the callback detaches the drawable from its view.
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
	 * Captures the view through its drawing cache and writes it as JPEG at quality 100 to
	 * SaveCapture/<app_name>.jpg under external storage, then also inserts the same bitmap into
	 * the MediaStore image collection.
	 */
	public final File saveViewToFile(View view) {
		 
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();

        String storageLocationPath = Environment
                .getExternalStorageDirectory().toString()
                + "/SaveCapture";

        File storageLocation = new File(storageLocationPath);
        // mkdir creates only the last folder level; the external storage root itself is expected
        // to exist.
        if (!storageLocation.exists())
                storageLocation.mkdir();
        // The file name depends only on the app name, so every capture overwrites the previous
        // one.
        File filepath = new File(storageLocationPath, getString(R.string.app_name)
                + ".jpg");

        try {
                FileOutputStream fos = new FileOutputStream(filepath);
                try {

                    // The stream is closed in the finally block whether compress or flush succeed
                    // or fail.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                } finally {
                    fos.close();
                }

                MediaStore.Images.Media.insertImage(getContentResolver(),
                                bitmap, "Screenshot", "Share");

        } catch (FileNotFoundException e) {
                // Failures are only logged, and the method still returns filepath, so callers get
                // a path even when nothing was written.
                Log.e("Error", "" + e);
        } catch (Exception e) {
                Log.e("Error", "" + e);
        }

        return filepath;

	}
	
	@Override
	public void onBackPressed () {
		// Back navigation starts the list again with the language and category button instead of
		// relying on the back stack, then finishes this activity.
		Intent i = new Intent(this, ListaxCategoria.class);
		i.putExtra("language_id", languageId);
		i.putExtra("botoNum", botoNum);
		startActivity(i);
		// The slide transition has to be set right after startActivity so that it applies to this
		// switch.
		overridePendingTransition(R.anim.transicion_left_in_activity, R.anim.transicion_right_out_activity);
		// Backgrounds are detached before finish so the drawables no longer refer to views that
		// are being torn down.
		clearBackgrounds();
		finish ();
	}
	
	@Override
	public void onClick(View v) 
	{
		// Only the ad container id is handled; clicks from any other view reach this method and
		// are ignored.
		if (v.getId() == R.id.detalle_AD) 
		{
			// The fade runs on the ad image as click feedback, going from full opacity to 0.2.
			adImage.startAnimation(fadeAnim);

			Intent webActivity = new Intent(DetallesListaxCat.this, WebViewActivity.class);
			webActivity.putExtra("visitaWeb", "http://www.positions-app.example");
			startActivity (webActivity);
			
			clearBackgrounds();
			finish ();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// 320 and 480 dpi screens both get the xhdpi layout; every other density, for example 240
		// or 640, gets the default layout.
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
        adView.setAdUnitId ("AD_UNIT_ID_DETALLES_LISTA");
        adView.setAdSize (AdSize.BANNER);
        // The banner starts hidden and is made visible, if at all, outside onCreate.
        adView.setVisibility(View.GONE);
        
        // Mantiene la pantalla siempre encendida
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
        // Valores recibidos en el intent
		Bundle extras = getIntent().getExtras();	
		
		// Rescato los valores enviados en el bundle
		languageId = extras.getInt("language_id");
		itemId = extras.getInt("id");
		// The byte must be stored as a byte extra under "boto"; a missing key yields 0.
		botoNum = extras.getByte("boto");
		
		// Grupo de imagenes segun el id
		if (itemId > 199 && itemId < 400)
			groupOffset = 200;
		else if (itemId > 999 && itemId < 1199)
			groupOffset = 1000;
		else if (itemId > 1999 && itemId < 2999)
			groupOffset = 2000;
		else if (itemId > 4999 && itemId < 5999)
			groupOffset = 5000;
		else if (itemId > 499 && itemId < 699)
			groupOffset = 500;
		else if (itemId > 1199 && itemId < 1399)
			groupOffset = 1200;
		else if (itemId > 1499 && itemId < 1699)
			groupOffset = 1500;
				
		// Instancia a la Base de Datos para obtener la descripcion y si ha sido favorito o marcado como hecho
		PositionDatabase pdb = new PositionDatabase (this);
		// All four values are read between open and close, so the fields are filled before either
		// delayed runnable starts.
		pdb.open();
		positionName = pdb.getPositionName(itemId);
		positionDescription = pdb.getPositionDescription(itemId);
		favoriteFlag = pdb.getPositionFavorite(itemId);
		madeFlag = pdb.getPositionMade(itemId);
		// The same pdb object is still passed to the button setup after this close.
		pdb.database.close();		
    		
		// Intent para el boton DetallesRandom
		Intent i = new Intent(this, DetallesRandom.class);
		// Referencio todos los elementos del layout que voy a manipular
		subtitleView = (TextView) findViewById(R.id.detalle_texto);
		titleView = (TextView) findViewById(R.id.detalle_titulo);
		favoriteLabel = (TextView) findViewById(R.id.detalle_txtFav);
		randomLabel = (TextView) findViewById(R.id.detalle_txtRandom);
		tryLabel = (TextView) findViewById(R.id.detalle_txtProb);		
		postureImage = (ImageView) findViewById(R.id.detalle_postura);
		bottomImage = (ImageView) findViewById(R.id.detalle_inferior);
		fondoTextImage = (ImageView) findViewById(R.id.detalle_fondoTexto);
		
		// Animacion al click de un boton, cambia el alpha al crear el objeto
		fadeAnim = new AlphaAnimation(1.00f, fadeAlpha);
		fadeAnim.setDuration (fadeDuration);
		
		// Tipografias
		subtitleTypeface = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");
		titleTypeface = Typeface.createFromAsset(getAssets(), "Lato-Bol.ttf");

		// Animaciones de los elementos
		botFondoAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
		botFondoAltAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
		topFondoAnim = AnimationUtils.loadAnimation (this, R.anim.detalles_top_in_fondo);
		itemAnim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);
		fadeIn1000Anim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);
		
		// Animaciones en los elementos del layout
		Handler handler = new Handler();
		// Both runnables are posted to the main thread; with 500 ms versus 750 ms the animations
		// are scheduled before the buttons are configured.
		handler.postDelayed(new DetallesListaxCatAnimations(this), delayShort);

		// Botones y Toggle buttons + control para AD
		Handler handlerb = new Handler();
		// The button setup receives the intent that opens DetallesRandom along with the database
		// helper.
		handlerb.postDelayed(new DetallesListaxCatButtonsSetup(this, i, pdb), delayMedium);
		
        // Listener AD
        adContainer = (LinearLayout) findViewById(R.id.detalle_AD);
        adView.setAdListener (new DetallesListaxCatAdListener(this));     
        // The AdView must be in the container before loadAd so the ad has somewhere to appear.
        adContainer.addView (adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);		
	}
	
	/** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
      // adView is assigned in onCreate, so the null checks guard calls that arrive before onCreate
      // has set it.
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
        // The ad resumes after super.onResume and pauses before super.onPause, so it only runs
        // while the activity is in the foreground.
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
