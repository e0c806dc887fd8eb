/*
 * Static helpers that turn a menu choice or a chosen text into a started activity: view intents
 * for the store listing and the configured pages, a mailto intent for feedback, a chooser for
 * plain-text sharing, and a clipboard write. Each helper takes the caller's Context and starts the
 * activity from it, so that context must be able to start activities. Nothing is kept between
 * calls. rateApp and shareApp both build the store address from the running package name, so the
 * link follows the application id.
 */
package com.valvavo.Dailyhadith;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Actions shared by every screen: the menu's links and the Copy / Share of a text. The addresses
 * are settings in strings.xml.
 */
public class MyApp {

    public static void rateApp(Context context) {
        openPage(context, storeLink(context));
    }

    public static void shareApp(Context context) {
        shareText(context, "Read a hadith every day: " + storeLink(context));
    }

    public static void moreApps(Context context) {
        openPage(context, context.getString(R.string.more_apps_url));
    }

    public static void website(Context context) {
        openPage(context, context.getString(R.string.website_url));
    }

    public static void privacyPolicy(Context context) {
        openPage(context, context.getString(R.string.privacy_url));
    }

    public static void feedback(Context context) {
        // The recipient is part of the mailto URI, not an extra, and ACTION_SENDTO with that
        // scheme resolves to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        context.startActivity(intent);
    }

    public static void copyText(Context context, String text) {
        Toast.makeText(context, "Copied...", Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
    }

    public static void shareText(Context context, String text) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the system ask each time instead of using a default handler for
        // text/plain.
        context.startActivity(Intent.createChooser(sharingIntent, "Share via..."));
    }

    private static String storeLink(Context context) {
        // getPackageName makes the address name this app's own listing, whatever the application
        // id is.
        return "market://details?id=" + context.getPackageName();
    }

    private static void openPage(Context context, String address) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
