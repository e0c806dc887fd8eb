/*
 * Shows a three-row list of image categories and opens ImagesActivity for the tapped row, passing
 * its index as a String extra named "position". A BillingProcessor created in onCreate decides
 * whether the banner ad loads and whether the remove-ads menu item is visible. The purchase
 * callbacks refresh the menu and recreate the activity so both checks run again. The overflow menu
 * either starts the remove-ads purchase through a confirmation dialog or hands the other items to
 * MyApp helpers, and onDestroy releases the processor.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HolyPlacesActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    ListView placesListView;

    /**
     * Billing client used by onCreate, the menu callbacks and beginPurchase; it is built with this
     * activity as its handler, so the IBillingHandler methods at the bottom receive its results.
     */
    public BillingProcessor bp;

    /**
     * Product checked by isPurchased and bought by purchase; ImagesActivity and KnowActivity use
     * the same literal, so all three screens check and sell one product.
     */
    private static final String productId = "rem_ads_1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holy_places);

        //Setup Material Action Bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Holy Places");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);


        //initializing billing processor (key from strings)
        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);

        //loading the ad banner
        AdView hPlacesAd =  findViewById(R.id.banner_hollyplaces);

        // Ad state is decided once per creation. Without the purchase, the banner loads a request
        // that marks the device id from R.string.oppo_test_id as a test device; with it, the
        // banner is set GONE and takes no space. Only recreate() in onProductPurchased runs this
        // check again.
        if(!bp.isPurchased(productId)){
            AdRequest adHPlaces = new AdRequest.Builder().addTestDevice(getString(R.string.oppo_test_id)).build();
            hPlacesAd.loadAd(adHPlaces);
        }
        else { hPlacesAd.setVisibility(View.GONE); }

        //Setup our displayed contents for the Holiest Places Images list
        placesListView =  findViewById(R.id.pList);

        final String [] placeOptions = {"MAKKAH IMAGES", "MADINAH IMAGES", "MOSQUE IMAGES"};
        // getView is overridden only to paint each row's text white; calling super first keeps the
        // stock row inflation and the reuse of convertView.
        ArrayAdapter<String> placeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,android.R.id.text1, placeOptions){
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull  ViewGroup parent){
                View view = super.getView(position, convertView, parent);
                TextView textView= view.findViewById(android.R.id.text1);

                textView.setTextColor(Color.WHITE);

                return view;
            }
        };
        placesListView.setAdapter(placeAdapter);

        //Attach listener and special action when each item is clicked navigate to respective view
        placesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //Another Activity with only makkah images
                if (position == 0){
                    Intent makkahIntent = new Intent(view.getContext(), ImagesActivity.class);
                    makkahIntent.putExtra("position", "0");
                    startActivity(makkahIntent);
                }

                //Another Activity with only Madina Images
                if (position == 1){
                    Intent madinaIntent = new Intent(view.getContext(), ImagesActivity.class);
                    madinaIntent.putExtra("position", "1");
                    startActivity(madinaIntent);
                }

                //Another Activity with only mosque images
                if (position == 2){
                    Intent mosqIntent = new Intent(view.getContext(), ImagesActivity.class);
                    mosqIntent.putExtra("position", "2");
                    startActivity(mosqIntent);
                }


            }
        });


    }
    // Method to show Ads removal dialog
    private void showPurchaseDialog(){
        // Confirmation for the remove-ads menu item: only "Proceed" reaches the billing flow, and
        // "Later" just closes the dialog.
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
        // Hands the purchase to the billing library with this activity as host; the outcome comes
        // back through onProductPurchased or onBillingError.
        bp.purchase(HolyPlacesActivity.this, productId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar Up arrow to the same back handling, which leaves this screen;
        // returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // Hides remove-ads once the product is owned; invalidateOptionsMenu in the purchase
        // callbacks makes this method run again.
        if (bp.isPurchased(productId)){
            MenuItem removeAdsItem = menu.findItem(R.id.action_remove_ads);
            removeAdsItem.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the remove-ads branch is handled in this class. The other items call static MyApp
        // helpers with this activity as context, and every path, handled or not, returns the
        // superclass result.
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
        // assignment.
        if (bp != null) bp.release();
        super.onDestroy();

    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // After the toast, the menu is refreshed so remove-ads disappears. recreate() then runs
        // onCreate again, where isPurchased now hides the banner.
        Toast.makeText(HolyPlacesActivity.this, "Product purchased successfully...", Toast.LENGTH_SHORT).show();
        invalidateOptionsMenu();
        recreate();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // A restore refreshes only the menu; the banner keeps its current state until the activity
        // is created again.
        invalidateOptionsMenu();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Errors that arrive without a Throwable are dropped with no message. Otherwise the
        // message and code are joined with a space, e.g. message "Timeout" and code 6 show
        // "Timeout 6".
        if (error != null){
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingInitialized() {}
}
