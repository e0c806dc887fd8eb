/*
 * Robolectric tests for MyService, which turns a message with a notification part into a posted
 * notification, and for CustomSwipeAdapter, which pages the holy places photos. The first test
 * builds a RemoteMessage from a bundle and checks the notification's channel, texts and content
 * intent. The second hosts the adapter in a ViewPager and finds the page whose image lines up with
 * the scroll offset.
 */
package com.valvavo.Dailyhadith;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.valvavo.Dailyhadith.Screens.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The push message service and the image pager adapter. */
@RunWith(RobolectricTestRunner.class)
public class PushAndPagerTest {

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheMainScreen() {
        Bundle data = new Bundle();
        // The gcm.n. keys form the notification part that RemoteMessage exposes, while "action" is
        // an ordinary data entry.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New post");
        data.putString("gcm.n.body", "Read today's hadith");
        data.putString("action", "open");
        MyService service = Robolectric.buildService(MyService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for the message.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("my_channel_id", notification.getChannelId());
        assertEquals("New post", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read today's hadith", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent must target MainActivity, so tapping the notification
        // opens the main screen.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void theSwipeAdapterPagesThroughTheHolyPlacesPhotos() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        pager.setAdapter(new CustomSwipeAdapter(host));
        // There are 30 pages. The first shows makkah_one and the last, index 29, shows mosque_ten;
        // passing false to setCurrentItem jumps there without scrolling.
        assertEquals(30, pager.getAdapter().getCount());
        assertEquals(R.drawable.makkah_one, shownImage(pager));
        pager.setCurrentItem(29, false);
        assertEquals(R.drawable.mosque_ten, shownImage(pager));
    }

    private static int shownImage(ViewPager pager) {
        // Idling first lets the pager lay out its pages so the left positions are set.
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.swipeImageView);
            // A page counts as shown when its image's left edge plus the page's left equals the
            // pager's scroll offset. If no page lines up, 0 is returned and the caller's equality
            // check fails.
            if (image.getLeft() + pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
                return shadowOf(image.getDrawable()).getCreatedFromResId();
            }
        }
        return 0;
    }
}
