/*
 * Shows one detail entry, a title plus a body text, chosen by the string "position" extra of the
 * launching intent, under an action bar with an up button. The ad and remove-ads logic matches
 * MainActivity's: a BillingProcessor created in onCreate decides once whether the banner loads or
 * is hidden. The options menu hides the remove-ads entry once the product is bought, and a
 * purchase callback recreates the screen. The position is compared with the strings "0" to "23",
 * and each match sets a literal title and a body taken from a string resource.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MuslimsInfoActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    /**
     * Filled only by the position checks in onCreate.
     */
    TextView mTitleTv, mContentTv;

    public BillingProcessor bp;
    /**
     * The same product id as in MainActivity, so buying on either screen removes ads on both.
     */
    private static final String productId = "rem_ads_1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muslims_info);

        // The up arrow enabled here is handled in onSupportNavigateUp, which routes it to
        // onBackPressed.
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setTitle("Detail");
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);

        // The activity is both the context and the IBillingHandler, so the purchase callbacks
        // below arrive here.
        bp = new BillingProcessor(this,getString(R.string.inapp_license),this);
        AdView mAdview = findViewById(R.id.banner_musliminfo);
        // The purchase state is read once per onCreate; a later purchase takes effect through the
        // recreate call in onProductPurchased.
        if (!bp.isPurchased(productId)) {
            AdRequest request = new AdRequest.Builder().addTestDevice(getString(R.string.oppo_test_id)).build();
            mAdview.loadAd(request);


        }else {
            // GONE frees the banner's layout space, as on the main screen.
            mAdview.setVisibility(View.GONE);


        }


        mTitleTv = findViewById(R.id.muslimTitleTv);
        mContentTv =findViewById(R.id.muslimsContentTv);

        // The extra is read as a String, and the launching intent is expected to carry it. A value
        // outside "0" to "23" matches no branch below, and both text views are then left as they
        // are.
        String mPosition = getIntent().getStringExtra("position");

        // These are separate ifs, not else-ifs, but the values are all different, so at most one
        // branch runs. For example, "4" sets only the fifth entry.
        if (mPosition.equals("0")){
            mTitleTv.setText("Tariq Holm");
            mContentTv.setText(getResources().getString(R.string.abdul_samad));
        }
        // Each branch sets the title first and then the body, always as a matching pair for one
        // position.
        if (mPosition.equals("1")){

            mTitleTv.setText("Bilal");
            mContentTv.setText(getResources().getString(R.string.abdullah));
        }
        if (mPosition.equals("2")){

            mTitleTv.setText("Noor Kessel");
            mContentTv.setText(getResources().getString(R.string.aisha_rijini));
        }
        if (mPosition.equals("3")){

            mTitleTv.setText("Layla");
            mContentTv.setText(getResources().getString(R.string.aisha));
        }
        if (mPosition.equals("4")){

            mTitleTv.setText("Dana R");
            mContentTv.setText(getResources().getString(R.string.alina_c));
        }

        if (mPosition.equals("5")){

            mTitleTv.setText("Hafsa Delmore");
            mContentTv.setText(getResources().getString(R.string.amina_banaag));
        }
        if (mPosition.equals("6")){

            mTitleTv.setText("Yusuf Arden");
            mContentTv.setText(getResources().getString(R.string.amir_shahid));
        }
        if (mPosition.equals("7")){

            mTitleTv.setText("Claire Dunmore");
            mContentTv.setText(getResources().getString(R.string.anie_marie));
        }

        if (mPosition.equals("8")){

            mTitleTv.setText("Lucien");
            mContentTv.setText(getResources().getString(R.string.antonie));
        }

        if (mPosition.equals("9")){

            mTitleTv.setText("Helena");
            mContentTv.setText(getResources().getString(R.string.christina));
        }
        // equals compares whole strings, so "10" matches only this branch and never the "1" branch
        // above.
        if (mPosition.equals("10")){

            mTitleTv.setText("Maryam");
            mContentTv.setText(getResources().getString(R.string.fatimah));
        }

        if (mPosition.equals("11")){

            mTitleTv.setText("Samira Odell");
            mContentTv.setText(getResources().getString(R.string.fatimah_clarisse));
        }
        if (mPosition.equals("12")){

            mTitleTv.setText("Nathan");
            mContentTv.setText(getResources().getString(R.string.jacob));
        }

        if (mPosition.equals("13")){

            mTitleTv.setText("Rebecca");
            mContentTv.setText(getResources().getString(R.string.kimberly));
        }

        if (mPosition.equals("14")){

            mTitleTv.setText("Owen");
            mContentTv.setText(getResources().getString(R.string.luke));
        }

        // Positions in the teens also match exactly: "15" runs this branch and no other.
        if (mPosition.equals("15")){

            mTitleTv.setText("Selin Arvas");
            mContentTv.setText(getResources().getString(R.string.meliha_senol));
        }

        if (mPosition.equals("16")){

            mTitleTv.setText("Rosa Linden");
            mContentTv.setText(getResources().getString(R.string.merlyn_tayo));
        }

        if (mPosition.equals("17")){

            mTitleTv.setText("Idris");
            mContentTv.setText(getResources().getString(R.string.nizam));
        }
        if (mPosition.equals("18")){

            mTitleTv.setText("Martin");
            mContentTv.setText(getResources().getString(R.string.richard));
        }

        if (mPosition.equals("19")){

            mTitleTv.setText("Hamza");
            mContentTv.setText(getResources().getString(R.string.saeed));
        }

        if (mPosition.equals("20")){

            mTitleTv.setText("Rania");
            mContentTv.setText(getResources().getString(R.string.sara));
        }

        if (mPosition.equals("21")){

            mTitleTv.setText("Huda K");
            mContentTv.setText(getResources().getString(R.string.wardah));
        }

        if (mPosition.equals("22")){

            mTitleTv.setText("Iman");
            mContentTv.setText(getResources().getString(R.string.zara));
        }

        // The last checked value is "23"; an entry added after it needs a new position string from
        // the launching side.
        if (mPosition.equals("23")){

            mTitleTv.setText("Omar Petrov");
            mContentTv.setText(getResources().getString(R.string.zayd_mikhail));
        }

    }

    /**
     * Same dialog as on the main screen: Proceed starts the purchase, and Later only dismisses.
     */
    private void showPurchaseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Remove Ads");
        builder.setMessage("Remove the advertisements from this app permanently...");
        builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                beginPurchase();

            }
        });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    private void beginPurchase(){

        // The purchase completes asynchronously, through onProductPurchased or onBillingError.
        bp.purchase(this,productId);

    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default behaviour, which finishes this activity when nothing else
        // is on its back stack.
        super.onBackPressed();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up and back therefore behave the same here, and returning true reports the up navigation
        // as handled.
        onBackPressed();
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Hidden once the product is bought; invalidateOptionsMenu in the billing callbacks makes
        // this check run again.
        if (bp.isPurchased(productId))
            menu.findItem(R.id.action_remove_ads).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // Only one branch runs per selection, and every selection still reaches super for the
        // return value.
        if (id == R.id.action_remove_ads) {
            showPurchaseDialog();
        } else if (id == R.id.action_rate) {
            MyApp.rateApp(MuslimsInfoActivity.this);

        }else if (id == R.id.action_share) {
            MyApp.shareApp(MuslimsInfoActivity.this);
        } else if (id == R.id.action_more) {
            MyApp.moreApps(MuslimsInfoActivity.this);
        } else if (id == R.id.action_website) {
            MyApp.website(MuslimsInfoActivity.this);
        } else if (id == R.id.action_privacy) {
            MyApp.privacyPolicy(MuslimsInfoActivity.this);
        } else if (id == R.id.action_feedback) {
            MyApp.feedback(MuslimsInfoActivity.this);
        }

        return super.onOptionsItemSelected(item);
    }




    @Override
    protected void onDestroy() {
        // Skipped if bp was never assigned, so onDestroy can still finish.
        if (bp != null)
        {
            bp.release();
        }
        super.onDestroy();
    }



    @Override
    public void onProductPurchased(@NonNull String s, @Nullable TransactionDetails transactionDetails) {

        Toast.makeText(this,"Product purchased successfully...",Toast.LENGTH_SHORT).show();
        // The menu refresh hides the remove-ads entry, and recreate reruns onCreate so the banner
        // is hidden.
        invalidateOptionsMenu();
        recreate();


    }

    @Override
    public void onPurchaseHistoryRestored() {

        // Only the menu is refreshed; the banner changes on the next onCreate.
        invalidateOptionsMenu();

    }

    @Override
    public void onBillingError(int i, @Nullable Throwable throwable) {
        // Errors without a throwable are not shown; otherwise the message and the numeric code are
        // shown together.
        if (throwable != null)
        {
            Toast.makeText(this,throwable.getMessage()+" "+i,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingInitialized() {

    }
}
