/*
 * Shows a list of names handed in by the launching Intent as four parallel string arrays (number,
 * English name, Arabic name, description), one row per index, and lets the user copy or share a
 * row's text through a dialog. A BillingProcessor built in onCreate is checked for the ad-removal
 * product. That check decides whether the banner loads or is hidden and whether the remove-ads
 * menu item appears, and this activity receives the processor's callbacks. The remove-ads menu
 * item opens a confirm dialog that starts the purchase, and a finished purchase refreshes the menu
 * and recreates the activity so onCreate runs its check again. The processor is released in
 * onDestroy.
 */
package com.valvavo.Dailyhadith;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class NamesActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    ListView amList;
    /**
     * Parallel arrays indexed by list position: row i reads element i of all four. mNum is the
     * array given to the ArrayAdapter superclass, so its length sets the row count, and the other
     * three need at least that many entries.
     */
    private String[] mNum;
    private String[] mEng;
    private String[] mArab;
    private String[] mDesc;

    //in-app product id for removing ads
    private static final String productId = "rem_ads_1";

    //Create Billing instance
    public BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        ActionBar actionBar = getSupportActionBar();

        //get data from intent
        Intent intent = getIntent();
        mNum = intent.getStringArrayExtra("numbers");
        mEng = intent.getStringArrayExtra("engNames");
        mArab = intent.getStringArrayExtra("arabicNames");
        mDesc = intent.getStringArrayExtra("engDescription");

        //Load advertisements
        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);
        AdView adView = findViewById(R.id.banner_names);
        //if not purchased
        if (!bp.isPurchased(productId)) {
            // Not purchased: request a banner, registering the device id held in resources as an
            // AdMob test device so that device is served test ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.oppo_test_id))
                    .build();
            adView.loadAd(adRequest);
        } else {
            //product purchased
            adView.setVisibility(View.GONE);
        }

        //get title from intent
        String titleAm = intent.getStringExtra("title");

        // getSupportActionBar returns null when the theme supplies no action bar, so the title
        // from the "title" extra and the up button are set only when one exists.
        if (actionBar != null){
            //Set action bar properties
            actionBar.setTitle(titleAm); //title on action bar
            actionBar.setDisplayHomeAsUpEnabled(true); //show back button
            actionBar.setDisplayShowHomeEnabled(true); //show back button
        }

        amList = findViewById(R.id.nameList);

        //Adapter class object
        MyAdapter adapter = new MyAdapter(this, mNum, mEng, mArab, mDesc);

        //set adapter to amList
        amList.setAdapter(adapter);

        // The click reads the four TextViews of the tapped row rather than the arrays, so data is
        // exactly what getView displayed. For example, number "1" is shown as "1 " with the
        // trailing space, and data becomes "1 \n" followed by the English name, Arabic name and
        // description on three more lines.
        amList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // data is final so the dialog's click listener, which runs after this method
                // returns, can capture it.
                final String data = ((TextView) view.findViewById(R.id.numberTv)).getText()+ "\n"
                        + ((TextView) view.findViewById(R.id.namesTitle)).getText()+ "\n"
                        + ((TextView) view.findViewById(R.id.arabicTitle)).getText()+ "\n"
                        + ((TextView) view.findViewById(R.id.namesDescription)).getText();

                //dialog (alert) with options Copy and Share
                String[] options ={" Copy", " Share"};
                //alert dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(NamesActivity.this);
                //setup options
                builder.setTitle("Choose Action")
                        .setItems(options, new DialogInterface.OnClickListener() {
                            // which is the index into options, so 0 is Copy and 1 is Share. The
                            // Cancel button has its own listener and never reaches these branches.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //handle dialog item clicks
                                if (which==0){
                                    //Copy to clipboard
                                    Toast.makeText(NamesActivity.this, "Copied...", Toast.LENGTH_SHORT).show();
                                    // The clipboard receives the row text as plain text under a
                                    // fixed label; the toast is shown just before the copy.
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("label", data);
                                    clipboard.setPrimaryClip(clip);
                                }
                                if (which==1){
                                    //share name contents to other apps
                                    Intent sIntent = new Intent(Intent.ACTION_SEND);
                                    // A text/plain ACTION_SEND wrapped in a chooser lets the user
                                    // pick any app that accepts shared text. The row text goes in
                                    // EXTRA_TEXT and a fixed subject in EXTRA_SUBJECT.
                                    sIntent.setType("text/plain");
                                    String shareBody = data; //number, names and description
                                    String shareSub = "Subject Here"; //Subject (for email)
                                    sIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                                    sIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                    startActivity(Intent.createChooser(sIntent, "Share via..."));

                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            // Cancel has no work of its own, because an AlertDialog closes itself
                            // after any of its buttons is clicked.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                //create/show dialog
                builder.show();
            }
        });
    }


    //Custom adapter class
    private class MyAdapter extends ArrayAdapter<String> {
        Context context;
        String myNum[];
        String myEng[];
        String myArab[];
        String myDesc[];

        /**
         * The base class is given num, the row layout and numberTv, so its count is num.length.
         * The other arrays are only stored here, while getView reads the activity's fields, which
         * onCreate passes in as the same arrays.
         */
        MyAdapter(Context c, String[] num, String[] eng, String[] arabs, String[] desc) {
            super(c, R.layout.row_names, R.id.numberTv, num);
            this.context = c;
            this.myNum = num;
            this.myEng = eng;
            this.myArab = arabs;
            this.myDesc = desc;


        }

        /**
         * Each call inflates a new row without reusing convertView, loads the Arabic font from
         * assets, fills the four fields for position and starts a slide-in-from-left animation.
         * Every row therefore animates whenever it is drawn, including when it scrolls back into
         * view.
         */
        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

            //inflate layout row_names.xml
            LayoutInflater myInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the ListView adds the returned row to itself.
            View row = myInflater.inflate(R.layout.row_names, parent, false);
            //get the view
            TextView myNumberText = row.findViewById(R.id.numberTv);
            TextView myEngText = row.findViewById(R.id.namesTitle);
            TextView myArabText = row.findViewById(R.id.arabicTitle);
            TextView myDescText = row.findViewById(R.id.namesDescription);

            //use arabicFont for arabicName title
            Typeface typeface = Typeface.createFromAsset(getAssets(), "arabic.ttf");
            myArabText.setTypeface(typeface);

            //set views data
            myNumberText.setText(mNum[position]+ " ");
            myEngText.setText(mEng[position]);
            myArabText.setText(mArab[position]);
            myDescText.setText(mDesc[position]);

            // A fresh animation instance is loaded for each row so that rows drawn together each
            // run their own slide-in.
            Animation animation = AnimationUtils.loadAnimation(NamesActivity.this, android.R.anim.slide_in_left);
            row.startAnimation(animation);

            return row;
        }
    }

    //for beginning inapp billing
    private void showPurchaseDialog() {
        // Reached from the remove-ads menu item. Proceed calls beginPurchase, and Later only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Remove Ads");
        builder.setMessage("Remove the advertisements from this app permanently...");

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
        // The purchase result comes back through the handler callbacks: onProductPurchased on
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
        // Returning true marks up navigation as handled. The default back handling above then
        // leaves this activity for the previous one.
        return true;
    }

    //inflate options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //inflate menu
        getMenuInflater().inflate(R.menu.menu, menu);
        // The remove-ads item is hidden once the product is owned. This method runs again after
        // invalidateOptionsMenu, which is how a purchase removes the item without a restart.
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
            // Each MyApp helper receives this activity as its context.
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
        // Every id is tested with its own if, and all paths return the superclass result, even for
        // items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        //destroy
        if (bp != null) {
            // The null check covers the case where onCreate ended before bp was assigned.
            // Otherwise the processor is released before the activity is torn down.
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
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, where isPurchased now hides
        // the remove-ads item. recreate then rebuilds the activity so onCreate's check hides the
        // banner.
        invalidateOptionsMenu(); //will remove the ads menu item after purchased successful

        recreate(); //restart activity

    }

    @Override
    public void onPurchaseHistoryRestored() {
        // A restored history only refreshes the menu. The banner keeps the state onCreate gave it
        // until the activity is next created.
        invalidateOptionsMenu(); //will remove the ads menu item after purchased successful
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

        // Errors that carry no Throwable show nothing. Otherwise the toast shows the message
        // followed by the numeric code, for example "message 3".
        if (error != null) {
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing is needed at initialization, because purchase state is read through isPurchased
     * wherever it is used.
     */
    @Override
    public void onBillingInitialized() {

    }
}
