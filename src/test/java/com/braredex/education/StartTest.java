/*
 * Covers the splash, the menu and the exit screen. The splash tests build PlayGroupSplashActivity
 * directly with Robolectric, while the others start from the menu that AppTest's startApp gives.
 * Started activities are read back from the shadow's queue of started intents: peek leaves an
 * intent in the queue, while getNextStartedActivity removes it. The splash timer is checked on the
 * wall clock with Thread.sleep, so these tests run for seconds.
 */
package com.braredex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braredex.education.Rhymes.RhymesActivity;
import com.braredex.education.clock.ClockActivity;
import com.braredex.education.shape.ShapesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, its menu and its exit screen. `mvn -q test -Dtest=StartTest` starts the app.
 */
public class StartTest extends AppTest {

    @Test
    public void splashStartButtonOpensTheMenu() {
        // setup() takes the activity through create, start and resume, so its views and any timer
        // are in place.
        PlayGroupSplashActivity splash = Robolectric.buildActivity(PlayGroupSplashActivity.class).setup().get();
        MainActivity menu = tapAndFollow(splash, R.id.slate_start);
        assertTrue(splash.isFinishing());
        assertTrue(menu.findViewById(R.id.alphabet).isShown());
    }

    @Test
    public void splashTimerOpensTheMenuAfterSevenSeconds() throws InterruptedException {
        PlayGroupSplashActivity splash = Robolectric.buildActivity(PlayGroupSplashActivity.class).setup().get();
        // Right after setup nothing is started yet, so a menu that appears later can only come
        // from the timer.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Polls every 100 ms for up to 15 seconds, more than the seven in the test's name. Peeking
        // keeps the intent, so the read below still finds it.
        long until = System.currentTimeMillis() + 15000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashBeforeItsTimeOpensNothing() throws InterruptedException {
        ActivityController<PlayGroupSplashActivity> splash = Robolectric.buildActivity(PlayGroupSplashActivity.class).setup();
        splash.get().finish();
        // Finishes the splash and takes it through pause, stop and destroy, so a timer still
        // running past its seven seconds would have to start the menu from a finished activity.
        splash.pause().stop().destroy();
        // Eight seconds is longer than the seven-second wait, so a timer that was not cancelled
        // would have started something by now.
        Thread.sleep(8000);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void splashSwitchesOnTheSoundKeysItNamesAndNoOthers() {
        // A plain activity, built but not set up, serves only as a context for SharedPrefs.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // Presets one key off and one on, so the checks below show that the splash turns on a key
        // that was off and keeps one that was already on.
        SharedPrefs.setDefaultBooleanSharedPrefs(context, Constants.SOUND_ANIMALS, false);
        SharedPrefs.setDefaultBooleanSharedPrefs(context, Constants.SOUND_BIRDS, true);
        startApp();
        for (String key : new String[]{Constants.SOUND_ANIMALS, Constants.SOUND_BIRDS, Constants.SOUND_FRUITS,
                Constants.SOUND_VEHICLES, Constants.SOUND_CONTINENTS, Constants.SOUND_RAINGOAWAY}) {
            assertTrue(key, SharedPrefs.getBooleanValue(context, key));
        }
        // These two keys must read false after start, so the splash switches on only the keys it
        // names.
        assertFalse(SharedPrefs.getBooleanValue(context, Constants.SOUND_CLOCK));
        assertFalse(SharedPrefs.getBooleanValue(context, Constants.SOUND_TWINKLE_LITTLESTAR));
    }

    @Test
    public void menuOpensEverySection() {
        MainActivity menu = startApp();
        // Each row pairs a menu view id with the activity class its click must start.
        Object[][] entries = {
                {R.id.alphabet, AlphabetActivity.class}, {R.id.counting, MathsCountingActivity.class},
                {R.id.days, DayofWeekActivity.class}, {R.id.months, MonthOfYearActivity.class},
                {R.id.colors, ColorActivity.class}, {R.id.shapes, ShapesActivity.class},
                {R.id.clock, ClockActivity.class}, {R.id.bodyparts, BodyPartsActivity.class},
                {R.id.organs, NewOrgansActivity.class}, {R.id.healthy, WayToHealthyActivity.class},
                {R.id.fruits, FruitsActivity.class}, {R.id.flowers, FlowerActivity.class},
                {R.id.vegetables, VegitablesActivity.class}, {R.id.birds, BirdActivity.class},
                {R.id.animals, AnimalsActivity.class}, {R.id.seaanimals, SeaAnimalsActivity.class},
                {R.id.vehicles, VehiclesActivity.class}, {R.id.helpus, WhoHelpUsActivity.class},
                {R.id.continents, ContinentsActivity.class}, {R.id.countries, CountryActivity.class},
                {R.id.rhymes, RhymesActivity.class}};
        for (Object[] entry : entries) {
            menu.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity removes the intent, so each pass sees only the one started by
            // its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        // Opening sections leaves the menu running; only back finishes it.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void backOnTheMenuOpensTheExitScreen() {
        MainActivity menu = startApp();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertTrue(follow(menu) instanceof ExitActivity);
    }

    @Test
    public void exitScreenShowsTheSiteClosesOnExitAndReturnsToTheMenuOnBack() {
        MainActivity menu = startApp();
        menu.onBackPressed();
        ExitActivity exit = follow(menu);
        // The exit screen's link view shows the site's name.
        assertEquals("www.playschool-site.example", ((TextView) exit.findViewById(R.id.link)).getText().toString());
        tap(exit, R.id.exit);
        assertTrue(exit.isFinishing());

        // A new menu is started because the first one finished when back was pressed on it.
        menu = startApp();
        menu.onBackPressed();
        exit = follow(menu);
        // Back on the exit screen finishes it and starts the menu, where the exit button only
        // finishes it.
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        assertTrue(follow(exit) instanceof MainActivity);
    }
}
