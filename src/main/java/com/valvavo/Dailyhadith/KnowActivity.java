/*
 * Lists two name collections and, on a tap, opens NamesActivity with four string arrays read from
 * resources, plus a title and a "position" string for the chosen collection. The billing
 * processor, ad banner, remove-ads dialog and overflow menu work as in the image screens. onCreate
 * sets the banner from isPurchased, the purchase callbacks refresh the menu and recreate the
 * screen, and onDestroy releases the processor.
 */
package com.valvavo.Dailyhadith;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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

public class KnowActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    ListView kListView;

    /**
     * Billing client created in onCreate with this activity as its handler; the menu, the dialog
     * and the purchase callbacks all use it.
     */
    public BillingProcessor bp;

    /**
     * Same product literal as HolyPlacesActivity and ImagesActivity, so all three screens check
     * and sell one product.
     */
    private static final String productId = "rem_ads_1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know);

        //Setting up the Material Action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Names");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);


        //initializing billing processor (key from strings)
        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);

        //loading the ad banner
        AdView kAdView =  findViewById(R.id.banner_know);

        // The banner is decided once per creation: a test-device ad request when the product is
        // not owned, GONE when it is. A purchase calls recreate() so this runs again.
        if(!bp.isPurchased(productId)){
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getString(R.string.oppo_test_id)).build();
            kAdView.loadAd(adRequest);
        }
        else { kAdView.setVisibility(View.GONE); }


        kListView =  findViewById(R.id.knowListView);

        //Arrays that hold what is displayed on the ListView
        String [] kNames = {"Name of Allah", "Names of Prophet"};

        // getView is overridden only to paint row text white, with super keeping the stock row
        // inflation and view reuse.
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, kNames ){
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent){
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);

                textView.setTextColor(Color.WHITE);

                return view;
            }
        };
        kListView.setAdapter(mAdapter);

        // Resources are captured once for the listener, which reads the arrays only when a row is
        // tapped, so only the chosen collection is loaded.
        final Resources res = getResources();

        //Attach a listener and special action to respond during each item has been clicked.
        kListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Navigate to another activity with Allah Names
                if (position == 0){

                    Intent allahIntent = new Intent(view.getContext(), NamesActivity.class);
                    String [] nums = res.getStringArray(R.array.allah_numbers);
                    String [] eng =  res.getStringArray(R.array.allah_english);
                    String [] arabic = res.getStringArray(R.array.allah_arabic);
                    String [] description = res.getStringArray(R.array.allah_description);
                    allahIntent.putExtra("numbers", nums);
                    allahIntent.putExtra("engNames", eng);
                    allahIntent.putExtra("arabicNames", arabic);
                    allahIntent.putExtra("engDescription", description);
                    allahIntent.putExtra("title", "Allah Names");
                    // The row index is sent as the String "0" or "1", next to the title shown for
                    // the chosen collection.
                    allahIntent.putExtra("position", "0");
                    startActivity(allahIntent);
                }

                // Navigate to another Activity with Prophet Names
                if (position == 1){
                    Intent prophetIntent = new Intent(view.getContext(), NamesActivity.class);
                    String [] nums = getResources().getStringArray(R.array.muhammad_number);
                    String [] eng = getResources().getStringArray(R.array.muhammad_english);
                    String [] arabic = getResources().getStringArray(R.array.muhammad_arabic);
                    String [] description = getResources().getStringArray(R.array.muhammad_description);
                    prophetIntent.putExtra("numbers", nums);
                    prophetIntent.putExtra("engNames", eng);
                    prophetIntent.putExtra("arabicNames", arabic);
                    prophetIntent.putExtra("engDescription", description);
                    prophetIntent.putExtra("title", "Muhammad Names");
                    prophetIntent.putExtra("position", "1");
                    // Each tap builds and starts a new intent; the arrays go to NamesActivity as
                    // intent extras.
                    startActivity(prophetIntent);
                }

            }
        });
    }
    // Method to show Ads removal dialog
    private void showPurchaseDialog(){
        // Confirmation for the remove-ads item: "Proceed" starts the billing flow, and "Later"
        // only closes the dialog.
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
        // Starts the purchase with this activity as host; the result comes back through
        // onProductPurchased or onBillingError.
        bp.purchase(KnowActivity.this, productId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like back and leaves this screen; true marks it as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // Hides remove-ads when the product is owned; invalidateOptionsMenu in the purchase
        // callbacks makes this run again.
        if (bp.isPurchased(productId)){
            MenuItem removeAdsItem = menu.findItem(R.id.action_remove_ads);
            removeAdsItem.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only remove-ads is handled in this class. The other items call MyApp helpers with this
        // activity as context, and every path returns the superclass result.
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
        // Refreshes the menu to drop remove-ads, then recreates the activity so onCreate runs the
        // isPurchased check again and hides the banner.
        Toast.makeText(KnowActivity.this, "Product purchased successfully...", Toast.LENGTH_SHORT).show();
        invalidateOptionsMenu();
        recreate();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // A restore refreshes only the menu; the banner keeps its state until the next creation.
        invalidateOptionsMenu();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Errors without a Throwable are ignored; otherwise the message and code are toasted, e.g.
        // "Timeout 6".
        if (error != null){
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingInitialized() {}
}
