/*
 * Shows the section menu and starts the chosen section's screen with no transition animation,
 * leaving the menu beneath it on the stack. onCreate registers this activity as the click listener
 * for every menu entry, and onClick maps the tapped view's id to a screen class. Back replaces the
 * menu with the exit screen rather than returning past it.
 */
package com.braredex.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.braredex.education.Rhymes.RhymesActivity;
import com.braredex.education.clock.ClockActivity;
import com.braredex.education.shape.ShapesActivity;

/**
 * The menu: one entry per section, each opening its screen. Back opens the exit screen.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because the platform rejects window features
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// This list and the cases in onClick must name the same ids, and each id must exist in
		// activity_main, or findViewById returns null and the loop throws.
		int[] entries = {R.id.alphabet, R.id.counting, R.id.days, R.id.months, R.id.colors,
				R.id.shapes, R.id.clock, R.id.bodyparts, R.id.organs, R.id.healthy, R.id.fruits,
				R.id.flowers, R.id.vegetables, R.id.birds, R.id.animals, R.id.seaanimals,
				R.id.vehicles, R.id.helpus, R.id.continents, R.id.countries, R.id.rhymes};
		for (int entry : entries) {
			findViewById(entry).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		Class<?> section = null;
		// An id registered in onCreate but missing from this switch leaves section null when it
		// reaches the Intent.
		switch (v.getId()) {
			case R.id.alphabet: section = AlphabetActivity.class; break;
			case R.id.counting: section = MathsCountingActivity.class; break;
			case R.id.days: section = DayofWeekActivity.class; break;
			case R.id.months: section = MonthOfYearActivity.class; break;
			case R.id.colors: section = ColorActivity.class; break;
			case R.id.shapes: section = ShapesActivity.class; break;
			case R.id.clock: section = ClockActivity.class; break;
			case R.id.bodyparts: section = BodyPartsActivity.class; break;
			case R.id.organs: section = NewOrgansActivity.class; break;
			case R.id.healthy: section = WayToHealthyActivity.class; break;
			case R.id.fruits: section = FruitsActivity.class; break;
			case R.id.flowers: section = FlowerActivity.class; break;
			case R.id.vegetables: section = VegitablesActivity.class; break;
			case R.id.birds: section = BirdActivity.class; break;
			case R.id.animals: section = AnimalsActivity.class; break;
			case R.id.seaanimals: section = SeaAnimalsActivity.class; break;
			case R.id.vehicles: section = VehiclesActivity.class; break;
			case R.id.helpus: section = WhoHelpUsActivity.class; break;
			case R.id.continents: section = ContinentsActivity.class; break;
			case R.id.countries: section = CountryActivity.class; break;
			case R.id.rhymes: section = RhymesActivity.class; break;
		}
		startActivity(new Intent(MainActivity.this, section));
		overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		// With no super call, the default back handling never runs, and finishing keeps the menu
		// off the stack beneath the exit screen.
		startActivity(new Intent(MainActivity.this, ExitActivity.class));
		overridePendingTransition(0, 0);
		finish();
	}
}
