/*
 * Lists the four caliphs and opens a detail screen for the tapped row, putting an interstitial ad
 * in front of it unless the ad-removal product is owned. onCreate builds the BillingProcessor
 * first, then uses its purchase check to choose between loading the banner and interstitial ads or
 * hiding the banner. Each row passes its index as a string extra, which CaliphasInfoActivity
 * compares against "0" to "3" to pick its text. Menu handling and billing callbacks match the
 * other screens: a purchase refreshes the menu and recreates the activity so the ad setup runs
 * again.
 */
package com.valvavo.Dailyhadith;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CaliphasActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    private static final String productId = "rem_ads_1";
    public BillingProcessor bp;

    /**
     * Created and loaded only when ads are shown, so it stays null when the product is already
     * owned at startup.
     */
    InterstitialAd mInterstitialAd;
    ListView cListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caliphas);


        ActionBar ab  = getSupportActionBar();
        ab.setTitle("Four Caliphas");
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);

        // Banner Ad

        AdView banner = findViewById(R.id.banner_caliphas);

        // Both ads are set up only for users who have not bought ad removal; the interstitial
        // starts loading here so it may be ready by the time a row is tapped.
        if (!bp.isPurchased(productId)) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.oppo_test_id))
                    .build();
            banner.loadAd(adRequest);

            // Interstitial Ad

            mInterstitialAd = new InterstitialAd(this);
            // The ad unit id is read from a string resource.
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
            mInterstitialAd.loadAd(new AdRequest.Builder()
                    .addTestDevice(getString(R.string.oppo_test_id))
                    .build());

        } else {
            banner.setVisibility(View.GONE);
        }


        // List view
        cListView = findViewById(R.id.caliphaListView);

        // Row order fixes the index each row sends: 0 for the first name through 3 for the last.
        final String[] aboutArray = {
                "HAZRAT ABU BAKAR SIDDIQ R.A.",
                "HAZRAT UMAR IBN-E-KHATAB R.A.",
                "HAZRAT USMAN GHANI R.A.",
                "HAZRAT ALI R.A."
        };

        // Uses the platform one-line list item, whose TextView has the id text1 that getView looks
        // up below.
        ArrayAdapter<String> aboutAdapter = new ArrayAdapter<String>(
                this,android.R.layout.simple_list_item_1, android.R.id.text1, aboutArray){
            // Overridden only to force white text on every row, whether the row view is newly
            // inflated or recycled from convertView.
            public View getView(int position, View convertView, ViewGroup parent) {

                View view = super.getView(position, convertView, parent);

                TextView textView = view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.WHITE);

                return view;
            }
        };

        cListView.setAdapter(aboutAdapter);

        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The four position branches differ only in the extra they send; a position
                // outside 0 to 3 opens nothing.
                if (position==0)
                {
                    final Intent myIntent = new Intent(view.getContext(),CaliphasInfoActivity.class);

                    // Sent as a string rather than an int because the detail screen reads it with
                    // getStringExtra and compares it with equals.
                    myIntent.putExtra("position","0");

                    // Owners of the product go straight to the detail screen with no ad.
                    if (bp.isPurchased(productId)) {
                        startActivity(myIntent);
                    }
                    else {
                        // A loaded interstitial is shown and the detail screen opens once it is
                        // closed; if the ad has not finished loading, the detail screen opens at
                        // once.
                        if (mInterstitialAd!=null && mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();

                        }else{
                            startActivity(myIntent);
                        }

                        // The listener is attached after show() and replaces any listener set by
                        // an earlier tap, so the intent started on close is the one for the most
                        // recently tapped row.
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                startActivity(myIntent);
                            }
                        });
                    }
                }
                // Same flow as position 0, sending "1".
                if  (position==1)
                {
                    final Intent myIntent = new Intent(view.getContext(),CaliphasInfoActivity.class);

                    myIntent.putExtra("position","1");

                    if (bp.isPurchased(productId)) {
                        startActivity(myIntent);
                    }
                    else {
                        if (mInterstitialAd!=null && mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();

                        }else{
                            startActivity(myIntent);
                        }

                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                startActivity(myIntent);
                            }
                        });
                    }
                }

                // Same flow as position 0, sending "2".
                if (position==2)
                {
                    final Intent myIntent = new Intent(view.getContext(),CaliphasInfoActivity.class);

                    myIntent.putExtra("position","2");

                    if (bp.isPurchased(productId)) {
                        startActivity(myIntent);
                    }
                    else {
                        if (mInterstitialAd!=null && mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();

                        }else{
                            startActivity(myIntent);
                        }

                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                startActivity(myIntent);
                            }
                        });
                    }
                }

                // Same flow as position 0, sending "3".
                if  (position==3)
                {
                    final Intent myIntent = new Intent(view.getContext(),CaliphasInfoActivity.class);

                    myIntent.putExtra("position","3");

                    if (bp.isPurchased(productId)) {
                        startActivity(myIntent);
                    }
                    else {
                        if (mInterstitialAd!=null && mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();

                        }else{
                            startActivity(myIntent);
                        }

                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                startActivity(myIntent);
                            }
                        });
                    }
                }
            }
        });



    }

    /**
     * Confirmation dialog: Proceed starts the purchase, while Later only dismisses the dialog.
     */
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
        // Opens the billing library's purchase flow for the ad-removal product; the outcome
        // arrives through onProductPurchased or onBillingError.
        bp.purchase(this, productId);
    }

    @Override
    public void onBackPressed() {

        // Only the default back behaviour; onSupportNavigateUp routes the up arrow through here as
        // well.
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu,menu);
        // The remove-ads item is hidden once the product is owned; invalidateOptionsMenu in the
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

        // Remove-ads asks for confirmation before buying; each other item hands this activity to a
        // MyApp helper, and every item still reaches the superclass, whose result is returned.
        if (id == R.id.action_remove_ads) {
            showPurchaseDialog();
        } else if (id == R.id.action_rate) {
            MyApp.rateApp(CaliphasActivity.this);
        } else if (id == R.id.action_share) {
            MyApp.shareApp(CaliphasActivity.this);

        }else if (id == R.id.action_more) {
            MyApp.moreApps(CaliphasActivity.this);
        }else if (id == R.id.action_website) {
            MyApp.website(CaliphasActivity.this);

        }else if (id == R.id.action_privacy) {
            MyApp.privacyPolicy(CaliphasActivity.this);

        } else if (id == R.id.action_feedback) {
            MyApp.feedback(CaliphasActivity.this);

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection opened in onCreate before the activity is torn down.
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
        // Refreshes the menu and rebuilds the activity, so onCreate runs again and, finding the
        // product owned, hides the banner and skips the interstitial.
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
            // A null Throwable produces no message; otherwise its text and the error code are
            // shown together.
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }
}
