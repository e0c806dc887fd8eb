/*
 * Drives the app under Robolectric as host and user: screens open from intents through an
 * ActivityController, and rows are tapped and read through views the adapter builds. Later screens
 * are found by popping the activity's queue of started intents, and each follow, shared or tab
 * call pops one entry, in start order.
 */
package com.valvavo.Dailyhadith;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do as the host and as a user: start screens, tap rows, read what shows. */
class Screens {

    /**
     * Runs the tasks posted to the main looper, so a started screen, a dialog or a page change is
     * finished before the test reads it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static ActivityController<Activity> controller(Intent intent) {
        try {
            // The intent must name a component, and a class that cannot be found fails the test as
            // an AssertionError.
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the cast is
        // unchecked, so a wrong T fails only where the caller stores the result.
        T activity = (T) controller(intent).setup().get();
        idle();
        return activity;
    }

    static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come as key, value pairs: intent(X.class, "position", "3") puts position = "3";
        // an odd count throws at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The screen that the activity started last, checked to be of the given class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Pops the oldest start not yet read; if nothing was started this is null and the next
        // line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(next);
    }

    static void tap(ListView list, int position) {
        // The adapter builds a fresh row view rather than taking one from the screen, so rows that
        // are off screen can be tapped too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
        idle();
    }

    static List<String> texts(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            texts.add(text(list.getAdapter().getView(i, null, list), textId));
        }
        return texts;
    }

    static String text(View view, int textId) {
        return ((TextView) view.findViewById(textId)).getText().toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Chooses an entry of the latest item dialog ("Choose Action": 0 Copy, 1 Share). */
    static void choose(int which) {
        tap(dialog().getListView(), which);
    }

    static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text shared through the chooser that the activity started last. */
    static String shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** MainActivity's tab at the given position, with the welcome screen's start taken off. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int position) {
        // Pops the welcome screen's start so that later follow calls read the tab's own starts; on
        // a second call it pops whatever start is left, if any.
        shadowOf(main).getNextStartedActivity();
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(position);
        idle();
        return (T) ((MainActivity.viewPagerAdapter) pager.getAdapter()).getItem(position);
    }
}
