/*
 * Checks rules shared by several sections. Each test drives a section through the inherited
 * AppTest helpers and then reads three kinds of state: the sound keys in SharedPrefs, the views'
 * visibility, drawables and padding, and the section's MediaPlayer as Robolectric's shadow sees
 * it. Most tests assert after every tap, so the order of taps is part of each check. The
 * recreation test keeps an ActivityController for the section, because recreate() is called on
 * that controller.
 */
package com.braredex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The rules that the sections rest on.
 */
public class RulesTest extends AppTest {

    @Test
    public void soundSwitchFlipsKeyAndIconAndAnOffSwitchStaysOffWhenTheSectionIsOpenedAgain() {
        VegitablesActivity vegetables = open(R.id.vegetables);
        ImageView sound = vegetables.findViewById(R.id.sound);
        assertEquals(R.drawable.sound_on, picture(sound));

        // The first two taps turn the key off and then back on, and the icon has to follow the
        // stored key each time.
        tap(vegetables, R.id.sound);
        assertFalse(SharedPrefs.getDefaultBooleanSharedPrefs(vegetables, Constants.SOUND_VEGITABLES));
        assertEquals(R.drawable.sound_off, picture(sound));
        tap(vegetables, R.id.sound);
        assertTrue(SharedPrefs.getDefaultBooleanSharedPrefs(vegetables, Constants.SOUND_VEGITABLES));
        assertEquals(R.drawable.sound_on, picture(sound));

        // A third tap leaves the key off before leaving the section, so the reopened section has
        // to read the stored key rather than start from the icon's default of sound_on.
        tap(vegetables, R.id.sound);
        MainActivity menu = tapAndFollow(vegetables, R.id.action_back);
        VegitablesActivity again = tapAndFollow(menu, R.id.vegetables);
        assertEquals(R.drawable.sound_off, picture((ImageView) again.findViewById(R.id.sound)));
        assertFalse(player(again).isPlaying());
        // The second check runs after a page change, because a new page also brings a new player.
        // With the key off, that player must stay silent too.
        tap(again, R.id.nextbtn);
        assertFalse(player(again).isPlaying());
    }

    /**
     * Starts on page 0 and taps next count − 1 times to reach the last page. With 3 pages that is
     * two taps, to pages 1 and 2, and previous must be visible after each. On the last page next
     * is gone, and one tap back to page 1 brings it back.
     */
    private static void hidesPreviousOnFirstAndNextOnLastPage(Activity section) {
        ViewPager pager = section.findViewById(R.id.pager);
        View next = section.findViewById(R.id.nextbtn);
        View previous = section.findViewById(R.id.previousbtn);
        assertEquals(View.GONE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        // The loop starts at 1 because page 0 is already shown.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            tap(section, R.id.nextbtn);
            assertEquals(View.VISIBLE, previous.getVisibility());
        }
        assertEquals(View.GONE, next.getVisibility());
        tap(section, R.id.previousbtn);
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void nextAndPreviousAreHiddenOnTheFirstAndLastPage() {
        hidesPreviousOnFirstAndNextOnLastPage(open(R.id.alphabet));
        hidesPreviousOnFirstAndNextOnLastPage(open(R.id.vegetables));
        hidesPreviousOnFirstAndNextOnLastPage(open(R.id.vehicles));
    }

    @Test
    public void alphabetGivesLettersWithDescendersTheOtherItemLayout() {
        AlphabetActivity alphabet = open(R.id.alphabet);
        ViewPager pager = alphabet.findViewById(R.id.pager);
        // Builds each page straight from the adapter instead of paging to it, so the check does
        // not depend on which pages the pager keeps. The 26 positions assume the adapter holds at
        // least that many.
        for (int position = 0; position < 26; position++) {
            View letter = (View) pager.getAdapter().instantiateItem(pager, position);
            String small = ((TextView) letter.findViewById(R.id.secondname)).getText().toString();
            // The other layout is recognised only by a bottom padding above zero on lattersLayout.
            boolean other = letter.findViewById(R.id.lattersLayout).getPaddingBottom() > 0;
            // The small letter is the failure message. For example, "g" is in "gjpqy", so its page
            // must have the padding, while "b" is not, so its page must have none.
            assertEquals(small, "gjpqy".contains(small), other);
            pager.getAdapter().destroyItem(pager, position, letter);
        }
    }

    @Test
    public void daysListAlternatesItsTwoRowBackgrounds() {
        DayofWeekActivity days = open(R.id.days);
        ListView list = days.findViewById(R.id.list);
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            // Passing null as convertView makes the adapter build a fresh row for each position,
            // so a recycled row cannot hide a wrong background. Position 0 expects boy_bg, 1
            // girl_bg, 2 boy_bg, and so on.
            View row = list.getAdapter().getView(position, null, list);
            assertEquals(position % 2 == 0 ? R.drawable.boy_bg : R.drawable.girl_bg, background(row.findViewById(R.id.dow_list_item_image)));
        }
    }

    @Test
    public void aPagedSectionComesBackWithEveryPageWhenTheSystemRecreatesIt() {
        int[] entries = {R.id.counting, R.id.colors, R.id.shapes, R.id.clock, R.id.bodyparts, R.id.organs,
                R.id.healthy, R.id.fruits, R.id.flowers, R.id.vegetables, R.id.birds, R.id.animals,
                R.id.seaanimals, R.id.vehicles, R.id.helpus, R.id.countries};
        for (int entry : entries) {
            // A fresh menu for each entry, so every section is started from the menu and not from
            // the previous section.
            MainActivity menu = startApp();
            menu.findViewById(entry).performClick();
            ActivityController<FragmentActivity> section = followWithLifecycle(menu);
            int pages = ((ViewPager) section.get().findViewById(R.id.pager)).getAdapter().getCount();
            // Pages to the last page first, so the state that the recreate has to restore is the
            // farthest page.
            for (int page = 1; page < pages; page++) {
                tap(section.get(), R.id.nextbtn);
            }
            // The player is taken before the recreate, so the END check below shows that the old
            // activity released it.
            MediaPlayer before = player(section.get());

            section.recreate();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
            ViewPager pager = section.get().findViewById(R.id.pager);
            // Walks back from the last page to page 0 without smooth scrolling. Idling the main
            // looper lets the pending fragment work run, and any page whose fragment came back
            // without a view fails here.
            for (int page = pages - 1; page >= 0; page--) {
                pager.setCurrentItem(page, false);
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(page(section.get()).getView());
            }
        }
    }

    @Test
    public void sectionsAskForAdsMeantForFamilies() {
        int[] entries = {R.id.days, R.id.colors, R.id.shapes, R.id.clock, R.id.bodyparts, R.id.organs,
                R.id.healthy, R.id.fruits, R.id.flowers, R.id.vegetables, R.id.birds,
                R.id.animals, R.id.seaanimals, R.id.helpus, R.id.continents, R.id.countries};
        for (int entry : entries) {
            // Reads the private field named adRequest by reflection. Each listed section must keep
            // its built request in a field of exactly that name.
            AdRequest request = ReflectionHelpers.getField(open(entry), "adRequest");
            // In the AdRequest stub, getNetworkExtrasBundle gives null when no bundle was added
            // for AdMobAdapter. A section without the family bundle therefore fails here with a
            // NullPointerException, not with an assertion.
            assertTrue(request.getNetworkExtrasBundle(AdMobAdapter.class).getBoolean("is_designed_for_families"));
        }
    }
}
