/*
 * Plays a looping slideshow of ten drawables picked by the "position" extra ("0" Makkah, "1"
 * Madina, "2" mosque), advancing every two seconds. A java.util.Timer fires on a background thread
 * and posts each step to the UI thread, where the shared position index is shown, advanced and
 * wrapped. The next button cancels that timer and starts a new one, which shows the current index
 * at once. Ads, the remove-ads purchase and the overflow menu go through a BillingProcessor, and
 * onDestroy releases it and cancels the timer.
 */
package com.valvavo.Dailyhadith;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Timer;
import java.util.TimerTask;

public class ImagesActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{


    ImageSwitcher mImageSwitcher;
    CircleImageView mNextBtn;
    /**
     * Slide period in milliseconds: 2 * 1000 = 2000, used as the Timer's fixed-rate period.
     */
    static final Integer DURATION = 2 * 1000;
    /**
     * The single running Timer; null means no slideshow is scheduled. moveNext and onDestroy
     * cancel it before clearing the reference.
     */
    Timer timer = null;
    /**
     * Drawable ids of the chosen category, assigned in onCreate from the intent extra and indexed
     * by position.
     */
    int [] images;
    /**
     * Index of the next image to show. It starts at 0, is advanced only in the UI-thread runnable,
     * and is wrapped to stay within 0..images.length-1.
     */
    int position;

    public BillingProcessor bp;

    private static final String productId = "rem_ads_1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);

        //Setting up the Material Action Bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Places");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        //initializing billing processor (key from strings)
        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);

        //loading the ad banner
        AdView imagesAd =  findViewById(R.id.banner_images);

        // The banner decision is made once per creation; after a purchase, recreate() runs this
        // again and sets the banner GONE.
        if(!bp.isPurchased(productId)){
            AdRequest adImages = new AdRequest.Builder().addTestDevice(getString(R.string.oppo_test_id)).build();
            imagesAd.loadAd(adImages);
        }
        else { imagesAd.setVisibility(View.GONE); }

        // The caller must put "0", "1" or "2" under "position", as HolyPlacesActivity does. Only
        // those strings assign images, and switching on a null String throws NullPointerException.
        String category = getIntent().getStringExtra("position");

        //Setting up our image arrays for each category
        switch (category){

            //Makkah Images
            case "0":
                images = new int[]{R.drawable.makkah_one, R.drawable.makkah_two, R.drawable.makkah_three, R.drawable.makkah_four,
                        R.drawable.makkah_five, R.drawable.makkah_six, R.drawable.makkah_seven, R.drawable.makkah_eight,
                        R.drawable.makkah_nine, R.drawable.makkah_ten};
                break;

            //Madina Images
            case "1":
                images = new int[]{R.drawable.madina_one, R.drawable.madina_two, R.drawable.madina_three, R.drawable.madina_four,
                        R.drawable.madina_five, R.drawable.madina_six, R.drawable.madina_seven, R.drawable.madina_eight,
                        R.drawable.madina_nine, R.drawable.madina_ten };
                break;

            //Mosque Images
            case "2":
                images = new int[]{R.drawable.mosque_one, R.drawable.mosque_two, R.drawable.mosque_three, R.drawable.mosque_four,
                        R.drawable.mosque_five, R.drawable.mosque_six, R.drawable.mosque_seven, R.drawable.mosque_eight,
                        R.drawable.mosque_nine, R.drawable.mosque_ten };
                break;
        }

        //Mapping the View to the object
        mImageSwitcher = findViewById(R.id.imageSwitcher);
        mNextBtn =  findViewById(R.id.nxtBtn);

        // The factory supplies the ImageViews that ImageSwitcher swaps between. It must be set
        // before startAnimationIS, whose first tick runs without delay and calls setImageResource.
        mImageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(ImagesActivity.this);
                return imageView;
            }
        });

        //Setting up the Click Listener and the Background action(s) for the Next Button
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveNext();
            }
        });
        // Starts the slideshow with zero delay, so the first image appears on the first tick
        // instead of after two seconds.
        startAnimationIS();
    }

    // Method to show Ads removal dialog
    private void showPurchaseDialog(){
        AlertDialog.Builder purchaseDialog = new AlertDialog.Builder(this);
        purchaseDialog.setTitle("Remove Ads");
        purchaseDialog.setMessage("Remove the advertisements from this app permanently...");

        purchaseDialog.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                beginPurchase();
            }
        });

        purchaseDialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        purchaseDialog.create().show();
    }
    // Method to begin purchase
    private void beginPurchase(){
        bp.purchase(ImagesActivity.this, productId);
    }

    /**
     * Skips ahead by restarting the timer: the new timer's zero delay shows images[position] at
     * once and then resumes the two-second cadence. Example: after index 3 has been shown,
     * position is 4, so a tap shows index 4 now and index 5 two seconds later. Canceling first
     * leaves only one timer posting updates.
     */
    private void moveNext() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Keeps images[position] in range for the first tick of the new timer.
        if (position == images.length) {
            position = 0;
        }
        startAnimationIS();
    }

    private void startAnimationIS() {
        timer = new Timer();
        // Runs at a fixed rate with 0 ms delay and a DURATION period. The TimerTask runs on the
        // Timer's own thread, so it only posts the update to the UI thread, where views may be
        // changed.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the current image, then advances and wraps: with ten images, index
                        // 9 is shown, position becomes 10 and resets to 0.
                        mImageSwitcher.setImageResource(images[position]);
                        position++;

                        if (position == images.length) {
                            position = 0;
                        }
                    }
                });
            }
        }, 0L, DURATION);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like back and returns to the category list; true marks it as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // Hides remove-ads once the product is owned; the purchase callbacks call
        // invalidateOptionsMenu so this check runs again.
        if (bp.isPurchased(productId)){
            MenuItem removeAdsItem = menu.findItem(R.id.action_remove_ads);
            removeAdsItem.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only remove-ads is handled here. The other items delegate to MyApp helpers, and the
        // superclass result is returned on every path.
        if (id == R.id.action_remove_ads){
            showPurchaseDialog();
        }
        else if(id == R.id.action_rate) {
            MyApp.rateApp(this);
        }
        else if(id == R.id.action_share){
            MyApp.shareApp(this);
        }
        else if(id == R.id.action_more){
            MyApp.moreApps(this);
        }
        else if (id == R.id.action_website){
            MyApp.website(this);
        }
        else if (id == R.id.action_privacy){
            MyApp.privacyPolicy(this);
        }
        else if(id == R.id.action_feedback){
            MyApp.feedback(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // bp is assigned in onCreate, so the null check covers a teardown that happens before that
        // point.
        if (bp != null) bp.release();
        // Stop the slideshow so it does not outlive the activity
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();

    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // recreate() destroys this instance, which cancels its timer, and builds a new one from
        // the same intent. The new instance restarts the slideshow at index 0 with the banner
        // hidden.
        Toast.makeText(ImagesActivity.this, "Product purchased successfully...", Toast.LENGTH_SHORT).show();
        invalidateOptionsMenu();
        recreate();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // A restore refreshes only the menu; the banner stays as it is until the activity is
        // recreated.
        invalidateOptionsMenu();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Errors without a Throwable produce no message; otherwise the message and code are shown
        // joined by a space.
        if (error != null){
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingInitialized() {}
}
