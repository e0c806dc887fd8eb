/*
 * Robolectric tests of the main screen's toolbar and tabs, the Welcome pager that the main screen
 * starts, and the options menu, banner and billing shared by each screen that has a menu.
 * MENU_SCREENS lists each such screen with the extras it needs to start and its banner id. The
 * menu and billing tests loop over it, setting up each screen, acting on it, and destroying it
 * before moving to the next. Billing answers come from the BillingService stub, so purchase state
 * follows its owned flag.
 */
package com.valvavo.Dailyhadith;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.valvavo.Dailyhadith.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, the welcome screen, and the menu and billing that options-menu screens share. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Three short entries fill every array extra that the Names, Dua and Hadith screens read, so
     * those screens can start without real content.
     */
    private static final String[] NUMBERS = {"1", "2", "3"};

    /** Every screen with the menu, as its caller starts it, and the id of its banner. */
    private static final Object[][] MENU_SCREENS = {
            {intent(MainActivity.class), R.id.banner_main},
            {intent(AzanActivity.class), R.id.banner_azan},
            {intent(CaliphasActivity.class), R.id.banner_caliphas},
            {intent(CaliphasInfoActivity.class, "position", "0"), R.id.banner_caliphainfo},
            {intent(NewMuslimsActivity.class), R.id.banner_newmuslims},
            {intent(MuslimsInfoActivity.class, "position", "0"), R.id.banner_musliminfo},
            {intent(KnowActivity.class), R.id.banner_know},
            {intent(NamesActivity.class).putExtra("numbers", NUMBERS).putExtra("engNames", NUMBERS)
                    .putExtra("arabicNames", NUMBERS).putExtra("engDescription", NUMBERS), R.id.banner_names},
            {intent(HolyPlacesActivity.class), R.id.banner_hollyplaces},
            {intent(ImagesActivity.class, "position", "0"), R.id.banner_images},
            {intent(DuaActivity.class).putExtra("dNumbers", NUMBERS).putExtra("duaContent", NUMBERS), R.id.banner_dua},
            {intent(HadithActivity.class).putExtra("hNumbers", NUMBERS).putExtra("hContent", NUMBERS), R.id.banner_hadith},
    };

    @Test
    public void startShowsToolbarTabsAndBanner() {
        MainActivity main = open(intent(MainActivity.class));
        assertEquals("Hadith of the day", ((Toolbar) main.findViewById(R.id.toolBar)).getTitle());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] labels = {" Posts", " Inspire", " Dua", " Quran", " Hadith"};
        int[] icons = {R.drawable.ic_action_hadith_post, R.drawable.ic_action_inspiring, R.drawable.ic_action_dua,
                R.drawable.ic_action_quran_pak, R.drawable.ic_action_hadith_white};
        assertEquals(labels.length, tabs.getTabCount());
        // Each tab has a custom TextView, and index 0 of getCompoundDrawables is the left
        // drawable. So each icon must sit left of its label, and the leading space in each label
        // separates the two.
        for (int i = 0; i < labels.length; i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(labels[i], tab.getText().toString());
            assertEquals(icons[i], shadowOf(tab.getCompoundDrawables()[0]).getCreatedFromResId());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_main).getVisibility());
    }

    @Test
    public void welcomeShowsItsPagesInOrderAndNoMoreOnceSwipedPastTheLast() {
        Welcome welcome = follow(open(intent(MainActivity.class)), Welcome.class);
        ViewPager pager = (ViewPager) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0);
        // The eight pages are checked in order. Child 1 of each page holds its title, and the
        // backgrounds switch between primary and dark after the first two pages, which are both
        // primary.
        String[] titles = {"Welcome to \nDaily Hadith", "Posts", "Post Detail", "Inspire", "Azan", "Dua", "Quran", "Hadith"};
        int primary = welcome.getResources().getColor(R.color.colorPrimary);
        int dark = welcome.getResources().getColor(R.color.colorPrimaryDark);
        int[] backgrounds = {primary, primary, dark, primary, dark, primary, dark, primary};
        for (int i = 0; i < titles.length; i++) {
            ViewGroup page = (ViewGroup) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(titles[i], ((TextView) page.getChildAt(1)).getText().toString());
            assertEquals(backgrounds[i], ((ColorDrawable) page.getBackground()).getColor());
        }
        // Selecting the last page (index 7) keeps Welcome open, and selecting index 8, one past
        // it, finishes Welcome.
        pager.setCurrentItem(titles.length - 1);
        idle();
        assertFalse(welcome.isFinishing());
        pager.setCurrentItem(titles.length);
        idle();
        assertTrue(welcome.isFinishing());

        // Opening the main screen again must start nothing, so the pages appear only once.
        open(intent(MainActivity.class));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void welcomeIsNotOpenedAgainWhenTheMainScreenIsRestored() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // A fresh start launches Welcome. A start restored from saved state must not launch it.
        assertNotNull(shadowOf(first.get()).getNextStartedActivity());
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        assertNull(shadowOf(restored).getNextStartedActivity());
    }

    @Test
    public void menuLinksStartTheirIntentsOnEveryScreen() {
        // This is the store address MyApp builds for this package. Rate must open it, and the
        // shared text must end with it.
        String store = "market://details?id=com.valvavo.Dailyhadith";
        for (Object[] screen : MENU_SCREENS) {
            ActivityController<Activity> controller = controller((Intent) screen[0]).setup();
            Activity activity = controller.get();
            String name = activity.getClass().getSimpleName();
            // This drains any activity started during setup, such as Welcome from the main screen,
            // so the next read sees the menu's intent.
            shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Uri.parse(store), link(activity, R.id.action_rate, Intent.ACTION_VIEW));
            shadowOf(activity).clickMenuItem(R.id.action_share);
            assertTrue(name, shared(activity).endsWith(store));
            // The expected addresses are the string resource values for more apps, website,
            // privacy and feedback.
            assertEquals(name, Uri.parse("https://example.com/apps"), link(activity, R.id.action_more, Intent.ACTION_VIEW));
            assertEquals(name, Uri.parse("https://example.com"), link(activity, R.id.action_website, Intent.ACTION_VIEW));
            assertEquals(name, Uri.parse("https://example.com/privacy"), link(activity, R.id.action_privacy, Intent.ACTION_VIEW));
            assertEquals(name, Uri.parse("mailto:feedback@example.com"), link(activity, R.id.action_feedback, Intent.ACTION_SENDTO));
            controller.pause().stop().destroy();
        }
    }

    /**
     * Clicks the item, takes the next started intent, checks its action and returns its data. A
     * click that starts nothing fails with a NullPointerException on started.
     */
    private static Uri link(Activity activity, int item, String action) {
        shadowOf(activity).clickMenuItem(item);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, started.getAction());
        return started.getData();
    }

    @Test
    public void removeAdsLaterClosesAndProceedAsksTheBillingClientWhichStaysUnpaid() {
        // The stub is registered before any screen is built, so each screen's billing client binds
        // to it.
        BillingService billing = BillingService.register();
        for (Object[] screen : MENU_SCREENS) {
            ActivityController<Activity> controller = controller((Intent) screen[0]).setup();
            // Idling lets the binding and setup callbacks run before the menu is used.
            idle();
            Activity activity = controller.get();
            String name = activity.getClass().getSimpleName();
            shadowOf(activity).clickMenuItem(R.id.action_remove_ads);
            AlertDialog dialog = dialog();
            assertEquals(name, "Remove Ads", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
            // The negative button must close the dialog without asking to buy anything.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(name, dialog.isShowing());
            assertTrue(name, billing.buyRequests.isEmpty());

            shadowOf(activity).clickMenuItem(R.id.action_remove_ads);
            // The positive button must ask for rem_ads_1 exactly once. Because the stub refuses,
            // the banner stays visible and the Remove Ads item stays in the menu.
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(name, Collections.singletonList("rem_ads_1"), billing.buyRequests);
            assertEquals(name, View.VISIBLE, activity.findViewById((Integer) screen[1]).getVisibility());
            assertTrue(name, removeAdsItem(activity).isVisible());
            // Clearing the list lets the next screen's single-request check start from empty.
            billing.buyRequests.clear();
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void anOwnedProductHidesBannersAndTheRemoveAdsItem() throws InterruptedException {
        // With owned set, getPurchases reports rem_ads_1. The loop polls for up to 200 rounds of
        // 10 ms, about 2 s, until the first main screen's processor sees the product.
        BillingService.register().owned = true;
        MainActivity first = open(intent(MainActivity.class));
        for (int i = 0; i < 200 && !first.bp.isPurchased("rem_ads_1"); i++) {
            Thread.sleep(10);
            idle();
        }
        // Each screen started afterwards must read the owned state when it starts: banner GONE and
        // Remove Ads item hidden.
        for (Object[] screen : MENU_SCREENS) {
            ActivityController<Activity> controller = controller((Intent) screen[0]).setup();
            Activity activity = controller.get();
            String name = activity.getClass().getSimpleName();
            assertEquals(name, View.GONE, activity.findViewById((Integer) screen[1]).getVisibility());
            assertFalse(name, removeAdsItem(activity).isVisible());
            controller.pause().stop().destroy();
        }
    }

    private static android.view.MenuItem removeAdsItem(Activity activity) {
        // A new RoboMenu shows the item's visibility exactly as onCreateOptionsMenu sets it now.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.action_remove_ads);
    }

    @Test
    public void billingErrorsShowOnlyThoseThatCarryAThrowable() {
        for (Object[] screen : MENU_SCREENS) {
            ActivityController<Activity> controller = controller((Intent) screen[0]).setup();
            BillingProcessor.IBillingHandler handler = (BillingProcessor.IBillingHandler) controller.get();
            // The count taken before the call lets the null case check that no new toast appeared.
            int shown = ShadowToast.shownToastCount();
            handler.onBillingError(1, null);
            idle();
            assertEquals(shown, ShadowToast.shownToastCount());
            handler.onBillingError(6, new Throwable("Billing failed"));
            idle();
            assertEquals("Billing failed 6", ShadowToast.getTextOfLatestToast());
            controller.pause().stop().destroy();
        }
    }
}
