// Small working replacement for the onboarding library's helper (com.stephentuso.welcome, not
// served here): starts the welcome screen until it was once completed, and not again while the
// saved state shows it was already started in this task.
package com.stephentuso.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class WelcomeHelper {

    private static final String PREFS = "welcome_screen";
    private static final String STARTED = "welcome_screen_started";

    private final Activity activity;
    private final Class<? extends WelcomeActivity> welcomeClass;
    private boolean started;

    public WelcomeHelper(Activity activity, Class<? extends WelcomeActivity> welcomeClass) {
        this.activity = activity;
        this.welcomeClass = welcomeClass;
    }

    /** Returns whether the welcome screen was started. */
    public boolean show(Bundle savedInstanceState) {
        started = savedInstanceState != null && savedInstanceState.getBoolean(STARTED);
        if (started || activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(welcomeClass.getName(), false)) {
            return false;
        }
        activity.startActivity(new Intent(activity, welcomeClass));
        started = true;
        return true;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STARTED, started);
    }

    static void complete(Context context, Class<?> welcomeClass) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(welcomeClass.getName(), true).apply();
    }
}
