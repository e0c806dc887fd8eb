/*
 * Defines the app's introduction screen by extending the welcome library's WelcomeActivity, which
 * asks configuration() for its pages. The configuration holds a title page followed by seven
 * described pages, each with its own image and parallax, alternating between the primary and dark
 * primary colours. With the next and previous buttons hidden and skipping disabled, swiping is the
 * only way through the pages.
 */
package com.valvavo.Dailyhadith;

import android.os.Bundle;

import com.stephentuso.welcome.BasicPage;
import com.stephentuso.welcome.TitlePage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;

/**
 * All behaviour comes from WelcomeActivity; this subclass only supplies the page list.
 */
public class Welcome extends WelcomeActivity {

    /**
     * Called by the library to get the pages and options; the builder takes this activity as its
     * context, and build() returns the finished configuration.
     */
    @Override
    protected WelcomeConfiguration configuration() {
        // Pages appear in the order they are added. The title page sets no background of its own,
        // leaving defaultBackgroundColor, while each BasicPage sets one explicitly, starting with
        // colorPrimary.
        return new WelcomeConfiguration.Builder(this)
                .defaultBackgroundColor(R.color.colorPrimary)
                .page(new TitlePage(R.drawable.backs01,
                        "Welcome to \n" +
                                "Daily Hadith"
                ))

                .page(new BasicPage(R.drawable.backs02,
                        "Posts",
                        "List of daily Islamic posts from the Hadiths. Click any to read in detail.")
                        .parallax(true)
                        .background(R.color.colorPrimary)
                )

                .page(new BasicPage(R.drawable.backs03,
                        "Post Detail",
                        "Read any post in detail. Long press to select/select all and copy/share.")
                        .parallax(true)
                        .background(R.color.colorPrimaryDark)
                )
                .page(new BasicPage(R.drawable.backs04,
                        "Inspire",
                        "Listen Azan, Four Caliphas history. New Muslims's stories, Allah Names, Muhammad Names, Holly Places etc.")
                        .parallax(true)
                        .background(R.color.colorPrimary)
                )

                .page(new BasicPage(R.drawable.backs05,
                        "Azan",
                        "Listen to Azan in beautiful voice.")
                        .parallax(true)
                        .background(R.color.colorPrimaryDark)
                )

                .page(new BasicPage(R.drawable.backs06,
                        "Dua",
                        "List of many important Duas for daily routine works.")
                        .parallax(true)
                        .background(R.color.colorPrimary)
                )

                .page(new BasicPage(R.drawable.backs07,
                        "Quran",
                        "List of some important topics from Al-Quran. Click to read in detail.")
                        .parallax(true)
                        .background(R.color.colorPrimaryDark)
                )

                .page(new BasicPage(R.drawable.backs08,
                        "Hadith",
                        "List of some important topics from Hadiths. Click to read in detail.")
                        .parallax(true)
                        .background(R.color.colorPrimary)
                )


                .showNextButton(false)
                .showPrevButton(false)
                .canSkip(false)
                .swipeToDismiss(true)
                .build();

    }

    /**
     * Only delegates to the superclass, so all setup comes from WelcomeActivity.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
