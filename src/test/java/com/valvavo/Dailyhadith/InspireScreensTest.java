/*
 * Robolectric tests for the Inspire tab's screens: the azan player, the caliph and convert lists
 * with their detail screens, the names lists, and the holy places slideshow. Each test opens a
 * screen through the Screens helpers, drives it with clicks or taps, and checks the views, the
 * next started activity, the clipboard or the shared text. The slideshow test waits for a timer
 * thread by sleeping and idling the main looper, and reads the shown image through reflection.
 */
package com.valvavo.Dailyhadith;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static com.valvavo.Dailyhadith.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The screens of the Inspire tab. */
@RunWith(RobolectricTestRunner.class)
public class InspireScreensTest {

    @Test
    public void azanPlaysStopsAndIsReleasedOnLeaving() {
        // Robolectric's media player shadow needs info registered for the raw resource's URI. Here
        // that is a 60000 ms length and no preparation delay, so the player is ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.azan),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        AzanActivity azan = open(intent(AzanActivity.class));
        // The first player is kept so the test can check that it is released after the second
        // click, while the activity holds a new one.
        MediaPlayer first = azan.mp;
        azan.playBtn.performClick();
        assertTrue(first.isPlaying());
        assertEquals(R.drawable.stop_button, shadowOf(azan.playBtn.getDrawable()).getCreatedFromResId());

        // The second click must release the playing player (state END), replace it with a new one
        // that is not playing, and bring back the play icon.
        azan.playBtn.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, azan.mp);
        assertFalse(azan.mp.isPlaying());
        assertEquals(R.drawable.play_button, shadowOf(azan.playBtn.getDrawable()).getCreatedFromResId());

