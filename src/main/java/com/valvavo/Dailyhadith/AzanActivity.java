/*
 * Shows a screen that plays a bundled azan recording from one toggle button, with a banner ad and
 * an options menu tied to a one-time ad-removal purchase. onCreate builds the BillingProcessor
 * first because the banner decision, and later the menu's remove-ads item, both read
 * bp.isPurchased. The MediaPlayer in mp is shared by the button listener, onBackPressed and
 * onDestroy, and the listener swaps in a fresh player after each stop. The billing callbacks
 * refresh the menu and, after a purchase, recreate the activity so the ad check runs again.
 */
package com.valvavo.Dailyhadith;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AzanActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    /**
     * Id of the in-app item that removes ads; the banner, the menu item and the purchase flow all
     * check or buy this one id.
     */
    private static final String productId = "rem_ads_1";
    public BillingProcessor bp;

    ImageButton playBtn;
    MediaPlayer mp;
    Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azan);

        ActionBar ab  = getSupportActionBar();
        ab.setTitle("Azan");
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        // Passes this activity as the IBillingHandler, so the billing callbacks at the end of the
        // class report to it.
        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);

        // banner ad

        AdView banner = findViewById(R.id.banner_azan);

        // Ads are requested only while the ad-removal item is not owned; otherwise the banner is
        // set to GONE so it takes no layout space.
        if (!bp.isPurchased(productId)) {
            // The device id read from a string resource is registered as an AdMob test device for
            // this request.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.oppo_test_id))
                    .build();
            banner.loadAd(adRequest);
        } else {
            banner.setVisibility(View.GONE);
        }

        // Azan

        playBtn = findViewById(R.id.azan_btn);

        // Created once here and again after each stop; MediaPlayer.create returns an already
        // prepared player, so start() can be called directly.
        mp=MediaPlayer.create(context,R.raw.azan);

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While playing, a tap stops playback, restores the play icon and swaps in a new
                // player, since a stopped MediaPlayer must be prepared again before it can
                // restart; otherwise a tap starts playback and shows the stop icon.
                if (mp.isPlaying()){
                    mp.stop();
                    playBtn.setImageResource(R.drawable.play_button);
                    mp.release();
                    mp=MediaPlayer.create(context,R.raw.azan);
                }else {
                    mp.start();
                    playBtn.setImageResource(R.drawable.stop_button);
                }
            }
        });
    }

    private void showPurchaseDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle("Remove Ads")
                .setMessage("Remove the advertisements from this app permanently...")
                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        beginPurchase();
                    }
                }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create().show();

    }

    private void beginPurchase() {
        bp.purchase(this, productId);
    }

    @Override
    public void onBackPressed() {
        // The player is released when leaving by back or by the up arrow, which routes here, and
        // again, harmlessly, in onDestroy.
        mp.release();
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses the back path, so the player is released the same way; returning
        // true marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu,menu);
        // Hides the remove-ads item once the product is owned; invalidateOptionsMenu in the
        // billing callbacks reruns this check.
        if (bp.isPurchased(productId))
        {
            MenuItem item = menu.findItem(R.id.action_remove_ads);
            item.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_remove_ads) {
            showPurchaseDialog();
        } else if (id == R.id.action_rate) {
            MyApp.rateApp(AzanActivity.this);
        } else if (id == R.id.action_share) {
            MyApp.shareApp(AzanActivity.this);

        }else if (id == R.id.action_more) {
            MyApp.moreApps(AzanActivity.this);
        }else if (id == R.id.action_website) {
            MyApp.website(AzanActivity.this);

        }else if (id == R.id.action_privacy) {
            MyApp.privacyPolicy(AzanActivity.this);

        } else if (id == R.id.action_feedback) {
            MyApp.feedback(AzanActivity.this);

        }

        // Every item, handled here or not, still falls through to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection held by bp, and the player, before the activity is torn
        // down, whether or not it was left by back.
        if (bp != null)
            bp.release();
        if (mp != null)
            mp.release();
        super.onDestroy();
    }

    @Override
    public void onBillingInitialized() {
        /*
         * Called when BillingProcessor was initialized and it's ready to purchase
         */
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        /*
         * Called when requested PRODUCT ID was successfully purchased
         */
        Toast.makeText(this, "Product purchased successfully...", Toast.LENGTH_SHORT).show();
        // The menu refresh drops the remove-ads item, and recreate reruns onCreate so the purchase
        // check hides the banner.
        invalidateOptionsMenu();
        recreate();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        /*
         * Called when purchase history was restored and the list of all owned PRODUCT ID's
         * was loaded from Google Play
         */
        invalidateOptionsMenu();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        /*
         * Called when some error occurred
         */
        if (error != null) {
            // Errors reported without a Throwable show nothing; otherwise its message and the
            // numeric code are shown together.
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }
}
