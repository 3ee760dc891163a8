/*
 * Shows a splash screen while preparing app data, then moves on to the main menu. It maps the
 * system language to an index, fades in the background and starts the logo runnable after 500 ms,
 * and fills the PositionDatabase with languages and positions. It raises the shared visit counter
 * that Inicio reads, and after 4000 ms LauncherNextActivityRunnable starts Inicio with the intent
 * built here.
 */
package tk.velnovex.velnovex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.io.File;
import java.util.Locale;

import tk.velnovex.velnovex.data.PositionDatabase;

public class InicioLauncher extends Activity {
	
	/**
	 * splashDelay sets when Inicio starts; fadeShortDelay sets when the logo runnable runs.
	 */
	private static final int splashDelay = 4000;
	private static final int fadeShortDelay = 500;
	private static final int fadeLongDelay = 1000;

	//own view
	ImageView	fondoView, logoView;
	
	//animaciones
	Animation fadeInShortAnim;	
	Animation fadeInLongAnim;	
	Animation fadeInLongAnim2;
	
	//dbHelper, prefs
	PositionDatabase dbHelper;
	SharedPreferences prefs;
	
	//so language
	String language;
	/**
	 * Set from the system language: en 0, es 1, de 2, fr 3, it 4, pt 5, zh 6, ru 7; any other
	 * language leaves the int field at its default 0.
	 */
	int languageIndex;
	
	//counter
	int visitCount;

	// Soltado de callbacks de los fondos
	static void releaseBackgrounds(InicioLauncher launcher) {
		// Static and given the launcher explicitly, so code outside an instance method can detach
		// the background and logo drawables from their views.
		if(launcher.findViewById(R.id.launcher_fondo).getBackground() != null)launcher.findViewById(R.id.launcher_fondo).getBackground().setCallback(null);
		if(launcher.findViewById(R.id.launcher_logoApp).getBackground() != null)launcher.findViewById(R.id.launcher_logoApp).getBackground().setCallback(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inicio_launcher);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		language = Locale.getDefault().getLanguage();
		// Tests run in this order and the first match wins; contains is used instead of equals, so
		// "es" gives 1.
		if(language.contains("es")) {
			languageIndex = 1;			
		} else if(language.contains("en")) {
			languageIndex = 0;			
		} else if(language.contains("fr")) {
			languageIndex = 3;			
		} else if(language.contains("de")) {
			languageIndex = 2;			
		} else if(language.contains("it")) {
			languageIndex = 4;			
		} else if(language.contains("pt")) {
			languageIndex = 5;			
		} else if(language.contains("zh")) {
			languageIndex = 6;			
		} else if(language.contains("ru")) {
			languageIndex = 7;			
		}
		
		fadeInShortAnim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);
		fadeInLongAnim2 = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);
		fadeInLongAnim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);
		
		fondoView = (ImageView) findViewById(R.id.launcher_fondo);
		// setAnimation lets the 1000 ms fade start when the background view is next drawn, with no
		// explicit start call.
		fondoView.setAnimation(fadeInLongAnim2);	
		logoView = (ImageView) findViewById(R.id.launcher_logoApp);

		// The logo is handled by LauncherLogoRunnable 500 ms later, after the background fade has
		// begun.
		new Handler().postDelayed(new LauncherLogoRunnable(this), fadeShortDelay);
		
		// A missing databases directory is treated as a first run: the database is opened, filled
		// with languages and positions, and closed.
		String s = "data/data/" + getPackageName() + "/databases";
		File f = new File(s);
		
		if (!f.exists()) {
			dbHelper = new PositionDatabase(this);
			dbHelper.open();
			dbHelper.insertLanguages();
			dbHelper.insertPositions();
			dbHelper.databaseHelper.close();
		}
		else {	
			Log.d("prova onUpgrade", String.format("DINS el ELSE DE INICIO LAUNCHER "));
			dbHelper = new PositionDatabase(this);
			dbHelper.open();	

				// On later runs the data is inserted again only when PositionDatabase reports
				// opened, and the flag is reset to false afterwards.
				if (dbHelper.opened) {						
					dbHelper.insertLanguages();
					dbHelper.insertPositions();
					dbHelper.opened = false;
				}
		   	Log.d("prova onUpgrade", String.format("DINS el ELSE, retornat del upGrade"));
			dbHelper.databaseHelper.close();
		}
				
		//aqui guardamos el número de veces
		prefs = getSharedPreferences("Numero_de_Veces", MODE_PRIVATE);
		// The count only rises while below 50, so it tops out there: 49 becomes 50 and is saved
		// with the launcher flag set to true, while at 50 nothing is written, not even the flag.
		visitCount = prefs.getInt("numVeces", 0);		
		if (visitCount < 50) {				
			visitCount++;				
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("numVeces", visitCount);
			editor.putBoolean("vieneDeInicioLauncher", true);
			editor.commit();
		}
		
		// Inicio is started by LauncherNextActivityRunnable once the 4000 ms splash delay has
		// passed.
		Intent intent = new Intent(this, Inicio.class);
		new Handler().postDelayed(new LauncherNextActivityRunnable(this, intent), splashDelay);
	}
	
}
