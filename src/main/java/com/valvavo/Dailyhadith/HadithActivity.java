/*
 * Shows a numbered list of hadith texts passed in by the launching Intent, offers copy and share
 * for a tapped entry, and shows or hides a banner ad depending on a one-time remove-ads purchase.
 * onCreate reads the two string arrays and the title from the Intent, creates the
 * BillingProcessor, loads or hides the banner according to its purchase state, and binds the
 * arrays to the list through the inner adapter. Copying and sharing are done directly here with
 * the clipboard service and an ACTION_SEND chooser. The same BillingProcessor drives the options
 * menu, the purchase dialog and the billing callbacks until onDestroy releases it.
 */
package com.valvavo.Dailyhadith;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

public class HadithActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    ListView hadithListView;
    /**
     * Assigned in onCreate and used later by onCreateOptionsMenu, the purchase dialog and
     * onDestroy, so it has to be set before the options menu is built.
     */
    public BillingProcessor bp;
    /**
     * Parallel to mNum: entry k here is the text for label k there, so this array must be at least
     * as long as mNum, or binding a row past its end throws.
     */
    private String[] mHadith;
    private String[] mNum;

    /**
     * One SKU shared by the ad check, the menu check and purchase, so changing it here changes all
     * three together.
     */
    private static final String productId = "rem_ads_1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadith);

        ActionBar ab = getSupportActionBar();

        Intent i=getIntent();
        // Both arrays are null when the extra is absent; the list gets one row per element of
        // mNum.
        mNum = i.getStringArrayExtra("hNumbers");
        mHadith = i.getStringArrayExtra("hContent");

        bp = new BillingProcessor(this, getString(R.string.inapp_license), this);

        AdView mAdView = findViewById(R.id.banner_hadith);
        // Evaluated once per onCreate, so a purchase made on this screen only hides the banner
        // after onProductPurchased calls recreate().
        if (!bp.isPurchased(productId)){

            // The device id from resources is registered as a test device, so that device receives
            // test ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.oppo_test_id))
                    .build();
            mAdView.loadAd(adRequest);
        }else {
            mAdView.setVisibility(View.GONE);
        }

        String title=i.getStringExtra("hTitle");

        // getSupportActionBar returns null when the theme has no action bar, so the title and Up
        // arrow are only set when there is one.
        if (ab != null) {
            ab.setTitle(title);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }

        hadithListView=findViewById(R.id.hList);
        MyAdapter adapter=new MyAdapter(this,mNum,mHadith);
        hadithListView.setAdapter(adapter);

        hadithListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The text is read back from the tapped row's view.
                TextView contentTv = view.findViewById(R.id.hadithContent);
                // Kept final so the dialog listener can still read it after onItemClick returns.
                final String content = contentTv.getText().toString();

                String[] items = new String[] { " Copy", " Share" };

                AlertDialog.Builder builder = new AlertDialog.Builder(HadithActivity.this);
                // which is the index of the tapped entry in items, so 0 means Copy and 1 means
                // Share.
                builder.setTitle("Choose Action").setItems(items, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // The toast is shown before the clip is set; the text goes onto the
                            // system clipboard as plain text with the label "label".
                            Toast.makeText(HadithActivity.this, "Copied...", Toast.LENGTH_SHORT).show();
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", content);
                            clipboard.setPrimaryClip(clip);
                        }
                        if (which == 1) {
                            // Sends plain text through a chooser titled "Share via...", so the
                            // user picks the receiving app each time.
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = content;
                            String shareSub = "Subject Here";
                            // Apps that take a subject, such as mail apps, read EXTRA_SUBJECT; the
                            // others use only EXTRA_TEXT.
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareSub);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "Share via..."));

                        }
                    }
                });
                // The empty handler is enough because an AlertDialog closes itself when a button
                // is pressed.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();

            }});
    }

    /**
     * Only Proceed starts the purchase, through beginPurchase; Later just dismisses the dialog.
     */
    private void showPurchaseDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Remove Ads");
        alertDialog.setMessage("Remove the advertisements from this app permanently...");
        alertDialog.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                beginPurchase();
            }
        });
        alertDialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void beginPurchase() {
        // The result is not returned; it arrives later through onProductPurchased or
        // onBillingError.
        bp.purchase(this, productId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts like Back, finishing back to the launching screen; returning true
        // marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides the remove-ads entry once the product is owned; the billing callbacks call
        // invalidateOptionsMenu so this runs again after a purchase or restore.
        if (bp.isPurchased(productId)) {
            MenuItem removeAdsitem = menu.findItem(R.id.action_remove_ads);
            removeAdsitem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each known item goes to a helper, and the superclass result is returned either way, so
        // other items still get the default handling.
        if (id == R.id.action_remove_ads) {
            showPurchaseDialog();
        }else if (id == R.id.action_rate) {
            MyApp.rateApp(this);
        }else if (id == R.id.action_share) {
            MyApp.shareApp(this);
        }
        else if (id == R.id.action_more) {
            MyApp.moreApps(this);
        }else if (id == R.id.action_website) {
            MyApp.website(this);
        }else if (id == R.id.action_privacy) {
            MyApp.privacyPolicy(this);
        }
        else if (id == R.id.action_feedback) {
            MyApp.feedback(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection; the null check covers a destroy that happens before
        // onCreate assigned bp.
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        Toast.makeText(this, "Product purchased successfully...", Toast.LENGTH_SHORT).show();
        // The menu is rebuilt to drop the remove-ads entry, and recreate reruns onCreate so the
        // banner check now hides the ad.
        invalidateOptionsMenu();
        recreate();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        invalidateOptionsMenu();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Nothing is shown when the error carries no Throwable; otherwise the toast reads the
        // message, a space, then the numeric code.
        if (error != null) {
            Toast.makeText(this, error.getMessage() + " " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingInitialized() {
    }

    /**
     * Supplies one row per element of the num array; each row pairs a number with its hadith text.
     */
    private class MyAdapter extends ArrayAdapter<String> {
        String[] myNum;
        String[] myHadith;
        Context context;

        MyAdapter(Context c, String[] num, String[] hadith) {
            // The row count comes from num; getView below builds each row itself from row_hadith.
            super(c, R.layout.row_quran, R.id.hadithNumber, num);
            this.context=c;
            this.myNum=num;
            this.myHadith=hadith;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            LayoutInflater layoutInflater= (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView=layoutInflater.inflate(R.layout.row_hadith,parent,false);
            TextView  myNumberText = rowView.findViewById(R.id.hadithNumber);
            TextView  myHadithText = rowView.findViewById(R.id.hadithContent);

            // Reads the activity's arrays, the same ones onCreate passed as num and hadith; the
            // trailing space makes "12" show as "12 ".
            myNumberText.setText(mNum[position]+" ");
            myHadithText.setText(mHadith[position]);

            // The slide-in plays on every bind, so rows scrolling back into view animate again.
            rowView.startAnimation(AnimationUtils.loadAnimation(HadithActivity.this,
                    android.R.anim.slide_in_left));
            return rowView;
        }
    }

}
