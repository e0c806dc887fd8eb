/*
 * Runs the app's main screen: a toolbar, five swipeable fragment tabs, a banner ad, an options
 * menu, and an in-app purchase that removes ads. onCreate shows the welcome screen first. It then
 * creates the BillingProcessor and checks the remove-ads product once, either loading the banner
 * or hiding it. The pager gets its adapter before the TabLayout is linked to it, and only then do
 * the tabs exist for setupTabIcons to decorate. A finished purchase refreshes the menu and
 * recreates the activity so the ad check runs again, and onDestroy releases the billing
 * connection.
 */
package com.valvavo.Dailyhadith;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.stephentuso.welcome.WelcomeHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Kept as a field so that show in onCreate and onSaveInstanceState work on the same helper;
     * the bundle passed to show is the one this helper wrote its state into.
     */
    WelcomeHelper welcomeScreen;
    /**
     * Billing connection used by onCreate, both menu callbacks and beginPurchase; it lives from
     * onCreate until onDestroy releases it.
     */
    public BillingProcessor bp;
    /**
     * MuslimsInfoActivity uses the same literal, so both screens read the same purchase state.
     */
    private static final String productId = "rem_ads_1";

    private Toolbar mToolBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        welcomeScreen = new WelcomeHelper(this, Welcome.class);
        welcomeScreen.show(savedInstanceState);

        mToolBar = findViewById(R.id.toolBar);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);

        // The activity is passed as the IBillingHandler, so the purchase, restore and error
        // callbacks at the bottom of this class are delivered here.
        bp = new BillingProcessor(MainActivity.this,getResources().getString(R.string.inapp_license), this);
        AdView mAdview = findViewById(R.id.banner_main);
        // The purchase state is read only here, once per onCreate, so a purchase made while the
        // screen is open does not hide the banner until onProductPurchased recreates the activity.
        if (!bp.isPurchased(productId)){
            // The device id read from resources is registered on the request as a test device.
            AdRequest request = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.oppo_test_id)).build();
            mAdview.loadAd(request);


        }else{
            // GONE rather than INVISIBLE, so the banner also gives up its space in the layout.
            mAdview.setVisibility(View.GONE);
        }


        setSupportActionBar(mToolBar);
        // The title is set only on API 21 and above; on older versions this call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            mToolBar.setTitle("Hadith of the day");

        }


        // Order matters: setupWithViewPager builds one tab per adapter page, and setupTabIcons
        // then calls getTabAt(0) to getTabAt(4). Those calls return null if the tabs have not been
        // created yet.
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
        setupTabIcons();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        welcomeScreen.onSaveInstanceState(outState);
    }

    /**
     * The order of the addFragment calls fixes pages 0 to 4, and setupTabIcons styles the tabs by
     * those same positions.
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter adapter = new viewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new PostFragment(),"Posts");
        adapter.addFragment(new InspireFragment(),"Inspire");
        adapter.addFragment(new DuaFragment(),"Dua");
        adapter.addFragment(new QuranFragment(),"Quran");
        adapter.addFragment(new HadithFragment(),"Hadith");

        viewPager.setAdapter(adapter);

    }

    /**
     * Proceed starts the purchase, and Later only closes the dialog, so nothing changes until a
     * billing callback arrives.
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

        // The result comes back asynchronously, through onProductPurchased on success or
        // onBillingError on failure.
        bp.purchase(this,productId);

    }

    /**
     * Holds fragments and titles in two parallel lists that only addFragment fills, so index i in
     * one list always matches index i in the other. The page count is the fragment list's size.
     */
    class viewPagerAdapter extends FragmentPagerAdapter{

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public viewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position at or beyond getCount makes List.get throw IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager uses these titles as the first tab text, before setupTabIcons
            // swaps in custom views.
            return mFragmentTitleList.get(position);
        }
    }





    /**
     * Builds one TextView per tab from the same layout, each with its own text and a left icon,
     * and installs it as that tab's custom view. There are five views because there are five
     * pages; adding a page without adding a view here leaves that tab with its plain title.
     */
    private void setupTabIcons(){

        TextView mTitleTv1 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_text,null);
        TextView mTitleTv2 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_text,null);
        TextView mTitleTv3 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_text,null);
        TextView mTitleTv4 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_text,null);
        TextView mTitleTv5 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_text,null);
        // The leading space keeps the text from touching the icon drawn on its left.
        mTitleTv1.setText(" Posts");
        mTitleTv2.setText(" Inspire");
        mTitleTv3.setText(" Dua");
        mTitleTv4.setText(" Quran");
        mTitleTv5.setText(" Hadith");
        mTitleTv1.setGravity(Gravity.CENTER);
        mTitleTv2.setGravity(Gravity.CENTER);
        mTitleTv3.setGravity(Gravity.CENTER);
        mTitleTv4.setGravity(Gravity.CENTER);
        mTitleTv5.setGravity(Gravity.CENTER);
        // The four arguments are the left, top, right and bottom drawable ids, and 0 means no
        // drawable on that side, so each icon appears only on the left.
        mTitleTv1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_hadith_post,0,0,0);
        mTitleTv2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_inspiring,0,0,0);
        mTitleTv3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_dua,0,0,0);
        mTitleTv4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_quran_pak,0,0,0);
        mTitleTv5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_hadith_white,0,0,0);

        mTabLayout.getTabAt(0).setCustomView(mTitleTv1);
        mTabLayout.getTabAt(1).setCustomView(mTitleTv2);
        mTabLayout.getTabAt(2).setCustomView(mTitleTv3);
        mTabLayout.getTabAt(3).setCustomView(mTitleTv4);
        mTabLayout.getTabAt(4).setCustomView(mTitleTv5);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Once the product is bought, the remove-ads entry is hidden; onProductPurchased and
        // onPurchaseHistoryRestored call invalidateOptionsMenu so this check runs again.
        if (bp.isPurchased(productId))
            menu.findItem(R.id.action_remove_ads).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // Only one branch can run per selection. Every selection, handled here or not, still
        // reaches super, whose return value is what the framework receives.
        if (id == R.id.action_remove_ads) {
            showPurchaseDialog();
        } else if (id == R.id.action_rate) {
            MyApp.rateApp(MainActivity.this);

        }else if (id == R.id.action_share) {
            MyApp.shareApp(MainActivity.this);
        } else if (id == R.id.action_more) {
            MyApp.moreApps(MainActivity.this);
        } else if (id == R.id.action_website) {
            MyApp.website(MainActivity.this);
        } else if (id == R.id.action_privacy) {
            MyApp.privacyPolicy(MainActivity.this);
        } else if (id == R.id.action_feedback) {
            MyApp.feedback(MainActivity.this);
        }

        return super.onOptionsItemSelected(item);
    }




    @Override
    protected void onDestroy() {
        // The null check lets onDestroy run even if onCreate ended before bp was assigned.
        if (bp != null)
        {
            bp.release();
        }
        super.onDestroy();
    }



    @Override
    public void onProductPurchased(@NonNull String s, @Nullable TransactionDetails transactionDetails) {

            Toast.makeText(this,"Product purchased successfully...",Toast.LENGTH_SHORT).show();
        // invalidateOptionsMenu reruns onCreateOptionsMenu so the remove-ads entry disappears.
        // recreate reruns onCreate so the banner check sees the purchase and hides the ad.
        invalidateOptionsMenu();
        recreate();


    }

    @Override
    public void onPurchaseHistoryRestored() {

        // Only the menu is refreshed here; the banner keeps its state until the next onCreate.
        invalidateOptionsMenu();

    }

    @Override
    public void onBillingError(int i, @Nullable Throwable throwable) {
        // An error that comes without a throwable is not shown. Otherwise the toast shows the
        // message followed by the numeric error code, for example the message then " 3".
        if (throwable != null)
        {
            Toast.makeText(this,throwable.getMessage()+" "+i,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingInitialized() {

    }
}
