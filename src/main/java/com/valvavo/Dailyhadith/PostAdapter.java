package com.valvavo.Dailyhadith;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

//adapter for recyclerView
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.MyHolder> implements BillingProcessor.IBillingHandler {

    /**
     * Adapter for posts. It holds its own billing instance so each tap can decide whether to show
     * an interstitial first.
     */
    Context context;
    List<PostModel> userList;
    //in-app product id for removing ads
    private static final String productId = "rem_ads_1";
    //Create Billing instance
    public BillingProcessor bp;
    //Interstitial ads
    InterstitialAd mInterstitialAd;

    //Constructor
    public PostAdapter(Context context, List<PostModel> userList) {
        this.context = context;
        this.userList = userList;

        //Initialize bp object
        bp = new BillingProcessor(context, context.getResources().getString(R.string.inapp_license), this);

        // Only this one ad load is requested. Once the ad has been shown it is no longer loaded,
        // so later taps open the detail screen directly.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));
        //Load ads
        mInterstitialAd.loadAd(new AdRequest.Builder()
            .addTestDevice(context.getString(R.string.oppo_test_id))
            .build());
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflate layout row_post.xml
        View view = LayoutInflater.from(context).inflate(R.layout.row_post, parent, false);

        //return
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        /* Get the data from userList according to position,
         * bind data to Views in xml,
         * handle view clicks */

        //get data
        final String day = userList.get(position).getDay();
        final String desc = userList.get(position).getDesc();
        final String tag = userList.get(position).getTag();
        final String title = userList.get(position).getTitle();

        //set data
        holder.dayTv.setText(day);
        holder.titleTv.setText(title);
        holder.tagTv.setText(tag);

        //handle click on certain item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Pass the data to PostDetailActivity
                Intent intent = new Intent(context, PostDetailActivity.class);
                //Put data to be transfered
                intent.putExtra("day", day);
                intent.putExtra("title", title);
                intent.putExtra("description", desc);
                intent.putExtra("tag", tag);

                // Checked on every tap, so a purchase made elsewhere skips the interstitial
                // without rebuilding the adapter.
                if (bp.isPurchased(productId)) {
                    //start activity
                    context.startActivity(intent);
                } else {
                    // When the ad is shown, the detail screen is not started here. It opens from
                    // onAdClosed below, once the user closes the ad.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        //start activity
                        context.startActivity(intent);
                    }
                    // The listener is replaced on each unpurchased tap, so closing the ad opens
                    // the post that was tapped most recently.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            //start activity
                            context.startActivity(intent);

                        }
                    });
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        //size of record (number of records)
        return userList.size();
    }

    //View holder class
    class MyHolder extends RecyclerView.ViewHolder {

        //Views from row_post.xml
        TextView dayTv, titleTv, tagTv;

        //initialize the views
        public MyHolder(@NonNull View itemView) {
            super(itemView);

            //Init view
            titleTv = itemView.findViewById(R.id.rTitle);
            dayTv = itemView.findViewById(R.id.rDay);
            tagTv = itemView.findViewById(R.id.rTagTv);
        }
    }

    /* RecyclerViewAdapter implements BillingProcessor.IBillingHandler to override these functions
    * - onProductPurchased()
    * - onPurchaseHistoryRestored()
    * - onBillingError()
    * - onBillingInitialized() */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        //do nothing

    }

    /**
     * Billing callbacks need no action here because purchase state is read at each tap through
     * isPurchased.
     */
    @Override
    public void onPurchaseHistoryRestored() {
        //do nothing

    }
    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error){
        //do nothing

    }

    @Override
    public void onBillingInitialized() {

    }
}
