// Small working replacement for the onboarding library's screen (com.stephentuso.welcome, not
// served here): a pager of the pages that configuration() gives, in order. With swipeToDismiss a
// blank page follows the last one; reaching it marks the welcome screen completed and closes it.
package com.stephentuso.welcome;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

public abstract class WelcomeActivity extends AppCompatActivity {

    private WelcomeConfiguration configuration;
    private ViewPager pager;

    protected abstract WelcomeConfiguration configuration();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = configuration();
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return configuration.pages.size() + (configuration.swipeToDismiss ? 1 : 0);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = position < configuration.pages.size()
                        ? configuration.pages.get(position).createView(WelcomeActivity.this,
                                configuration.defaultBackgroundColor)
                        : new View(WelcomeActivity.this);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == configuration.pages.size()) {
                    WelcomeHelper.complete(WelcomeActivity.this, WelcomeActivity.this.getClass());
                    finish();
                }
            }
        });
        // In this stub only the bare pager becomes the content, unlike the library's welcome
        // screen, which also shows skip and navigation buttons and a page indicator.
        setContentView(pager);
    }

    @Override
    public void onBackPressed() {
        if (configuration.canSkip) {
            super.onBackPressed();
        } else if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }
}
