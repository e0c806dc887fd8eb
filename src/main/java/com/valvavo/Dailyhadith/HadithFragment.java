/*
 * Shows a fixed list of thirty hadith topics and, when one is tapped, opens HadithActivity with
 * that topic's text. onCreateView inflates the layout, fills the ListView from an in-code label
 * array through an ArrayAdapter that restyles each row, and installs a click listener. The
 * listener maps the tapped row index to a pair of string-array resources, one of numbers and one
 * of content, and sends both with a title and the index as Intent extras. The label order and the
 * index checks in the listener must stay in step, since the row index is the only link between
 * them.
 */
package com.valvavo.Dailyhadith;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Keeps no state beyond the list view; the labels are rebuilt on every view creation and the
 * hadith text is read from resources only when a row is clicked.
 */
public class HadithFragment extends Fragment {

    /**
     * Assigned in onCreateView from the freshly inflated layout, so it is replaced each time the
     * fragment's view is recreated.
     */
    ListView hListView;

    /**
     * Builds and wires the whole screen and returns the inflated root, which the fragment
     * framework then places in container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; the inflater must not attach it here as well.
        View rootView = inflater.inflate(R.layout.fragment_hadith, container, false);

        // Looked up through rootView rather than the activity, because the inflated view is not
        // yet part of the activity's hierarchy when this runs.
        hListView = rootView.findViewById(R.id.hadithList);

        // Row labels in display order. Index i here is the position the click listener receives,
        // and the visible number is i + 1, so tapping "6. Dates" yields position 5. Two
        // non-breaking spaces separate the number from the topic so the gap is not collapsed or
        // split across lines. Adding, removing or reordering an entry needs the matching change in
        // the listener's branches, or taps will open the wrong topic.
        String[] Values = new String[] {


                        "1.\u00A0\u00A0 Adultery",
                        "2.\u00A0\u00A0 Anger",
                        "3.\u00A0\u00A0 Character",
                        "4.\u00A0\u00A0 Charity",
                        "5.\u00A0\u00A0 Children",
                        "6.\u00A0\u00A0 Dates",
                        "7.\u00A0\u00A0 Death",
                        "8.\u00A0\u00A0 Divorce",
                        "9.\u00A0\u00A0 Faith",
                        "10.\u00A0\u00A0 Fasting",
                        "11.\u00A0\u00A0 Forgiveness",
                        "12.\u00A0\u00A0 Funerals",
                        "13.\u00A0\u00A0 Good Behaviour",
                        "14.\u00A0\u00A0 Homosexuality",
                        "15.\u00A0\u00A0 Intoxicants",
                        "16.\u00A0\u00A0 Jahannam",
                        "17.\u00A0\u00A0 Knowledge",
                        "18.\u00A0\u00A0 Lies",
                        "19.\u00A0\u00A0 Marriage",
                        "20.\u00A0\u00A0 Miracles",
                        "21.\u00A0\u00A0 Modesty",
                        "22.\u00A0\u00A0 Mothers",
                        "23.\u00A0\u00A0 Paradise",
                        "24.\u00A0\u00A0 Parents",
                        "25.\u00A0\u00A0 Patience",
                        "26.\u00A0\u00A0 Resurrection",
                        "27.\u00A0\u00A0 Sacrifice",
                        "28.\u00A0\u00A0 Suicide",
                        "29.\u00A0\u00A0 Usury",
                        "30.\u00A0\u00A0 Women",

        };
        // Define a new Adapter
        // First parameter - Context
        // Second parameter - Layout for the row
        // Third parameter - ID of the TextView to which the data is written
        // Forth - the Array of data

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1, Values){

            // Overrides row creation only to restyle the text; binding the label itself is still
            // left to the superclass.
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass either inflates simple_list_item_1 or reuses convertView, then
                // writes Values[position] into text1.
                View view =super.getView(position, convertView, parent);

                // Uses the same text1 id given to the adapter, so this is the TextView that
                // already holds the label.
                TextView textView=view.findViewById(android.R.id.text1);


                // Style is reapplied on every call, so freshly inflated rows and recycled rows
                // come out looking the same.
                textView.setTextColor(Color.WHITE);

                // The single-argument setTextSize takes scaled pixels, so 15 here means 15sp and
                // follows the user's font-size setting.
                textView.setTextSize(15);

                return view;
            }

        };

                // Assign adapter to ListView
        hListView.setAdapter(dataAdapter);
        // Fetched once and declared final so the anonymous listener below can capture it; each
        // click reads its two arrays from this object.
        final Resources res = this.getResources();

        // Every row opens the same activity; the only things that differ between branches are the
        // two resource arrays, the title and the position string.
        hListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                // The branches are separate ifs rather than else-ifs, but since position holds one
                // value at most one of them can match on a tap.
                if (position == 0) {

                      // A new Intent is built for every click, so extras from one tap never carry
                      // over into the next.
                      Intent i = new Intent(getActivity(), HadithActivity.class);
                      // The number array and the content array are fetched and sent as two
                      // separate String[] extras; their lengths and order are whatever the
                      // resources hold, and any pairing between them is left to the receiving
                      // activity.
                      String[] hNumbers = res.getStringArray(R.array.adultery_num);
                      String[] hContent = res.getStringArray(R.array.hadith_adultery);
                      i.putExtra("hNumbers", hNumbers);
                      i.putExtra("hContent", hContent);
                      // The title is written as a literal rather than taken from Values, so it has
                      // no number prefix and has to be edited by hand if a topic is renamed.
                      i.putExtra("hTitle", "Hadith: Adultery");
                      // position is sent as a String, not an int, so the receiver has to read it
                      // with getStringExtra; getIntExtra on this key would fall back to its
                      // default.
                      i.putExtra("position", "0");
                      // Launches HadithActivity with all four extras attached; each branch ends
                      // this way.
                      startActivity(i);


                }

                // Same pattern as position 0 with the anger arrays; the position string again
                // equals the index being checked, not the visible row number.
                if (position == 1) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.anger_num);
                    String[] hContent = res.getStringArray(R.array.hadith_anger);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Anger");
                    i.putExtra("position", "1");
                    startActivity(i);

                }
                // Third row; sends the character arrays under the same four keys.
                if (position == 2) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.character_num);
                    String[] hContent = res.getStringArray(R.array.hadith_character);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Character");
                    i.putExtra("position", "2");
                    startActivity(i);

                }
                // Fourth row, "4. Charity"; position string "3".
                if (position == 3) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.charity_num);
                    String[] hContent = res.getStringArray(R.array.hadith_charity);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Charity");
                    i.putExtra("position", "3");
                    startActivity(i);

                }
                // Fifth row; the children arrays go out under the same keys as every other branch.
                if (position == 4) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.children_num);
                    String[] hContent = res.getStringArray(R.array.hadith_children);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Children");
                    i.putExtra("position", "4");
                    startActivity(i);

                }
                // Sixth row, "6. Dates"; its number array comes from date_num and its title is
                // "Hadith: Dates".
                if (position == 5) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.date_num);
                    String[] hContent = res.getStringArray(R.array.hadith_num);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Dates");
                    i.putExtra("position", "5");
                    startActivity(i);

                }
                // Seventh row, "7. Death"; position string "6".
                if (position == 6) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.death_num);
                    String[] hContent = res.getStringArray(R.array.hadith_death);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Death");
                    i.putExtra("position", "6");
                    startActivity(i);

                }
                // Eighth row; the divorce arrays are read from res only at this moment, not when
                // the list is built.
                if (position == 7) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.divorce_num);
                    String[] hContent = res.getStringArray(R.array.hadith_divorce);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Divorce");
                    i.putExtra("position", "7");
                    startActivity(i);


                }
                // Ninth row, "9. Faith".
                if (position == 8) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.faith_num);
                    String[] hContent = res.getStringArray(R.array.hadith_faith);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Faith");
                    i.putExtra("position", "8");
                    startActivity(i);


                }
                // Tenth row, "10. Fasting"; position string "9".
                if (position == 9) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.fasting_num);
                    String[] hContent = res.getStringArray(R.array.hadith_fasting);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Fasting");
                    i.putExtra("position", "9");
                    startActivity(i);


                }
                // Two-digit indices follow the same rule: the string sent is the index itself,
                // "10", while the row label reads "11. Forgiveness".
                if (position == 10) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.forgiveness_num);
                    String[] hContent = res.getStringArray(R.array.hadith_forgiveness);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Forgiveness");
                    i.putExtra("position", "10");
                    startActivity(i);


                }
                // Twelfth row, "12. Funerals".
                if (position == 11) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.funerals_num);
                    String[] hContent = res.getStringArray(R.array.hadith_funerals);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Funerals");
                    i.putExtra("position", "11");
                    startActivity(i);


                }
                // The label reads "Good Behaviour" but the resource ids are behavior_num and
                // hadith_behavior, so a search of the resources for the label text will not find
                // them.
                if (position == 12) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.behavior_num);
                    String[] hContent = res.getStringArray(R.array.hadith_behavior);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Good Behaviour");
                    i.putExtra("position", "12");
                    startActivity(i);


                }
                // Fourteenth row; position string "13".
                if (position == 13) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.homosexuality_num);
                    String[] hContent = res.getStringArray(R.array.hadith_homosexuality);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Homosexuality");
                    i.putExtra("position", "13");
                    startActivity(i);


                }
                // Fifteenth row, "15. Intoxicants".
                if (position == 14) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.intoxicants_num);
                    String[] hContent = res.getStringArray(R.array.hadith_intoxicants);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Intoxicants");
                    i.putExtra("position", "14");
                    startActivity(i);


                }
                // Sixteenth row; the resource ids use the same word as the label, jahannam.
                if (position == 15) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.jahannam_num);
                    String[] hContent = res.getStringArray(R.array.hadith_jahannam);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Jahannam");
                    i.putExtra("position", "15");
                    startActivity(i);


                }
                // Seventeenth row, "17. Knowledge".
                if (position == 16) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.knowledge_num);
                    String[] hContent = res.getStringArray(R.array.hadith_knowledge);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Knowledge");
                    i.putExtra("position", "16");
                    startActivity(i);


                }
                // Eighteenth row; position string "17".
                if (position == 17) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.lies_num);
                    String[] hContent = res.getStringArray(R.array.hadith_lies);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Lies");
                    i.putExtra("position", "17");
                    startActivity(i);


                }
                // Nineteenth row, "19. Marriage"; same four extras as every branch.
                if (position == 18) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.marriage_num);
                    String[] hContent = res.getStringArray(R.array.hadith_marriage);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Marriage");
                    i.putExtra("position", "18");
                    startActivity(i);


                }
                // Twentieth row, "20. Miracles".
                if (position == 19) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.miracles_num);
                    String[] hContent = res.getStringArray(R.array.hadith_miracles);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Miracles");
                    i.putExtra("position", "19");
                    startActivity(i);


                }
                // Twenty-first row; position string "20".
                if (position == 20) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.modesty_num);
                    String[] hContent = res.getStringArray(R.array.hadith_modesty);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Modesty");
                    i.putExtra("position", "20");
                    startActivity(i);


                }
                // Twenty-second row, "22. Mothers".
                if (position == 21) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.mothers_num);
                    String[] hContent = res.getStringArray(R.array.hadith_mothers);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Mothers");
                    i.putExtra("position", "21");
                    startActivity(i);


                }
                // Twenty-third row, "23. Paradise".
                if (position == 22) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.paradise_num);
                    String[] hContent = res.getStringArray(R.array.hadith_paradise);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Paradise");
                    i.putExtra("position", "22");
                    startActivity(i);


                }
                // Twenty-fourth row, "24. Parents"; a separate topic from Mothers with its own
                // pair of arrays.
                if (position == 23) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.parents_num);
                    String[] hContent = res.getStringArray(R.array.hadith_parents);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Parents");
                    i.putExtra("position", "23");
                    startActivity(i);


                }
                // Twenty-fifth row; position string "24".
                if (position == 24) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.patience_num);
                    String[] hContent = res.getStringArray(R.array.hadith_patience);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Patience");
                    i.putExtra("position", "24");
                    startActivity(i);


                }
                // Twenty-sixth row, "26. Resurrection".
                if (position == 25) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.resurrection_num);
                    String[] hContent = res.getStringArray(R.array.hadith_resurrection);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Resurrection");
                    i.putExtra("position", "25");
                    startActivity(i);


                }
                // Twenty-seventh row, "27. Sacrifice".
                if (position == 26) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.sacrifice_num);
                    String[] hContent = res.getStringArray(R.array.hadith_sacrifice);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Sacrifice");
                    i.putExtra("position", "26");
                    startActivity(i);


                }
                // Twenty-eighth row; position string "27".
                if (position == 27) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.suicide_num);
                    String[] hContent = res.getStringArray(R.array.hadith_suicide);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Suicide");
                    i.putExtra("position", "27");
                    startActivity(i);


                }
                // Twenty-ninth row, "29. Usury".
                if (position == 28) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.usury_num);
                    String[] hContent = res.getStringArray(R.array.hadith_usury);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Usury");
                    i.putExtra("position", "28");
                    startActivity(i);


                }
                // Last row. With thirty labels the highest position the ListView can report is 29,
                // so this is the final case; a new label needs its own branch added after it.
                if (position == 29) {

                    Intent i = new Intent(getActivity(), HadithActivity.class);
                    String[] hNumbers = res.getStringArray(R.array.women_num);
                    String[] hContent = res.getStringArray(R.array.hadith_women);
                    i.putExtra("hNumbers", hNumbers);
                    i.putExtra("hContent", hContent);
                    i.putExtra("hTitle", "Hadith: Women");
                    i.putExtra("position", "29");
                    startActivity(i);


                }
            }
        });

        // The returned view becomes the fragment's view, and hListView keeps pointing into it
        // until the next onCreateView replaces both.
        return rootView;
    }
}
