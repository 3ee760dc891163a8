/*
 * Lets the user set three values (intensity, difficulty, strength) on seek bars and then search.
 * onCreate picks a layout by density, stores each bare label from string resources and shows it as
 * "label: 0", then attaches one listener class per bar that receives this activity. The search
 * button hands a prebuilt ListaGusto intent to GustoStartClickListener, and back returns to Inicio
 * carrying the same language id.
 */
package tk.velnovex.velnovex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

public class InicioGusto extends Activity {
		
	//seek bars
	SeekBar seekIntensidad;
	SeekBar seekDificultad;
	SeekBar seekFuerza;
	
	//text views
	TextView txtIntensidad;
	TextView txtDificultad;
	TextView txtFuerza;

	//botón de buscar
	ImageButton buttonBuscar;

	//id de idioma
	int languageId;
	
	//labels de los TextViews
	String labelIntensidad;
	/**
	 * These keep the plain localized labels so a displayed text can be rebuilt as label plus ": "
	 * plus the current value.
	 */
	String labelDificultad;
	String labelFuerza;
	
	//valores de intensidad, dificultad y fuerza
	int valorIntensidad;
	/**
	 * Start at 0, matching the ": 0" shown next to each label in onCreate.
	 */
	int valorDificultad;
	int valorFuerza;
	
	//tipografía
	Typeface typeface;
	
	/**
	 * Releases the search button's drawable callback; onBackPressed calls it before finish() so
	 * the drawable no longer points at a view of a finished activity.
	 */
	public final void clearButtonBackground(){
		if(findViewById(R.id.gusto_btnBuscar).getBackground() != null)findViewById(R.id.gusto_btnBuscar).getBackground().setCallback(null);
	}

	@Override
	public void onBackPressed() {
		// Inicio reads language_id from its extras in onCreate, so the id must be forwarded here
		// or the menu loses it.
		Intent intent = new Intent(this, Inicio.class);
		intent.putExtra("language_id", languageId);
		startActivity(intent);
		overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
		clearButtonBackground();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Low density gets its own layout, extra-high and extra-extra-high share the xhdpi layout,
		// and every other density uses the default.
		int screenDPI = getResources().getDisplayMetrics().densityDpi;
		switch (screenDPI){
		case DisplayMetrics.DENSITY_LOW:
			setContentView(R.layout.activity_inicio_gusto_ldpi);
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			setContentView(R.layout.activity_inicio_gusto_xhdpi);
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			setContentView(R.layout.activity_inicio_gusto_xhdpi);
			break;
		default:
			setContentView(R.layout.activity_inicio_gusto);
			break;
		}		
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();		
		// The extras must be present; a missing language_id key inside them yields 0.
		languageId = bundle.getInt("language_id");

		seekIntensidad = (SeekBar) findViewById(R.id.gusto_intensidadBar);
		txtIntensidad = (TextView) findViewById(R.id.gusto_intensidadTxt);
		seekDificultad = (SeekBar) findViewById(R.id.gusto_dificultadBar);
		txtDificultad = (TextView) findViewById(R.id.gusto_dificultadTxt);
		seekFuerza = (SeekBar) findViewById(R.id.gusto_fuerzaBar);
		txtFuerza = (TextView) findViewById(R.id.gusto_fuerzaTxt);
		buttonBuscar = (ImageButton) findViewById(R.id.gusto_btnBuscar);
		//armamos la tipografía
		typeface = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");

		//creamos el intento para acceder a la nueva lista de resultados filtrados
		Intent gustoList = new Intent(this, ListaGusto.class);
		
		//Tomamos los labels por defecto
		txtIntensidad.setText(R.string.gustoIntensidad);
		txtDificultad.setText(R.string.gustoDificultad);
		txtFuerza.setText(R.string.gustoFuerza);
		// The labels are set from resources first and read back, so they hold the localized text
		// before the ": 0" suffix is appended.
		labelIntensidad = (String) txtIntensidad.getText();
		labelDificultad = (String) txtDificultad.getText();
		labelFuerza = (String) txtFuerza.getText();
		//formateamos el texto inicial de valor
		txtIntensidad.setText(labelIntensidad + ": 0");
		txtDificultad.setText(labelDificultad + ": 0");
		txtFuerza.setText(labelFuerza + ": 0");
		//personalizamos la tipografía
		txtIntensidad.setTypeface(typeface);
		txtDificultad.setTypeface(typeface);
		txtFuerza.setTypeface(typeface);
		
		// Each bar gets its own listener class, and each is given this activity.
		seekIntensidad.setOnSeekBarChangeListener(new GustoIntensitySeekListener(this));
		seekDificultad.setOnSeekBarChangeListener(new GustoDifficultySeekListener(this));
		seekFuerza.setOnSeekBarChangeListener(new GustoStrengthSeekListener(this));
		buttonBuscar.setOnClickListener(new GustoStartClickListener(this, gustoList));
	}
	
}
