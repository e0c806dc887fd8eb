/*
 * Shows one post's day, title, description and tag in four text views. The values are string
 * extras under fixed keys on the starting intent, and the up arrow acts as Back.
 */
package com.valvavo.Dailyhadith;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * One post in full, from the extras that PostAdapter sends. The description can be selected to
 * copy or share it.
 */
public class PostDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle("Post Detail");
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }

        // A missing extra comes back null, and setText(null) shows an empty view, so an intent
        // with only some of the keys still opens.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.pDay)).setText(intent.getStringExtra("day"));
        ((TextView) findViewById(R.id.pTitle)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.pDescription)).setText(intent.getStringExtra("description"));
        ((TextView) findViewById(R.id.pTag)).setText(intent.getStringExtra("tag"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true marks the up event as handled after the back step has finished the
        // screen.
        return true;
    }
}
