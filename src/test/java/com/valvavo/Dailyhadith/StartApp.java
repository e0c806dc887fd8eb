/*
 * Launches MainActivity with the launcher's intent and lets the main looper settle. It then prints
 * the toolbar title, each tab's label, the post rows shown and the first screen started. It
 * asserts nothing, so it passes unless a lookup or cast throws.
 */
package com.valvavo.Dailyhadith;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the launcher's part under Robolectric, the app's host here, and prints what the
 * main screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolBar)).getTitle());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + ((TextView) tabs.getTabAt(i).getCustomView()).getText());
        }
        RecyclerView posts = main.findViewById(R.id.postRecycler);
        // getChildCount counts only the rows laid out on screen, not every post the adapter holds,
        // so the printed list can be shorter than the posts.
        for (int i = 0; i < posts.getChildCount(); i++) {
            System.out.println("Post: " + ((TextView) posts.getChildAt(i).findViewById(R.id.rDay)).getText()
                    + " | " + ((TextView) posts.getChildAt(i).findViewById(R.id.rTitle)).getText()
                    + " | " + ((TextView) posts.getChildAt(i).findViewById(R.id.rTagTv)).getText());
        }
        // The oldest start not yet read, or null when MainActivity started no screen while
        // opening.
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("Opened next: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }
}
