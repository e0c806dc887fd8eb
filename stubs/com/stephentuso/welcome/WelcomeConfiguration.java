// Small working replacement for the onboarding library's configuration (com.stephentuso.welcome,
// not served here): the pages in order and the options that the app's Welcome screen sets.
package com.stephentuso.welcome;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WelcomeConfiguration {

    final List<BasicPage> pages;
    final int defaultBackgroundColor;
    final boolean canSkip;
    final boolean swipeToDismiss;

    WelcomeConfiguration(Builder builder) {
        pages = builder.pages;
        defaultBackgroundColor = builder.defaultBackgroundColor;
        canSkip = builder.canSkip;
        swipeToDismiss = builder.swipeToDismiss;
    }

    public static class Builder {

        private final List<BasicPage> pages = new ArrayList<>();
        private int defaultBackgroundColor;
        private boolean canSkip = true;
        private boolean swipeToDismiss;

        public Builder(Context context) {
        }

        /** A colour resource id, used by pages that set no background of their own. */
        public Builder defaultBackgroundColor(int colorRes) {
            defaultBackgroundColor = colorRes;
            return this;
        }

        public Builder page(BasicPage page) {
            pages.add(page);
            return this;
        }

        /** This replacement builds no next or previous buttons. */
        public Builder showNextButton(boolean show) {
            return this;
        }

        public Builder showPrevButton(boolean show) {
            return this;
        }

        /** Without skip, back only returns to the previous page and never closes the screen. */
        public Builder canSkip(boolean canSkip) {
            this.canSkip = canSkip;
            return this;
        }

        /** Swiping past the last page completes the welcome screen and closes it. */
        public Builder swipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}
