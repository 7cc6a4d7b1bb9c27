package com.braredex.education;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Runs the app as its launcher does: the splash, its start button, the menu, a section. Each
 * screen is built from the intent that the one before it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The host knows no media until told; every clip lasts a minute. */
    @Before
    public void giveTheHostItsMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Builds the screen that the given one started last. */
    static <T extends Activity> T follow(Activity from) {
        return AppTest.<T>followWithLifecycle(from).get();
    }

    /** The same, with the controller that leads the screen through its lifecycle. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> followWithLifecycle(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view, then lets the host run and draw a frame, as a device does after a tap. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = screen.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static <T extends Activity> T tapAndFollow(Activity screen, int id) {
        tap(screen, id);
        return follow(screen);
    }

    /** The app's start: the splash and its start button, which open the menu. */
    static MainActivity startApp() {
        PlayGroupSplashActivity splash = Robolectric.buildActivity(PlayGroupSplashActivity.class).setup().get();
        return tapAndFollow(splash, R.id.slate_start);
    }

    /** Opens a section from the menu's entry. */
    static <T extends Activity> T open(int entry) {
        return tapAndFollow(startApp(), entry);
    }

    /** The screen's clip player; the days and months screens name theirs mp. */
    static MediaPlayer player(Activity screen) {
        boolean list = screen instanceof DayofWeekActivity || screen instanceof MonthOfYearActivity;
        return ReflectionHelpers.getField(screen, list ? "mp" : "mp1");
    }

    static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The fragment that a section's pager shows now. */
    static Fragment page(FragmentActivity screen) {
        ViewPager pager = screen.findViewById(R.id.pager);
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem());
    }
}
