/*
 * Shows a fixed list of 24 names in a ListView with white text and opens MuslimsInfoActivity for
 * the tapped name, passing its list index as a String extra named "position". A BillingProcessor
 * built in onCreate is checked for the ad-removal product. That check decides whether the banner
 * loads or is hidden and whether the remove-ads menu item is shown, and this activity is the
 * processor's callback handler. The remove-ads menu item opens a confirm dialog that starts the
 * purchase, and a completed purchase refreshes the menu and recreates the activity. The processor
 * is released in onDestroy.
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

public class NewMuslimsActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    //view
    ListView mListView;

    //in-app product id for removing ads
    private static final String productId = "rem_ads_1";

    //Create Billing instance
    public BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_muslims);


        // The calls below use actionBar directly, so this screen relies on its theme providing an
        // action bar; getSupportActionBar returns null when there is none.
        ActionBar actionBar = getSupportActionBar();

        //Set action bar properties
        actionBar.setTitle("New Muslims"); //title on action bar
        actionBar.setDisplayHomeAsUpEnabled(true); //show back button
        actionBar.setDisplayShowHomeEnabled(true); //show back button

        //Load advertisements
        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);
        // The billing processor has to exist before this point because isPurchased below reads
        // from it.
        AdView adView = findViewById(R.id.banner_newmuslims);
        //if not purchased
        if (!bp.isPurchased(productId)) {
            // Not purchased: request a banner, registering the device id from resources as an
            // AdMob test device so that device receives test ads.
            AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.oppo_test_id))
                    .build();
            adView.loadAd(adRequest);
        } else {
            //product purchased
            adView.setVisibility(View.GONE);
        }

        // The ListView shows mNames in array order, so the list position equals the array index
        // that the click handler forwards.
        mListView = findViewById(R.id.muslimsListView);

        //muslim names array
        String[] mNames = {
                "Abdul Samad",
                "Abdullah",
                "Sumayya Doe",
                "Aisha",
                "Alina C",
                "Ruqayya Roe",
                "Yusuf Doe",
                "Anne Marie",
                "Antoine",
                "Christina",
                "Fatimah",
                "Hafsa Roe",
                "Jacob",
                "Kimberly",
                "Luke",
                "Nadia Moe",
                "Safiya Doe",
                "Nizam",
                "Richard",
                "Saeed",
                "Sara",
                "Wardah M",
                "Zara",
                "Idris Roe"
        };
        //array Adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, mNames){
            // The base ArrayAdapter builds or reuses the simple_list_item_1 row and fills text1
            // from mNames. This override only changes the text color, because the default text
            // color may not read well on this screen's background.
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent){
                // convertView is passed through, so the base class can reuse recycled rows. The
                // color is set on every call, so a reused row is always white as well.
                View view = super.getView(position,convertView, parent); //default row view
                TextView text1 = view.findViewById(android.R.id.text1);
                // Applied on every bind, so rows come out white whichever row view the base class
                // hands back.
                text1.setTextColor(Color.WHITE); //white text color
                return view;
            }
        };
        //set the custom adapter to the ListView
        mListView.setAdapter(adapter);

        //handle list click
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each branch for positions 0 through 23 starts MuslimsInfoActivity with that
                // position as a decimal string. For example, tapping the fourth name (index 3)
                // sends "3", and tapping the last (index 23) sends "23". A position without a
                // branch starts nothing.
                if (position ==0){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    // Stored as a String extra, so reading it back with getIntExtra would give the
                    // default value instead of the index.
                    intent.putExtra("position", "0");
                    startActivity(intent);
                }
                if (position ==1){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "1");
                    startActivity(intent);
                }
                if (position ==2){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "2");
                    startActivity(intent);
                }
                if (position ==3){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "3");
                    startActivity(intent);
                }
                if (position ==4){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "4");
                    startActivity(intent);
                }
                if (position ==5){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "5");
                    startActivity(intent);
                }
                if (position ==6){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "6");
                    startActivity(intent);
                }
                if (position ==7){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "7");
                    startActivity(intent);
                }
                if (position ==8){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "8");
                    startActivity(intent);
                }
                if (position ==9){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "9");
                    startActivity(intent);
                }
                if (position ==10){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "10");
                    startActivity(intent);
                }
                if (position ==11){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "11");
                    startActivity(intent);
                }
                if (position ==12){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "12");
                    startActivity(intent);
                }
                if (position ==13){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "13");
                    startActivity(intent);
                }
                if (position ==14){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "14");
                    startActivity(intent);
                }
                if (position ==15){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "15");
                    startActivity(intent);
                }
                if (position ==16){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "16");
                    startActivity(intent);
                }
                if (position ==17){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "17");
                    startActivity(intent);
                }
                if (position ==18){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "18");
                    startActivity(intent);
                }
                if (position ==19){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "19");
                    startActivity(intent);
                }
                if (position ==20){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "20");
                    startActivity(intent);
                }
                if (position ==21){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "21");
                    startActivity(intent);
                }
                if (position ==22){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "22");
                    startActivity(intent);
                }
                // Index 23 is the last entry of mNames, so adding a name needs both a new array
                // entry and a matching branch here, or its row does nothing when tapped.
                if (position ==23){
                    Intent intent = new Intent(view.getContext(), MuslimsInfoActivity.class);
                    intent.putExtra("position", "23");
                    startActivity(intent);
                }
            }
        });
    }

    //for beginning inapp billing
    private void showPurchaseDialog() {
        // Opened from the remove-ads menu item. Proceed starts the purchase, and Later closes the
        // dialog with nothing started.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Remove Ads");
        builder.setMessage("Remove the advertisements from this app permanently...");

        // The purchase runs only after this confirmation, never directly from the menu click.
        builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //start purchase
                beginPurchase();
            }
        });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //dismiss dialog
                dialog.dismiss();
            }
        });
        //finally create and show dialog
        builder.create().show();
    }

    private void beginPurchase() {
        // The outcome arrives later through the handler callbacks below: onProductPurchased on
        // success and onBillingError on failure.
        bp.purchase(this, productId);
    }
    //go back
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //go previous activity when back button of actionBar clicked
    @Override
    public boolean onSupportNavigateUp() {
        //activity on back button of action bar(toolbar) clicked
        onBackPressed();
        // Returning true marks the action bar's up button as handled after delegating to the back
        // press, so up and back both leave this screen the same way.
        return true;
    }

    //inflate options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //inflate menu
        getMenuInflater().inflate(R.menu.menu, menu);
        // Once the product is owned the remove-ads item is hidden. invalidateOptionsMenu makes
        // this method run again, so the item disappears right after a purchase or a restored
        // history.
        if (bp.isPurchased(productId)) {  //if product is purchased
            //hide item from menu
            menu.findItem(R.id.action_remove_ads).setVisible(false);
        }
        //return
        return super.onCreateOptionsMenu(menu);
    }

    //handle menu item clicks
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //get item id
        int id = item.getItemId();
        //handle item clicks
        if (id == R.id.action_remove_ads) {
            //remove ads button clicked
            showPurchaseDialog();
        }
        //rate us
        if (id == R.id.action_rate) {
            // Every menu helper in MyApp is given this activity as its context.
            MyApp.rateApp(this);
        }
        //share app
        if (id == R.id.action_share) {
            MyApp.shareApp(this);
        }
        //more apps
        if (id == R.id.action_more) {
            MyApp.moreApps(this);
        }
        //visit website
        if (id == R.id.action_website) {
            MyApp.website(this);
        }
        //privacy policy
        if (id == R.id.action_privacy) {
            MyApp.privacyPolicy(this);
        }
        //send feedback to us
        if (id == R.id.action_feedback) {
            MyApp.feedback(this);
        }
        // Each id gets its own if, and the superclass result is returned in every case, including
        // after an item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        //destroy
        if (bp != null) {
            // bp is null only if onCreate stopped before assigning it. Otherwise the processor is
            // released before the activity is destroyed.
            bp.release();
        }
        super.onDestroy();
    }

    /* Activity implements BillingProcessor.IBillingHandler to override these functions
     * onProductPurchased()
     * onPurchaseHistoryRestored()
     * onBillingError()
     * onBillingInitialized() */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        //this is called when successfully purchased the product
        Toast.makeText(this, "Product purchased successfully...", Toast.LENGTH_SHORT).show();
        // Rebuilding the menu runs onCreateOptionsMenu again, and isPurchased now reports the
        // product as owned, so the remove-ads item is hidden.
        invalidateOptionsMenu(); //will remove the ads menu item after purchased successful

        // recreate restarts the activity, so onCreate's isPurchased check now hides the banner.
        recreate(); //restart activity

    }

    @Override
    public void onPurchaseHistoryRestored() {
        // A restored purchase history only refreshes the menu. The banner keeps the state it got
        // in onCreate until the activity is next created.
        invalidateOptionsMenu(); //will remove the ads menu item after purchased successful
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

        // An error without a Throwable shows nothing. Otherwise the toast shows the message, a
        // space, and the numeric error code.
        if (error != null) {
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing happens on initialization, because purchase state is read through isPurchased at
     * each point where it matters.
     */
    @Override
    public void onBillingInitialized() {

    }

}
