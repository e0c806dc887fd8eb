/*
 * Lists the numbered verses of one topic, read from two string-array extras and a title extra on
 * the starting intent. The number array sets the row count, and the inner adapter reads both
 * arrays at the same position. Tapping a row reads the verse back from that row's view and opens a
 * dialog whose two items copy or share it through MyApp. The up arrow behaves like Back.
 */
package com.valvavo.Dailyhadith;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists one Quran topic's numbered verses from intent extras. A tap offers Copy and Share.
 */
public class QuranActivity extends AppCompatActivity {

    ListView quranListView;
    private String[] mQuran;
    /**
     * Both arrays are set in onCreate before the adapter is built, and MyAdapter.getView reads
     * them. mQuran needs at least as many entries as mNum.
     */
    private String[] mNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);

        ActionBar ab = getSupportActionBar();

        Intent i = getIntent();
        // Parallel arrays: rows are counted from mNum and mQuran is read at the same position.
        mNum = i.getStringArrayExtra("qNumbers");
        mQuran = i.getStringArrayExtra("qContent");

        if (ab != null) {
            // A missing qTitle extra leaves the bar with a null title.
            ab.setTitle(i.getStringExtra("qTitle"));
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }

        quranListView = findViewById(R.id.quranListView);
        quranListView.setAdapter(new MyAdapter(this, mNum));

        quranListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The text is read from the tapped row's view, not from mQuran, so what gets
                // copied or shared is exactly what the row shows.
                final String content = ((TextView) view.findViewById(R.id.quranContent)).getText().toString();

                String[] items = new String[] { " Copy", " Share" };

                AlertDialog.Builder builder = new AlertDialog.Builder(QuranActivity.this);
                builder.setTitle("Choose Action").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the item's index in items: 0 is Copy and 1 is Share. Cancel has
                        // no listener and only dismisses the dialog.
                        if (which == 0) {
                            MyApp.copyText(QuranActivity.this, content);
                        }
                        if (which == 1) {
                            MyApp.shareText(QuranActivity.this, content);
                        }
                    }
                });
                builder.setNegativeButton("Cancel", null);
                builder.show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Adapter whose row count comes from the number array; each row shows a number and its verse.
     */
    private class MyAdapter extends ArrayAdapter<String> {

        MyAdapter(Context c, String[] num) {
            // getCount comes from num's length. For example, three numbers give three rows,
            // reading mQuran[0] to mQuran[2].
            super(c, R.layout.row_quran, R.id.quranNumber, num);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call, so the slide-in animation runs each time a row
            // is bound, including when it scrolls back into view.
            View rowView = LayoutInflater.from(QuranActivity.this).inflate(R.layout.row_quran, parent, false);
            ((TextView) rowView.findViewById(R.id.quranNumber)).setText(mNum[position] + " ");
            ((TextView) rowView.findViewById(R.id.quranContent)).setText(mQuran[position]);
            rowView.startAnimation(AnimationUtils.loadAnimation(QuranActivity.this,
                    android.R.anim.slide_in_left));
            return rowView;
        }
    }
}
