/*
 * Shows the title and long text of one caliph, chosen by the string "position" extra that
 * CaliphasActivity puts on its intent. The banner ad is loaded or hidden by the same ad-removal
 * purchase check as the other screens, so the BillingProcessor is created before it. Menu items,
 * the purchase dialog and the billing callbacks work as in the list screen, with a purchase
 * refreshing the menu and recreating the activity.
 */
package com.valvavo.Dailyhadith;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CaliphasInfoActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    private static final String productId = "rem_ads_1";
    public BillingProcessor bp;

    TextView cTitleTv , cContentTv ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caliphas_info);

        ActionBar ab = getSupportActionBar();
        ab.setTitle("Detail");
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        // Created before the banner check because isPurchased is read on it right away.
        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);

        // Banner Ad

        AdView banner = findViewById(R.id.banner_caliphainfo);

        // Loads a banner only while ad removal is not owned; otherwise GONE removes it from the
        // layout.
        if (!bp.isPurchased(productId)) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.oppo_test_id))
                    .build();
            banner.loadAd(adRequest);
        } else {
            banner.setVisibility(View.GONE);
        }

        cTitleTv = findViewById(R.id.caliphaTitle);
        cContentTv = findViewById(R.id.caliphaContentTv);

        Intent intent = getIntent();

        // Expects one of "0" to "3"; the four separate checks set at most one pair of texts, and
        // any other string leaves both views as the layout defines them.
        String position = intent.getStringExtra("position");

        if (position.equals("0"))
        {
            cTitleTv.setText("Hazrat Abu Bakar Siddiq R.A.");
            // Titles are literals, while the body text comes from one string resource per caliph.
            cContentTv.setText(getResources().getString(R.string.hazrat_abu_bakar));
        }

        if (position.equals("1"))
        {
            cTitleTv.setText("Hazarat Umar Ibn-e-Khatab R.A.");
            cContentTv.setText(getResources().getString(R.string.hazrat_umar));
        }

        if (position.equals("2"))
        {
            cTitleTv.setText("Hazrat Usman-e-Ghani R.A.");
            cContentTv.setText(getResources().getString(R.string.hazrat_usman));
        }

        if (position.equals("3"))
        {
            cTitleTv.setText("Hazrat Ali R.A.");
            cContentTv.setText(getResources().getString(R.string.hazrat_ali));
        }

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
        // Opens the billing library's purchase flow for the ad-removal product; results come back
        // through the callbacks below.
        bp.purchase(this, productId);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed and reports the event as handled.
        onBackPressed();
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu,menu);
        // Hides the remove-ads item once owned; invalidateOptionsMenu reruns this after a purchase
        // or a restore.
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

        // Remove-ads asks for confirmation first; the other items call MyApp helpers with this
        // activity, and every item still reaches the superclass.
        if (id == R.id.action_remove_ads) {
            showPurchaseDialog();
        } else if (id == R.id.action_rate) {
            MyApp.rateApp(CaliphasInfoActivity.this);
        } else if (id == R.id.action_share) {
            MyApp.shareApp(CaliphasInfoActivity.this);

        }else if (id == R.id.action_more) {
            MyApp.moreApps(CaliphasInfoActivity.this);
        }else if (id == R.id.action_website) {
            MyApp.website(CaliphasInfoActivity.this);

        }else if (id == R.id.action_privacy) {
            MyApp.privacyPolicy(CaliphasInfoActivity.this);

        } else if (id == R.id.action_feedback) {
            MyApp.feedback(CaliphasInfoActivity.this);

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection before the activity is destroyed.
        if (bp != null)
            bp.release();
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
        // The menu refresh hides remove-ads, and recreate reruns onCreate so the banner is hidden;
        // the activity keeps its intent and position extra, so the same caliph is shown again.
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
            // Nothing is shown when the Throwable is null.
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }
}
