/*
 * Opens each section from the menu and checks it against its stored sound key. Paged sections go
 * through pagedSection, which chains the page-change check, switchesItsSound and returnsToTheMenu
 * in that order. List and single-screen sections call the last two directly after their own
 * checks. returnsToTheMenu always comes last because it finishes the activity. Every sound check
 * compares the player with whatever value the key holds, so the tests pass whether a key starts on
 * or off.
 */
package com.braredex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braredex.education.clock.ClockActivity;
import com.braredex.education.clock.fragment.ClockFragmentSecond;
import com.braredex.education.shape.ShapesActivity;
import com.braredex.education.shape.fragment.ShapeFragmentTwo;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Each section, opened from the menu: its clip plays while its sound key is on, next shows its
 * next page, its sound switch stops or plays the clip, and its back button returns to the menu.
 */
public class SectionsTest extends AppTest {

    /**
     * Returns the section after it has been finished by back, so callers may still read its last
     * page but not tap it.
     */
    private static FragmentActivity pagedSection(int entry, Class<?> screen, String soundKey, Class<? extends Fragment> secondPage) {
        FragmentActivity section = open(entry);
        assertEquals(screen, section.getClass());
        // The expected playing state is the stored key, whatever its value, instead of assuming
        // sound is on.
        boolean on = SharedPrefs.getDefaultBooleanSharedPrefs(section, soundKey);
        assertEquals(on, player(section).isPlaying());
        // Keeps the first page's player. Next must release it (END), and the second page's new
        // player must again follow the key.
        MediaPlayer firstPages = player(section);
        tap(section, R.id.nextbtn);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPages).getState());
        // The class of the current page fragment is what identifies the second page.
        assertEquals(secondPage, page(section).getClass());
        assertEquals(on, player(section).isPlaying());
        // The sound check has to run before back, since back finishes the section.
        switchesItsSound(section, soundKey);
        returnsToTheMenu(section);
        return section;
    }

    /**
     * The switch flips the stored key and the clip: a playing clip stops, a stopped one plays. A
     * second tap flips both back, and the player that was there before is let go.
     */
    private static void switchesItsSound(Activity section, String soundKey) {
        boolean on = SharedPrefs.getDefaultBooleanSharedPrefs(section, soundKey);
        MediaPlayer before = player(section);
        tap(section, R.id.sound);
        assertEquals(!on, SharedPrefs.getDefaultBooleanSharedPrefs(section, soundKey));
        // player(section) is read again after each tap, because a tap may put a new player in
        // place of the old one.
        assertEquals(!on, player(section).isPlaying());
        tap(section, R.id.sound);
        assertEquals(on, SharedPrefs.getDefaultBooleanSharedPrefs(section, soundKey));
        assertEquals(on, player(section).isPlaying());
        // "before" was taken ahead of both taps, so this check passes whichever of the two taps
        // released it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
    }

    private static void returnsToTheMenu(Activity section) {
        tap(section, R.id.action_back);
        // Back must both finish the section and start the menu; either half alone fails one of
        // these checks.
        assertTrue(section.isFinishing());
        assertTrue(follow(section) instanceof MainActivity);
    }

    /**
     * The position is a child index of the ListView. It matches the adapter position only while
     * the list sits at its top, as it does right after opening, and only for rows already laid
     * out.
     */
    private static String row(ListView list, int position, int text) {
        return ((TextView) list.getChildAt(position).findViewById(text)).getText().toString();
    }

    @Test
    public void alphabetPagesThroughLettersWithTheirPicturesAndWords() {
        AlphabetActivity alphabet = open(R.id.alphabet);
        MediaPlayer letterA = player(alphabet);
        assertTrue(letterA.isPlaying());
        tap(alphabet, R.id.nextbtn);
        // The first letter's clip must be released once the pager moves on.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(letterA).getState());
        ViewPager pager = alphabet.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        boolean shown = false;
        // The pager keeps its neighbouring pages as children too, in no fixed order. So the page
        // for B is found by its capital letter, not by its child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup letter = (ViewGroup) pager.getChildAt(i);
            if ("B".equals(((TextView) letter.findViewById(R.id.firstname)).getText().toString())) {
                assertEquals("b", ((TextView) letter.findViewById(R.id.secondname)).getText().toString());
                assertEquals("Ball", ((TextView) letter.findViewById(R.id.firsttext)).getText().toString());
                assertEquals("Bat", ((TextView) letter.findViewById(R.id.secondtext)).getText().toString());
                shown = true;
            }
        }
        // Fails if none of the pager's children showed B.
        assertTrue(shown);
        // The page change brings a new player, and it must be playing.
        assertTrue(player(alphabet).isPlaying());
        switchesItsSound(alphabet, Constants.SOUND_ALPHABET);
        returnsToTheMenu(alphabet);
    }

    @Test
    public void countingShowsTenNumbersAPage() {
        FragmentActivity counting = pagedSection(R.id.counting, MathsCountingActivity.class, Constants.SOUND_MATHS_COUNTING, Fragment_El_Twenty.class);
        // The second page's view holds ten TextViews, the first reading "11" and the last "20", so
        // it covers eleven to twenty.
        ViewGroup numbers = (ViewGroup) page(counting).getView();
        assertEquals(10, numbers.getChildCount());
        assertEquals("11", ((TextView) numbers.getChildAt(0)).getText().toString());
        assertEquals("20", ((TextView) numbers.getChildAt(9)).getText().toString());
    }

    @Test
    public void daysOfTheWeekListFromSunday() {
        DayofWeekActivity days = open(R.id.days);
        assertTrue(player(days).isPlaying());
        ListView list = days.findViewById(R.id.list);
        // Seven rows, and the text in each row's dow_list_item_image view names the day, starting
        // with Sunday at row 0.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Sunday", row(list, 0, R.id.dow_list_item_image));
        assertEquals("Monday", row(list, 1, R.id.dow_list_item_image));
        switchesItsSound(days, Constants.SOUND_DAYS_OF_WEAK);
        returnsToTheMenu(days);
    }

    @Test
    public void monthsOfTheYearListFromJanuary() {
        MonthOfYearActivity months = open(R.id.months);
        assertTrue(player(months).isPlaying());
        ListView list = months.findViewById(R.id.list);
        // Twelve rows, with January in the first row's moy_list_item_image view.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("January", row(list, 0, R.id.moy_list_item_image));
        switchesItsSound(months, Constants.SOUND_MONTH_OF_YEAR);
        returnsToTheMenu(months);
    }

    @Test
    public void colours() {
        pagedSection(R.id.colors, ColorActivity.class, Constants.SOUND_COLORS, FragmentColorSecond.class);
    }

    @Test
    public void shapes() {
        pagedSection(R.id.shapes, ShapesActivity.class, Constants.SOUND_SHAPES, ShapeFragmentTwo.class);
    }

    @Test
    public void clock() {
        pagedSection(R.id.clock, ClockActivity.class, Constants.SOUND_CLOCK, ClockFragmentSecond.class);
    }

    @Test
    public void bodyParts() {
        pagedSection(R.id.bodyparts, BodyPartsActivity.class, Constants.SOUND_BODY_PARTS, FragmentHumanBodyone.class);
    }

    @Test
    public void organsThenSenseOrgans() {
        pagedSection(R.id.organs, NewOrgansActivity.class, Constants.SOUND_ORGANS, OrgansFragmentSecond.class);
    }

    @Test
    public void waysToStayHealthy() {
        pagedSection(R.id.healthy, WayToHealthyActivity.class, Constants.SOUND_WAYTO_HEALTHY, FragmentWayToHealthySec.class);
    }

    @Test
    public void fruits() {
        pagedSection(R.id.fruits, FruitsActivity.class, Constants.SOUND_FRUITS, FruitsFragmentsSecond.class);
    }

    @Test
    public void flowers() {
        pagedSection(R.id.flowers, FlowerActivity.class, Constants.SOUND_FLOWERS, FragmentFlowerSecond.class);
    }

    @Test
    public void vegetables() {
        pagedSection(R.id.vegetables, VegitablesActivity.class, Constants.SOUND_VEGITABLES, Vegitablestwo.class);
    }

    @Test
    public void birds() {
        pagedSection(R.id.birds, BirdActivity.class, Constants.SOUND_BIRDS, FragmentBirdSecond.class);
    }

    @Test
    public void animalsWildThenDomestic() {
        pagedSection(R.id.animals, AnimalsActivity.class, Constants.SOUND_ANIMALS, DomesticAnimals.class);
    }

    @Test
    public void seaAnimals() {
        pagedSection(R.id.seaanimals, SeaAnimalsActivity.class, Constants.SOUND_SEA_ANIMALS, FragmentSeaAnimalsSecond.class);
    }

    @Test
    public void vehicles() {
        pagedSection(R.id.vehicles, VehiclesActivity.class, Constants.SOUND_VEHICLES, VehiclesSecond.class);
    }

    @Test
    public void peopleWhoHelpUs() {
        pagedSection(R.id.helpus, WhoHelpUsActivity.class, Constants.SOUND_HELPS_US, WhoHelpUsSecond.class);
    }

    @Test
    public void continents() {
        // Continents has no pager, so only its clip, its switch and its back button are checked.
        ContinentsActivity continents = open(R.id.continents);
        assertTrue(player(continents).isPlaying());
        switchesItsSound(continents, Constants.SOUND_CONTINENTS);
        returnsToTheMenu(continents);
    }

    @Test
    public void countries() {
        pagedSection(R.id.countries, CountryActivity.class, Constants.SOUND_COUNTRY, FragmentCountryTwo.class);
    }
}
