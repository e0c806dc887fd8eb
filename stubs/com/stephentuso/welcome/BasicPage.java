// Small working replacement for the onboarding library's page (com.stephentuso.welcome, not served
// here): an image, a title and a description on a background colour.
package com.stephentuso.welcome;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BasicPage {

    private final int drawableRes;
    private final String title;
    private final String description;
    private int backgroundColor;

    public BasicPage(int drawableRes, String title, String description) {
        this.drawableRes = drawableRes;
        this.title = title;
        this.description = description;
    }

    /** Accepted for the app's calls; pages here scroll without a parallax effect. */
    public BasicPage parallax(boolean parallax) {
        return this;
    }

    /** A colour resource id. */
    public BasicPage background(int colorRes) {
        backgroundColor = colorRes;
        return this;
    }

    View createView(Context context, int defaultBackgroundColor) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        int colorRes = backgroundColor != 0 ? backgroundColor : defaultBackgroundColor;
        if (colorRes != 0) {
            page.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        page.addView(image);
        page.addView(text(context, title, 24));
        if (description != null) {
            page.addView(text(context, description, 16));
        }
        return page;
    }

    private static TextView text(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 16, 32, 16);
        return view;
    }
}
