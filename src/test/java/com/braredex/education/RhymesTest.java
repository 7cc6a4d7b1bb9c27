/*
 * Drives the rhymes index and its rhyme screens along the app's real entry path, from splash to
 * menu to index, then taps tiles, home buttons and sound buttons. The checks cover which screen
 * each tile opens, that the sound switch flips its stored key, icon and clip together, and that
 * leaving and returning keeps the setting and ends the players it replaced. Clips last a minute
 * under AppTest's media setup while each tap idles one second, so a clip that has started is still
 * playing when checked.
 */
package com.braredex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.braredex.education.Rhymes.BaaBlackSheepActivity;
import com.braredex.education.Rhymes.BitsOfPaperActivity;
import com.braredex.education.Rhymes.BucklemyshoeActivity;
import com.braredex.education.Rhymes.ChubbyCheeksActivity;
import com.braredex.education.Rhymes.DingDongBellActivity;
import com.braredex.education.Rhymes.EllieTheElephantActivity;
import com.braredex.education.Rhymes.HumptyDumptySatOnWallActivity;
import com.braredex.education.Rhymes.IamLittleTeapotActivity;
import com.braredex.education.Rhymes.JackAndJillActivity;
import com.braredex.education.Rhymes.JohnyJohnyYesPapaActivity;
import com.braredex.education.Rhymes.RainGoAwayActivity;
import com.braredex.education.Rhymes.RhymesActivity;
import com.braredex.education.Rhymes.TwinkleLittleStarActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The rhymes index and its rhyme screens.
 */
public class RhymesTest extends AppTest {

    /**
     * Taps the tile at position and builds the screen it started; each call takes the next started
     * intent, so a loop follows one tile per call.
     */
    private static Activity openRhyme(RhymesActivity index, int position) {
        RecyclerView tiles = index.findViewById(R.id.rhymesListView);
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // every tile used here must already be laid out.
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(index);
    }

    @Test
    public void aRhymeOpensFromItsTilePlaysAndHomeReturnsToTheIndex() {
        RhymesActivity index = open(R.id.rhymes);
        RecyclerView tiles = index.findViewById(R.id.rhymesListView);
        ImageView first = tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.indexImageView);
        assertEquals(R.drawable.baabaa_blacksheep_index, picture(first));

        Activity rhyme = openRhyme(index, 0);
        assertTrue(rhyme instanceof BaaBlackSheepActivity);
        assertTrue(player(rhyme).isPlaying());
        // Home must both finish the rhyme and stop its clip, and the screen it then starts must be
        // the index.
        tap(rhyme, R.id.homeButton);
        assertTrue(rhyme.isFinishing());
        assertFalse(player(rhyme).isPlaying());
        RhymesActivity back = follow(rhyme);

        tap(back, R.id.homeButton);
        assertTrue(follow(back) instanceof MainActivity);
    }

    @Test
    public void eachIndexTileOpensItsOwnRhyme() {
        // These are listed in the adapter's tile order, and the count check below fails first if
        // the adapter gains or loses a tile.
        Class<?>[] rhymes = {BaaBlackSheepActivity.class, TwinkleLittleStarActivity.class, BitsOfPaperActivity.class,
                HumptyDumptySatOnWallActivity.class, JackAndJillActivity.class, RainGoAwayActivity.class,
                ChubbyCheeksActivity.class, JohnyJohnyYesPapaActivity.class, BucklemyshoeActivity.class,
                IamLittleTeapotActivity.class, EllieTheElephantActivity.class, DingDongBellActivity.class};
        RhymesActivity index = open(R.id.rhymes);
        assertEquals(rhymes.length, ((RecyclerView) index.findViewById(R.id.rhymesListView)).getAdapter().getItemCount());
        for (int position = 0; position < rhymes.length; position++) {
            assertEquals(rhymes[position], openRhyme(index, position).getClass());
        }
    }

    @Test
    public void aRhymeSoundSwitchFlipsItsKeyItsIconAndItsClip() {
        RhymesActivity index = open(R.id.rhymes);
        // Position 5 is RainGoAwayActivity in the order used above, which is why SOUND_RAINGOAWAY
        // is the key checked.
        Activity rhyme = openRhyme(index, 5);
        assertEquals(R.drawable.volume_on, background(rhyme.findViewById(R.id.soundButton)));

        tap(rhyme, R.id.soundButton);
        assertFalse(SharedPrefs.getDefaultBooleanSharedPrefs(rhyme, Constants.SOUND_RAINGOAWAY));
        assertEquals(R.drawable.volume_off, background(rhyme.findViewById(R.id.soundButton)));
        assertFalse(player(rhyme).isPlaying());

        // A second tap must restore the key, the icon and playback together.
        tap(rhyme, R.id.soundButton);
        assertTrue(SharedPrefs.getDefaultBooleanSharedPrefs(rhyme, Constants.SOUND_RAINGOAWAY));
        assertEquals(R.drawable.volume_on, background(rhyme.findViewById(R.id.soundButton)));
        assertTrue(player(rhyme).isPlaying());
    }

    @Test
    public void leavingARhymeAndComingBackKeepsItsSoundSettingAndLetsGoOfItsPlayers() {
        RhymesActivity index = open(R.id.rhymes);
        RecyclerView tiles = index.findViewById(R.id.rhymesListView);
        for (int position = 0; position < tiles.getAdapter().getItemCount(); position++) {
            tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
            ActivityController<Activity> rhyme = followWithLifecycle(index);
            // Each of the two rounds ends in a switch tap, so every rhyme goes through the
            // lifecycle once in each sound state.
            for (int round = 0; round < 2; round++) {
                boolean on = player(rhyme.get()).isPlaying();
                MediaPlayer before = player(rhyme.get());
                // This mimics leaving the screen and coming back, and the check after it requires
                // the sound state to come out the same.
                rhyme.pause().stop().restart().start().resume();
                assertEquals(on, player(rhyme.get()).isPlaying());
                if (on) {
                    // A screen that was playing must end its old player on return, and the playing
                    // check above then proves it made a new one.
                    assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
                }
                MediaPlayer beforeTap = player(rhyme.get());
                tap(rhyme.get(), R.id.soundButton);
                if (!on) {
                    // Switching sound on must end the silent player rather than restart it.
                    assertEquals(ShadowMediaPlayer.State.END, shadowOf(beforeTap).getState());
                }
            }
            rhyme.pause().stop().destroy();
            // Destroy must end whichever player the screen holds last.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(rhyme.get())).getState());
        }
    }
}