        // Leaving by the up arrow must release the current player and finish the screen.
        azan.onSupportNavigateUp();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(azan.mp).getState());
        assertTrue(azan.isFinishing());

        // A separate screen checks that recreating the activity, as a rotation does, releases a
        // player that was playing.
        ActivityController<Activity> rotated = controller(intent(AzanActivity.class)).setup();
        MediaPlayer playing = ((AzanActivity) rotated.get()).mp;
        playing.start();
        rotated.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void caliphsListFourNamesAndATapShowsThatCaliph() {
        CaliphasActivity caliphs = open(intent(CaliphasActivity.class));
        assertEquals(Arrays.asList("HAZRAT ABU BAKAR SIDDIQ R.A.", "HAZRAT UMAR IBN-E-KHATAB R.A.",
                "HAZRAT USMAN GHANI R.A.", "HAZRAT ALI R.A."), texts(caliphs.cListView, android.R.id.text1));
        // Position 2 is the third name, so the detail screen must show that caliph's title and its
        // string resource.
        tap(caliphs.cListView, 2);
        CaliphasInfoActivity info = follow(caliphs, CaliphasInfoActivity.class);
        assertEquals("Hazrat Usman-e-Ghani R.A.", info.cTitleTv.getText().toString());
        assertEquals(info.getString(R.string.hazrat_usman), info.cContentTv.getText().toString());
    }

    @Test
    public void newMuslimsListTwentyFourNamesAndATapShowsThatStory() {
        NewMuslimsActivity muslims = open(intent(NewMuslimsActivity.class));
        assertEquals(24, muslims.mListView.getCount());
        // Position 23 is the last of the 24 rows.
        tap(muslims.mListView, 23);
        MuslimsInfoActivity info = follow(muslims, MuslimsInfoActivity.class);
        assertEquals("Omar Petrov", info.mTitleTv.getText().toString());
        assertEquals(info.getString(R.string.zayd_mikhail), info.mContentTv.getText().toString());
    }

    @Test
    public void infoScreensKeepTheLayoutTextForAPositionOutOfRange() {
        // Positions one past each list (4 for the four caliphs, 24 for the 24 converts) are passed
        // as strings, and the info screens must leave the layout's empty text in place.
        CaliphasInfoActivity caliph = open(intent(CaliphasInfoActivity.class, "position", "4"));
        assertEquals("", caliph.cTitleTv.getText().toString());
        assertEquals("", caliph.cContentTv.getText().toString());
        MuslimsInfoActivity muslim = open(intent(MuslimsInfoActivity.class, "position", "24"));
        assertEquals("", muslim.mTitleTv.getText().toString());
        assertEquals("", muslim.mContentTv.getText().toString());
    }

    @Test
    public void namesListTheirRowsAndARowIsCopiedOrShared() {
        KnowActivity know = open(intent(KnowActivity.class));
        assertEquals(Arrays.asList("Name of Allah", "Names of Prophet"), texts(know.kListView, android.R.id.text1));
        tap(know.kListView, 1);
        NamesActivity prophet = follow(know, NamesActivity.class);
        // Row 1 opens the Prophet names and row 0 opens the Allah names. The bar title tells them
        // apart, and the row count follows the English array.
        assertEquals("Muhammad Names", prophet.getSupportActionBar().getTitle());
        assertEquals(know.getResources().getStringArray(R.array.muhammad_english).length, prophet.amList.getCount());

        tap(know.kListView, 0);
        NamesActivity allah = follow(know, NamesActivity.class);
        assertEquals("Allah Names", allah.getSupportActionBar().getTitle());
        View row = allah.amList.getAdapter().getView(0, null, allah.amList);
        String[] arabic = know.getResources().getStringArray(R.array.allah_arabic);
        assertEquals(arabic[0], text(row, R.id.arabicTitle));
        Typeface font = ((TextView) row.findViewById(R.id.arabicTitle)).getTypeface();
        // The Arabic title must use a typeface other than the default.
        assertNotSame(Typeface.DEFAULT, font);
        // Copy and share send four lines: the number with a trailing space, then the English name,
        // the Arabic name and the description. For the first row that is "1 \n" plus those three
        // entries at index 0, joined by newlines.
        String expected = "1 \n" + know.getResources().getStringArray(R.array.allah_english)[0] + "\n" + arabic[0]
                + "\n" + know.getResources().getStringArray(R.array.allah_description)[0];
        tap(allah.amList, 0);
        choose(0);
        assertEquals(expected, clipboard(allah));
        // The row is tapped again before each choice, since picking an item closes the dialog.
        tap(allah.amList, 0);
        choose(1);
        assertEquals(expected, shared(allah));
    }

    @Test
    public void holyPlacesSlideshowShowsTheCategoryAndNextAdvancesAndWraps() throws InterruptedException {
        HolyPlacesActivity places = open(intent(HolyPlacesActivity.class));
        assertEquals(Arrays.asList("MAKKAH IMAGES", "MADINAH IMAGES", "MOSQUE IMAGES"),
                texts(places.placesListView, android.R.id.text1));
        tap(places.placesListView, 1);
        Intent madina = shadowOf(places).getNextStartedActivity();
        ActivityController<Activity> controller = controller(madina).setup();
        ImagesActivity images = (ImagesActivity) controller.get();
        // Ten Madinah images, then the first again: the eleventh entry checks that Next wraps
        // around after the tenth.
        int[] shown = {R.drawable.madina_one, R.drawable.madina_two, R.drawable.madina_three, R.drawable.madina_four,
                R.drawable.madina_five, R.drawable.madina_six, R.drawable.madina_seven, R.drawable.madina_eight,
                R.drawable.madina_nine, R.drawable.madina_ten, R.drawable.madina_one};
        // position holds the index of the next image, so after showing image k it reads (k + 1) %
        // 10. The first wait is for 1, and the wait after the tenth image (i = 9) is for 0.
        awaitShown(images, 1);
        assertEquals(shown[0], current(images));
        for (int i = 1; i < shown.length; i++) {
            images.mNextBtn.performClick();
            awaitShown(images, (i + 1) % 10);
            assertEquals(shown[i], current(images));
        }
        // Destroying the screen must set timer to null, so no tick runs after the screen is gone.
        controller.pause().stop().destroy();
        assertNull(images.timer);
    }

    /** The timer runs on its own thread and posts each image to the main looper. */
    private static void awaitShown(ImagesActivity images, int nextPosition) throws InterruptedException {
        // Waits up to 300 rounds of 5 ms, about 1.5 s, while the position differs or no image is
        // set yet (0). Running out does not fail here; the next assertion does.
        for (int i = 0; i < 300 && (images.position != nextPosition || current(images) == 0); i++) {
            Thread.sleep(5);
            idle();
        }
    }

    /**
     * The image last set. Robolectric's ViewAnimator shadow counts the displayed child apart from
     * the field that ImageSwitcher reads to pick the view to fill, so that is always the same one.
     */
    private static int current(ImagesActivity images) {
        // mResource is the resource id last set on the ImageView, or 0 before any is set.
        return ReflectionHelpers.getField(images.mImageSwitcher.getNextView(), "mResource");
    }
}
