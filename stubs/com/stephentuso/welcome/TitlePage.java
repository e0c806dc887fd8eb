// Small working replacement for the onboarding library's title page (com.stephentuso.welcome, not
// served here): an image and a title.
package com.stephentuso.welcome;

public class TitlePage extends BasicPage {

    public TitlePage(int drawableRes, String title) {
        super(drawableRes, title, null);
    }
}
