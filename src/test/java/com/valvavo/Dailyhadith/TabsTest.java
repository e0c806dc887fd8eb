/*
 * Opens MainActivity fresh for each test and switches to one of its five tabs through Screens.tab.
 * It then taps rows and checks the screen or intent each row starts against the app's string
 * arrays. For the Dua, Quran and Hadith topics it also opens the item dialog on a line and checks
 * that Copy fills the clipboard and Share sends that line as plain text.
 */
package com.valvavo.Dailyhadith;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.valvavo.Dailyhadith.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The five tabs of the main screen and the screens that their rows open. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts from its own
     * freshly opened main screen.
     */
    private final MainActivity main = open(intent(MainActivity.class));

    @Test
    public void postsShowTheirRowsAndATapOpensThePostInFull() {
        PostFragment posts = tab(main, 0);
        String[] titles = main.getResources().getStringArray(R.array.post_titles);
        RecyclerView list = posts.recyclerView;
        assertEquals(titles.length, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // needs row 1 to be on screen.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(main.getResources().getStringArray(R.array.post_days)[1], text(row, R.id.rDay));
        assertEquals(titles[1], text(row, R.id.rTitle));
        assertEquals(main.getResources().getStringArray(R.array.post_tags)[1], text(row, R.id.rTagTv));

        row.performClick();
        PostDetailActivity detail = follow(main, PostDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // These are compared with what the tapped row shows, so the check holds whatever the
        // arrays contain.
        assertEquals(text(row, R.id.rDay), text(screen, R.id.pDay));
        assertEquals(titles[1], text(screen, R.id.pTitle));
        assertEquals(main.getResources().getStringArray(R.array.post_descriptions)[1], text(screen, R.id.pDescription));
        assertEquals(text(row, R.id.rTagTv), text(screen, R.id.pTag));
        assertTrue(((TextView) detail.findViewById(R.id.pDescription)).isTextSelectable());
    }

    @Test
    public void inspireRowsOpenTheirScreens() {
        ListView list = ((InspireFragment) tab(main, 1)).listView;
        assertEquals(Arrays.asList("AZAN", "FOUR CALIPHAS", "NEW MUSLIMS", "DID YOU KNOW?", "HOLY PLACES"),
                texts(list, android.R.id.text1));
        Class<?>[] screens = {AzanActivity.class, CaliphasActivity.class, NewMuslimsActivity.class,
                KnowActivity.class, HolyPlacesActivity.class};
        // Each tap's start is popped before the next tap, so the start read at index i belongs to
        // row i; the screens array must follow the order of the titles above.
        for (int i = 0; i < screens.length; i++) {
            tap(list, i);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aDuaListsItsLinesAndALineIsCopiedOrShared() {
        ListView titles = ((DuaFragment) tab(main, 2)).dListView;
        assertEquals(51, titles.getCount());
        tap(titles, 1);
        DuaActivity dua = follow(main, DuaActivity.class);
        assertEquals("Dua", dua.getSupportActionBar().getTitle());
        String[] lines = dua.getResources().getStringArray(R.array.dua_comfort);
        assertEquals(Arrays.asList(lines), texts(dua.duaListView, R.id.duaContent));
        // Line numbers count from 1 and carry a trailing space, so row 0 shows "1 ".
        assertEquals("1 ", texts(dua.duaListView, R.id.duaNumber).get(0));

        // Tapping a line opens the item dialog, where choose(0) copies and choose(1) shares; each
        // check reads the line at the tapped position, here 2 and then 0.
        tap(dua.duaListView, 2);
        choose(0);
        assertEquals(lines[2], clipboard(dua));
        assertEquals("Copied...", ShadowToast.getTextOfLatestToast());
        tap(dua.duaListView, 0);
        choose(1);
        assertEquals(lines[0], shared(dua));
    }

    @Test
    public void aQuranTopicListsItsVersesAndAVerseIsCopiedOrShared() {
        ListView topics = ((QuranFragment) tab(main, 3)).qListView;
        assertEquals(32, topics.getCount());
        tap(topics, 4);
        QuranActivity quran = follow(main, QuranActivity.class);
        assertEquals("Quran: Death. The True Beginning", quran.getSupportActionBar().getTitle());
        String[] verses = quran.getResources().getStringArray(R.array.quran_death);
        assertEquals(Arrays.asList(verses), texts(quran.quranListView, R.id.quranContent));
        assertEquals("2 ", texts(quran.quranListView, R.id.quranNumber).get(1));

        tap(quran.quranListView, 1);
        choose(0);
        assertEquals(verses[1], clipboard(quran));
        tap(quran.quranListView, 2);
        choose(1);
        assertEquals(verses[2], shared(quran));
    }

    @Test
    public void aHadithTopicListsItsHadithsAndAHadithIsCopiedOrShared() {
        ListView topics = ((HadithFragment) tab(main, 4)).hListView;
        assertEquals(30, topics.getCount());
        tap(topics, 1);
        HadithActivity hadith = follow(main, HadithActivity.class);
        assertEquals("Hadith: Anger", hadith.getSupportActionBar().getTitle());
        String[] hadiths = hadith.getResources().getStringArray(R.array.hadith_anger);
        assertEquals(Arrays.asList(hadiths), texts(hadith.hadithListView, R.id.hadithContent));

        tap(hadith.hadithListView, 0);
        choose(0);
        assertEquals(hadiths[0], clipboard(hadith));
        assertEquals("Copied...", ShadowToast.getTextOfLatestToast());
        tap(hadith.hadithListView, 2);
        choose(1);
        assertEquals(hadiths[2], shared(hadith));
    }

    @Test
    public void everyTopicSendsItsPositionAndAsManyLinesAsNumbers() {
        // Each tab call pops one more start after everyTopic has already popped every row's start;
        // if each row started exactly one screen, that pop finds nothing and returns null, which
        // is dropped.
        everyTopic(((DuaFragment) tab(main, 2)).dListView, "dNumbers", "duaContent");
        everyTopic(((QuranFragment) tab(main, 3)).qListView, "qNumbers", "qContent");
        everyTopic(((HadithFragment) tab(main, 4)).hListView, "hNumbers", "hContent");
    }

    /**
     * For each row, the started intent must carry position as the row index in text (row 4 sends
     * "4") and two string arrays of equal length, at least three, under the given keys; the row's
     * label leads every assertion message, so a failure names the topic.
     */
    private void everyTopic(ListView topics, String numbers, String content) {
        for (int i = 0; i < topics.getCount(); i++) {
            tap(topics, i);
            // This is null if the tap started no screen, and the next lines then throw.
            Intent started = shadowOf(main).getNextStartedActivity();
            String topic = topics.getAdapter().getItem(i).toString();
            assertEquals(topic, String.valueOf(i), started.getStringExtra("position"));
            List<String> lines = Arrays.asList(started.getStringArrayExtra(numbers));
            assertTrue(topic, lines.size() >= 3);
            assertEquals(topic, lines.size(), started.getStringArrayExtra(content).length);
        }
    }
}
