/*
 * Supplies a pager with thirty full-size image pages, one per drawable in image_resources, each
 * built from the swipe_layout layout. The pager calls instantiateItem to build and attach a page
 * and destroyItem to detach it. The page view itself is the key object, which isViewFromObject
 * checks by identity.
 */
package com.valvavo.Dailyhadith;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CustomSwipeAdapter extends PagerAdapter {

    /**
     * Page order follows this array: ten Makkah images, ten Madina images, then ten mosque images;
     * getCount returns its length.
     */
    private int[] image_resources = {R.drawable.makkah_one, R.drawable.makkah_two, R.drawable.makkah_three,
            R.drawable.makkah_four, R.drawable.makkah_five, R.drawable.makkah_six, R.drawable.makkah_seven,
            R.drawable.makkah_eight, R.drawable.makkah_nine, R.drawable.makkah_ten,
            R.drawable.madina_one, R.drawable.madina_two, R.drawable.madina_three, R.drawable.madina_four,
            R.drawable.madina_five, R.drawable.madina_six, R.drawable.madina_seven, R.drawable.madina_eight,
            R.drawable.madina_nine, R.drawable.madina_ten,
            R.drawable.mosque_one, R.drawable.mosque_two, R.drawable.mosque_three, R.drawable.mosque_four,
            R.drawable.mosque_five, R.drawable.mosque_six, R.drawable.mosque_seven, R.drawable.mosque_eight,
            R.drawable.mosque_nine, R.drawable.mosque_ten};
    private Context ctx;
    private LayoutInflater layoutInflater;
    public CustomSwipeAdapter(Context ctx){
        this.ctx = ctx;
    }
    @Override
    public int getCount() {
        return image_resources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched from the stored context on each call; inflating with
        // attachToRoot false lets the view be added to the container explicitly below and then
        // returned.
        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item_view = layoutInflater.inflate(R.layout.swipe_layout, container, false);

        ImageView imageView = item_view.findViewById(R.id.swipeImageView);
        // FIT_XY stretches each image to fill the view, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(image_resources[position]);


        container.addView(item_view);

        return item_view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast to LinearLayout requires the root of swipe_layout to be a LinearLayout, or
        // removal throws ClassCastException.
        container.removeView((LinearLayout)object);
    }
}
