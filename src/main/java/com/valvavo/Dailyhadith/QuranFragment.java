/*
 * Shows a list of thirty-two numbered Quran topics and, when one is tapped, opens QuranActivity
 * with that topic's data. onCreateView inflates the layout and fills the ListView through an
 * ArrayAdapter that restyles each row. It then registers a click listener, which maps the 0-based
 * row position to a pair of string-array resources, a literal title and the position, packs them
 * into an Intent and starts the activity. The Resources handle is fetched once while the view is
 * built and shared with the listener, while the arrays themselves are loaded anew on every tap.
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
 * A support-library Fragment whose whole behaviour is set up in onCreateView; it overrides no
 * other lifecycle method and keeps no data between taps.
 */
public class QuranFragment extends Fragment {
    /**
     * Reassigned on every onCreateView call from the freshly inflated layout, so it refers to the
     * current view hierarchy's list; it is package-private and used only inside onCreateView.
     */
    ListView qListView;

    /**
     * Builds the fragment's view whenever the system asks for it and returns the inflated root.
     * The adapter and click listener are created here each time, so a recreated view gets its own
     * copies and never shares them with an old one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the layout's own parameters be resolved against it.
        View v = inflater.inflate(R.layout.fragment_quran, container, false);
        // Must run before anything touches qListView, because the setAdapter and
        // setOnItemClickListener calls below dereference it.
        qListView = v.findViewById(R.id.quranList);


        // Row labels, indexed by list position: entry 0 is "1. Allah", so each label's printed
        // number is its position plus one, up to "32. Wrath" at position 31. Each number is
        // followed by two non-breaking spaces, which keep a fixed gap and stop a line wrap from
        // splitting the number from its title. The order must match the if-chain in the click
        // listener, which hard-codes one resource pair per position. Reordering this array without
        // reordering that chain would open a different topic from the one tapped.
        final String qArray[] = {"1.\u00A0\u00A0 Allah", "2.\u00A0\u00A0 Adultery", "3.\u00A0\u00A0 Beauty",
                "4.\u00A0\u00A0 Charity", "5.\u00A0\u00A0 Death. The True Beginning", "6.\u00A0\u00A0 Day of Resurrection",
                "7.\u00A0\u00A0 Earth", "8.\u00A0\u00A0 Fasting", "9.\u00A0\u00A0 Forgiveness"
                , "10.\u00A0\u00A0 Homosexually", "11.\u00A0\u00A0 Intoxicants", "12.\u00A0\u00A0 Jahannam"
                , "13.\u00A0\u00A0 Knowledge", "14.\u00A0\u00A0 Lies", "15.\u00A0\u00A0 Marriage", "16.\u00A0\u00A0 Messengers",
                "17.\u00A0\u00A0 Muhammad", "18.\u00A0\u00A0 Parents", "19.\u00A0\u00A0 Paradise", "20.\u00A0\u00A0 Patience",
                "21.\u00A0\u00A0 Punishment", "22.\u00A0\u00A0 Quran", "23.\u00A0\u00A0 Reward", "24.\u00A0\u00A0 Sacrifice",
                "25.\u00A0\u00A0 Sad", "26.\u00A0\u00A0 Satan", "27.\u00A0\u00A0 Sex", "28.\u00A0\u00A0 Suicide", "29.\u00A0\u00A0 Truthfulness",
                "30.\u00A0\u00A0 Usury", "31.\u00A0\u00A0 Women", "32.\u00A0\u00A0 Wrath"};


        //adapter that shows the topic titles in white
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, qArray) {
            // Overrides only row rendering: the superclass still chooses each row's text from
            // qArray and handles view reuse, and this override restyles what it returns.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates simple_list_item_1 or reuses convertView when one is
                // passed, then sets qArray[position] into the TextView whose id was given to the
                // constructor.
                View view = super.getView(position, convertView, parent);

                // Uses the same id passed to the adapter constructor, so this finds the view
                // already holding the row text; in simple_list_item_1 that TextView is the row
                // root itself.
                TextView textView = view.findViewById(android.R.id.text1);


                //put text color for any list item
                textView.setTextColor(Color.WHITE);
                // The one-argument setTextSize takes scaled pixels, so rows render at 15sp and
                // follow the user's font-size setting. Colour and size are reapplied on every
                // call, so a recycled convertView always comes back with the same look.
                textView.setTextSize(15);

                // Returns the view the superclass produced, now styled; the adapter keeps no
                // reference to it.
                return view;
            }
        };

        //call ListView and connect to ArrayAdapter
        qListView.setAdapter(adapter);

        //get string array
        final Resources res = getResources();

        //menu list activity
        qListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // Receives the 0-based row position; the parent, view and id arguments are not
                    // used. Exactly one block below matches positions 0 to 31, and any other
                    // position starts nothing. The blocks are separate ifs rather than an else-if
                    // chain, so every condition is still tested after a match, but no two can
                    // match the same position.
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Row 0, labelled "1. Allah". Every block below follows this pattern: load
                        // a numbers array and a content array, attach them with a title and the
                        // position as extras, then start QuranActivity.
                        if (position == 0) {
                            // The Intent is built from the hosting activity, because the fragment
                            // itself is not a Context.
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.a_numbers);
                            // res was captured from getResources when the view was built.
                            // getStringArray throws Resources.NotFoundException if an id names no
                            // string-array, and both arrays are read again on each tap rather than
                            // cached.
                            String[] qCon = res.getStringArray(R.array.quran_allah);

                            // The keys qNumbers, qContent, qTitle and position are the same in
                            // every block and must match the keys QuranActivity reads; renaming
                            // one would mean changing all thirty-two blocks and the receiver
                            // together.
                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            // The title is a literal rather than built from qArray, so editing a
                            // list label leaves the title that is sent unchanged, and the reverse.
                            intent.putExtra("qTitle", "Quran: Allah");
                            // The position goes across as a String, "0" here, not as an int extra;
                            // a receiver asking for it with getIntExtra would get its default
                            // value instead.
                            intent.putExtra("position", "0");

                            // Every extra is added before this call, because the Intent is handed
                            // over as it stands at the moment it is started.
                            startActivity(intent);

                        }

                        // Row 1, labelled "2. Adultery"; it sends the adultery pair with position
                        // "1".
                        if (position == 1) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.adultery_number);
                            String[] qCon = res.getStringArray(R.array.quran_adultery);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle", "Quran: Adultery");
                            intent.putExtra("position", "1");

                            startActivity(intent);

                        }

                        // Row 2, labelled "3. Beauty"; it sends the beauty pair with position "2".
                        if (position == 2) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.beauty_number);
                            String[] qCon = res.getStringArray(R.array.quran_beauty);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle", "Quran: Beauty");
                            intent.putExtra("position", "2");

                            startActivity(intent);

                        }

                        // Row 3, labelled "4. Charity"; it sends the charity pair with position
                        // "3".
                        if (position == 3) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.charity_number);
                            String[] qCon = res.getStringArray(R.array.quran_charity);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle", "Quran: Charity");
                            intent.putExtra("position", "3");

                            startActivity(intent);

                        }

                        // Row 4, labelled "5. Death. The True Beginning". For example, a tap on
                        // the fifth row gives position 4, so this block loads death_number and
                        // quran_death and sends position "4" with the title "Quran: Death. The
                        // True Beginning".
                        if (position == 4) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.death_number);
                            String[] qCon = res.getStringArray(R.array.quran_death);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle", "Quran: Death. The True Beginning");
                            intent.putExtra("position", "4");

                            startActivity(intent);

                        }

                        // Row 5, labelled "6. Day of Resurrection"; its resource ids use the word
                        // resurrection only.
                        if (position == 5) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.resurrection_number);
                            String[] qCon = res.getStringArray(R.array.quran_resurrection);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle", "Quran: Day of Resurrection");
                            intent.putExtra("position", "5");
                            startActivity(intent);

                        }

                        // Row 6, labelled "7. Earth"; it sends the earth pair with position "6".
                        if (position == 6) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.earth_number);
                            String[] qCon = res.getStringArray(R.array.quran_earth);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle", "Quran: Earth");
                            intent.putExtra("position", "6");
                            startActivity(intent);

                        }

                        // Row 7, labelled "8. Fasting"; it sends the fasting pair with position
                        // "7".
                        if (position == 7) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.fasting_number);
                            String[] qCon = res.getStringArray(R.array.quran_fasting);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Fasting");
                            intent.putExtra("position", "7");
                            startActivity(intent);

                        }

                        // Row 8, labelled "9. Forgiveness"; it sends the forgiveness pair with
                        // position "8".
                        if (position == 8) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.forgiveness_number);
                            String[] qCon = res.getStringArray(R.array.quran_forgiveness);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle", "Quran: Forgiveness");
                            intent.putExtra("position", "8");
                            startActivity(intent);

                        }

                        // Row 9, the tenth label; its resource ids use the prefix homo, and its
                        // title literal is written separately from the label in qArray.
                        if (position == 9) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.homo_number);
                            String[] qCon = res.getStringArray(R.array.quran_homo);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Homosexuality");
                            intent.putExtra("position", "9");
                            startActivity(intent);

                        }

                        // Row 10, labelled "11. Intoxicants"; it sends the intoxicants pair with
                        // position "10".
                        if (position == 10) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.intoxicants_number);
                            String[] qCon = res.getStringArray(R.array.quran_intoxicants);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Intoxicants");
                            intent.putExtra("position", "10");
                            startActivity(intent);

                        }

                        // Row 11, labelled "12. Jahannam"; it sends the jahannam pair with
                        // position "11".
                        if (position == 11) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.jahannam_number);
                            String[] qCon = res.getStringArray(R.array.quran_jahannam);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Jahannam");
                            intent.putExtra("position", "11");
                            startActivity(intent);

                        }

                        // Row 12, labelled "13. Knowledge"; it sends the knowledge pair with
                        // position "12".
                        if (position == 12) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.knowledge_number);
                            String[] qCon = res.getStringArray(R.array.quran_knowledge);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Knowledge");
                            intent.putExtra("position", "12");
                            startActivity(intent);

                        }

                        // Row 13, labelled "14. Lies"; it sends the lies pair with position "13".
                        if (position == 13) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.lies_number);
                            String[] qCon = res.getStringArray(R.array.quran_lies);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Lies");
                            intent.putExtra("position", "13");
                            startActivity(intent);

                        }

                        // Row 14, labelled "15. Marriage"; it sends the marriage pair with
                        // position "14".
                        if (position == 14) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.marriage_number);
                            String[] qCon = res.getStringArray(R.array.quran_marriage);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Marriage");
                            intent.putExtra("position", "14");
                            startActivity(intent);

                        }

                        // Row 15, labelled "16. Messengers"; its ids use the singular messenger,
                        // so search resources for that exact form.
                        if (position == 15) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.messenger_number);
                            String[] qCon = res.getStringArray(R.array.quran_messenger);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Messengers");
                            intent.putExtra("position", "15");
                            startActivity(intent);

                        }

                        // Row 16, labelled "17. Muhammad"; its numbers array is m_number rather
                        // than following the topic_number pattern of the other rows, while its
                        // content is quran_muhammad.
                        if (position == 16) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.m_number);
                            String[] qCon = res.getStringArray(R.array.quran_muhammad);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Muhammad");
                            intent.putExtra("position", "16");
                            startActivity(intent);

                        }

                        // Row 17, labelled "18. Parents"; its ids use the singular parent.
                        if (position == 17) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.parent_number);
                            String[] qCon = res.getStringArray(R.array.quran_parent);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Parents");
                            intent.putExtra("position", "17");
                            startActivity(intent);

                        }

                        // Row 18, labelled "19. Paradise"; it sends the paradise pair with
                        // position "18".
                        if (position == 18) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.paradise_number);
                            String[] qCon = res.getStringArray(R.array.quran_paradise);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Paradise");
                            intent.putExtra("position", "18");
                            startActivity(intent);

                        }

                        // Row 19, labelled "20. Patience"; it sends the patience pair with
                        // position "19".
                        if (position == 19) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.patience_number);
                            String[] qCon = res.getStringArray(R.array.quran_patience);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Patience");
                            intent.putExtra("position", "19");
                            startActivity(intent);

                        }

                        // Row 20, labelled "21. Punishment"; it sends the punishment pair with
                        // position "20".
                        if (position == 20) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.punishment_number);
                            String[] qCon = res.getStringArray(R.array.quran_punishment);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Punishment");
                            intent.putExtra("position", "20");
                            startActivity(intent);

                        }

                        // Row 21, labelled "22. Quran"; its pair is quran_number with quran_q, and
                        // its title reads "Quran: Quran".
                        if (position == 21) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.quran_number);
                            String[] qCon = res.getStringArray(R.array.quran_q);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Quran");
                            intent.putExtra("position", "21");
                            startActivity(intent);

                        }

                        // Row 22, labelled "23. Reward"; it sends the reward pair with position
                        // "22".
                        if (position == 22) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.reward_number);
                            String[] qCon = res.getStringArray(R.array.quran_reward);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Reward");
                            intent.putExtra("position", "22");
                            startActivity(intent);

                        }

                        // Row 23, labelled "24. Sacrifice"; it sends the sacrifice pair with
                        // position "23".
                        if (position == 23) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.sacrifice_number);
                            String[] qCon = res.getStringArray(R.array.quran_sacrifice);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Sacrifice");
                            intent.putExtra("position", "23");
                            startActivity(intent);

                        }

                        // Row 24, labelled "25. Sad"; it sends the sad pair with position "24".
                        if (position == 24) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.sad_number);
                            String[] qCon = res.getStringArray(R.array.quran_sad);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Sad");
                            intent.putExtra("position", "24");
                            startActivity(intent);

                        }

                        // Row 25, labelled "26. Satan"; it sends the satan pair with position
                        // "25".
                        if (position == 25) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.satan_number);
                            String[] qCon = res.getStringArray(R.array.quran_satan);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Satan");
                            intent.putExtra("position", "25");
                            startActivity(intent);

                        }

                        // Row 26, labelled "27. Sex"; unlike the other rows, its content array is
                        // m_sex rather than an id starting with quran_.
                        if (position == 26) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.sex_number);
                            String[] qCon = res.getStringArray(R.array.m_sex);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Sex");
                            intent.putExtra("position", "26");
                            startActivity(intent);

                        }

                        // Row 27, labelled "28. Suicide"; it sends the suicide pair with position
                        // "27".
                        if (position == 27) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.suicide_number);
                            String[] qCon = res.getStringArray(R.array.quran_suicide);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Suicide");
                            intent.putExtra("position", "27");
                            startActivity(intent);

                        }

                        // Row 28, labelled "29. Truthfulness"; it sends the truthfulness pair with
                        // position "28".
                        if (position == 28) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.truthfulness_number);
                            String[] qCon = res.getStringArray(R.array.quran_truthfulness);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Truthfulness");
                            intent.putExtra("position", "28");
                            startActivity(intent);

                        }

                        // Row 29, labelled "30. Usury"; it sends the usury pair with position
                        // "29".
                        if (position == 29) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.usury_number);
                            String[] qCon = res.getStringArray(R.array.quran_usury);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Usury");
                            intent.putExtra("position", "29");
                            startActivity(intent);

                        }

                        // Row 30, labelled "31. Women"; it sends the women pair with position
                        // "30".
                        if (position == 30) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.women_number);
                            String[] qCon = res.getStringArray(R.array.quran_women);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Women");
                            intent.putExtra("position", "30");
                            startActivity(intent);

                        }

                        // Row 31, the last entry of qArray, labelled "32. Wrath"; its resources
                        // are warth_number and quran_warth and must be referenced by those exact
                        // ids. A new topic needs a label appended to qArray and a matching block
                        // after this one.
                        if (position == 31) {
                            Intent intent = new Intent(QuranFragment.this.getActivity(), QuranActivity.class);

                            //put twp string array to next activity
                            String[] qNum = res.getStringArray(R.array.warth_number);
                            String[] qCon = res.getStringArray(R.array.quran_warth);

                            intent.putExtra("qNumbers", qNum);
                            intent.putExtra("qContent", qCon);
                            intent.putExtra("qTitle","Quran: Wrath");
                            intent.putExtra("position", "31");
                            startActivity(intent);

                        }

                    }
                });

        // Returns the root with the adapter and listener already attached, so the list is
        // populated and responds to taps as soon as it is shown.
        return v;
    }
}
