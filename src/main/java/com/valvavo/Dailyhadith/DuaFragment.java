/*
 * Shows a fixed, numbered list of 51 dua titles in a ListView. When a row is tapped, it opens
 * DuaActivity with the string-array resources for that topic. onCreateView inflates the layout,
 * binds the titles through an ArrayAdapter subclass that restyles every row, then attaches a click
 * listener. The listener maps the tapped row's zero-based position to one pair of string-array
 * resources, a numbers array and a content array. It sends both as Intent extras, along with a
 * fixed title and the position as text. The position is the only link between the titles array and
 * the position checks, so their orders must stay in step.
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
 * Support-library Fragment with no state beyond the list view. The adapter and the click handling
 * are both created inside onCreateView and live only as long as the view they are attached to.
 */
public class DuaFragment extends Fragment {
    /**
     * Assigned on each onCreateView call, so it refers only to the list in the most recently
     * created view.
     */
    ListView dListView;
    /**
     * Kept public and empty because the framework re-creates fragments through a public
     * no-argument constructor, for example when restoring after a configuration change. Requiring
     * arguments here would break that re-creation.
     */
    public DuaFragment(){

    }

    /**
     * Runs each time the fragment needs a view and returns a new view tree, so the adapter and the
     * listener are rebuilt with it rather than carried over. The layout is inflated with
     * attachToRoot set to false because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_dua, container, false);
         // Declared final so the anonymous click listener below can capture it. The same Resources
         // object is then used for every tap, not looked up again inside the listener.
         final Resources res = getResources();
        //********* List View For Dua************
        dListView = rootView.findViewById(R.id.duaList);
         // Row labels in display order, where index i is shown with label number i+1. So position
         // 0 is "1. ..." and position 50 is "51. ...". Each number is joined to its text with two
         // non-breaking spaces, which keep the gap from collapsing and keep the number on the same
         // line as its first word. Inserting, removing or reordering an entry changes which branch
         // of the click listener a row reaches.
         String [] duaTitles ={
                 "1.\u00A0\u00A0 Send a Dua Asking for Allah's Forgiveness",
                 "2.\u00A0\u00A0 Send a Dua Asking for Allah's Comfort",
                 "3.\u00A0\u00A0 Send a Dua Asking for Mercy and Forgiveness",
                 "4.\u00A0\u00A0 Send a Dua Asking for strength and Protection ",
                 "5.\u00A0\u00A0 Dua on Making a Decision",
                 "6.\u00A0\u00A0 Send a Dua for People Who Have Left Us",
                 "7.\u00A0\u00A0 Send a Dua for Your Family",
                 "8.\u00A0\u00A0 Send A Dua Just to be Thankful and to Send Paris to Allah",
                 "9.\u00A0\u00A0 Send A Dua in Ramdan for the less Fortunate",
                 "10.\u00A0\u00A0 Send a Dua for Someone Facing Troubled Times in their Marriage",
                 "11.\u00A0\u00A0 Send A Dua for A Friend or Sister Expecting A Baby",
                 "12.\u00A0\u00A0 Send A Dua for the Less Fortunate",
                 "13.\u00A0\u00A0 Send A Dua for the Womens in Our Lives",
                 "14.\u00A0\u00A0 Send A Dua for Someone Going Through Difficult Times",
                 "15.\u00A0\u00A0 Send A Dua for Victims of Natural Disasters",
                 "16.\u00A0\u00A0 Send A Dua for the Recently Departed",
                 "17.\u00A0\u00A0 Send A Dua for Some Looking for A Job",
                 "18.\u00A0\u00A0 Send A Dua for Someone Who Has Accepted Islam",
                 "19.\u00A0\u00A0 Send A Dua for Our Dearest Parents",
                 "20.\u00A0\u00A0 Send A Dua for Our Daughters",
                 "21.\u00A0\u00A0 Send A Dua for the Men in Our Lives",
                 "22.\u00A0\u00A0 Send A Dua for Our Beautiful Children",
                 "23.\u00A0\u00A0 Send A Dua for Parents Sending their Children to School",
                 "24.\u00A0\u00A0 Send A Dua for Friends and Family Taking Exams",
                 "25.\u00A0\u00A0 Send A Dua About Prophet Muhammad (PBUH)",
                 "26.\u00A0\u00A0 Send A Dua for Someone Looking for A Life Partner",
                 "27.\u00A0\u00A0 A Beautiful Dua about Allah",
                 "28.\u00A0\u00A0 A Beautiful About Assurance and Ease",
                 "29.\u00A0\u00A0 A Beautiful Dua about Believes",
                 "30.\u00A0\u00A0 A Beautiful Dua about Burdens",
                 "31.\u00A0\u00A0 A Beautiful Dua Deeds",
                 "32.\u00A0\u00A0 A Beautiful Dua about Faith",
                 "33.\u00A0\u00A0 A Beautiful Dua about Family",
                 "34.\u00A0\u00A0 A Beautiful Dua about Forgiveness",
                 "35.\u00A0\u00A0 A Beautiful Dua about Guidance",
                 "36.\u00A0\u00A0 A Beautiful Dua about Hell and Hellfire",
                 "37.\u00A0\u00A0 A Beautiful Dua about Honour",
                 "38.\u00A0\u00A0 A Beautiful Dua about knowledge",
                 "39.\u00A0\u00A0 A Beautiful Dua about Light",
                 "40.\u00A0\u00A0 A Beautiful Dua about Mercy",
                 "41.\u00A0\u00A0 A Beautiful Dua About Parents",
                 "42.\u00A0\u00A0 A Beautiful Dua about Patience",
                 "43.\u00A0\u00A0 A Beautiful Dua about Allah's Promise",
                 "44.\u00A0\u00A0 A Beautiful Dua about Seeking Refuge",
                 "45.\u00A0\u00A0 A Beautiful Dua about Righteousness",
                 "46.\u00A0\u00A0 A Beautiful Dua about Sorrow",
                 "47.\u00A0\u00A0 A Beautiful Dua about Submission",
                 "48.\u00A0\u00A0 A Beautiful Dua about Taqwa",
                 "49.\u00A0\u00A0 A Beautiful Dua about Truth",
                 "50.\u00A0\u00A0 A Beautiful Dua about the Ummah",
                 "51.\u00A0\u00A0 A Beautiful Dua about Worship"
         };
        // Anonymous ArrayAdapter subclass over the titles, using the platform one-line row layout
        // with its text view id text1. Overriding getView lets each row be restyled after the
        // default binding has set its text.
        ArrayAdapter dAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, duaTitles) {
            // super.getView either inflates a new row or reuses convertView, then puts
            // duaTitles[position] into it. The styling that follows runs on every call, so a
            // recycled row always ends up with the same colour and size as a fresh one.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Found by the same text1 id given to the constructor, so this is the view that
                // already holds the title.
                TextView textView = view.findViewById(android.R.id.text1);
                /*YOUR CHOICE OF COLOR*/
                textView.setTextColor(Color.WHITE);
                // The one-argument setTextSize takes scaled pixels, so 15 follows the user's
                // system font-size setting.
                textView.setTextSize(15);
                // Returns the row that super produced, now styled; returning a different view
                // would drop the bound title.
                return view;
            }
        };
        // Once bound, the list shows 51 rows, one per entry of duaTitles, with positions 0 to 50.
        dListView.setAdapter(dAdapter);


        // *********************List view of Dua End *****************************
        dListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Called with the zero-based index of the tapped row. The checks below are separate if
            // statements, not an else-if chain, so all of them are tested on every tap. Because
            // position has one value, at most one branch runs, and a position outside 0 to 50
            // starts nothing. Each branch builds an explicit Intent for DuaActivity, loads a
            // numbers array and a content array, adds four extras and launches.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the "1. ... Asking for Allah's Forgiveness" row. It sends
                // fogiveness_number and dua_forgiveness.
                if (position == 0){
                    Intent intent;
                    // getActivity() returns the host activity at tap time, which serves as the
                    // Context for this explicit Intent.
                    intent = new Intent(getActivity(),DuaActivity.class);
                    // Both arrays are read from resources on each tap rather than cached between
                    // taps.
                    String[] Numbers = res.getStringArray(R.array.fogiveness_number);
                    String[] duaList = res.getStringArray(R.array.dua_forgiveness);
                    // The keys dNumbers, duaContent, dTitle and position are the same in every
                    // branch, and any reader of these extras must use exactly these names.
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    // The title extra is the literal "Dua" in all 51 branches; only the arrays and
                    // the position text differ from branch to branch.
                    intent.putExtra("dTitle", "Dua");
                    // The position is sent as the String "0", not as an int. A reader must fetch
                    // it as a string extra and parse it if it needs a number.
                    intent.putExtra("position", "0");
                    // Fragment.startActivity routes the launch through the host activity the
                    // fragment is attached to.
                    startActivity(intent);
                }
                // Position 1, the "2. ... Allah's Comfort" row, sends comfort_number and
                // dua_comfort with position text "1".
                if (position == 1){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.comfort_number);
                    String[] duaList = res.getStringArray(R.array.dua_comfort);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "1");
                    startActivity(intent);

                }
                // Position 2, the "3. ... Mercy and Forgiveness" row, sends mercy_number and
                // dua_mercy. It is a different pair from position 39's about-mercy arrays.
                if (position == 2){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.mercy_number);
                    String[] duaList = res.getStringArray(R.array.dua_mercy);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "2");
                    startActivity(intent);

                }
                // Position 3, the "4. ... strength and Protection" row, sends protection_number
                // and dua_protection.
                if (position == 3){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.protection_number);
                    String[] duaList = res.getStringArray(R.array.dua_protection);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "3");
                    startActivity(intent);

                }
                // Position 4, the "5. Dua on Making a Decision" row, sends Decision_number and
                // dua_decision. Resource names are case-sensitive, so the capital D must match the
                // resource.
                if (position == 4){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.Decision_number);
                    String[] duaList = res.getStringArray(R.array.dua_decision);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "4");
                    startActivity(intent);

                }
                // Position 5, the "6. ... People Who Have Left Us" row, sends people_number and
                // dua_people.
                if (position == 5){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.people_number);
                    String[] duaList = res.getStringArray(R.array.dua_people);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "5");
                    startActivity(intent);

                }
                // Position 6, the "7. ... for Your Family" row, sends family_number and
                // dua_family. The later "Family" title at position 32 uses a different pair.
                if (position == 6){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.family_number);
                    String[] duaList = res.getStringArray(R.array.dua_family);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "6");
                    startActivity(intent);

                }
                // Position 7, the "8. ... Just to be Thankful" row, sends thankful_number and
                // dua_thankful.
                if (position == 7){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.thankful_number);
                    String[] duaList = res.getStringArray(R.array.dua_thankful);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "7");
                    startActivity(intent);

                }
                // Position 8, the "9. ... in Ramdan" row, sends ramdan_number and dua_ramdan.
                if (position == 8){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.ramdan_number);
                    String[] duaList = res.getStringArray(R.array.dua_ramdan);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "8");
                    startActivity(intent);

                }
                // Position 9, the "10. ... Troubled Times in their Marriage" row, sends
                // trouble_number and dua_trouble. From here on the position text has two digits.
                if (position == 9){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.trouble_number);
                    String[] duaList = res.getStringArray(R.array.dua_trouble);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "9");
                    startActivity(intent);

                }
                // Position 10, the "11. ... Expecting A Baby" row, sends baby_number and dua_baby.
                if (position == 10){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.baby_number);
                    String[] duaList = res.getStringArray(R.array.dua_baby);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "10");
                    startActivity(intent);

                }
                // Position 11, the "12. ... the Less Fortunate" row, sends fortunate_number and
                // dua_fortunate. This is separate from the Ramdan pair at position 8.
                if (position == 11){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.fortunate_number);
                    String[] duaList = res.getStringArray(R.array.dua_fortunate);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "11");
                    startActivity(intent);

                }
                // Position 12, the "13. ... Womens in Our Lives" row, sends lives_number and
                // dua_lives.
                if (position == 12){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.lives_number);
                    String[] duaList = res.getStringArray(R.array.dua_lives);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "12");
                    startActivity(intent);

                }
                // Position 13, the "14. ... Going Through Difficult Times" row, sends time_number
                // and dua_time.
                if (position == 13){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.time_number);
                    String[] duaList = res.getStringArray(R.array.dua_time);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "13");
                    startActivity(intent);

                }
                // Position 14, the "15. ... Victims of Natural Disasters" row, sends
                // victums_number and dua_victums.
                if (position == 14){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.victums_number);
                    String[] duaList = res.getStringArray(R.array.dua_victums);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "14");
                    startActivity(intent);

                }
                // Position 15, the "16. ... the Recently Departed" row, sends departed_number and
                // dua_departed. This is separate from the people pair at position 5.
                if (position == 15){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.departed_number);
                    String[] duaList = res.getStringArray(R.array.dua_departed);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "15");
                    startActivity(intent);

                }
                // Position 16, the "17. ... Looking for A Job" row, sends job_number and dua_job.
                if (position == 16){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.job_number);
                    String[] duaList = res.getStringArray(R.array.dua_job);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "16");
                    startActivity(intent);

                }
                // Position 17, the "18. ... Has Accepted Islam" row, sends accept_number and
                // dua_accept.
                if (position == 17){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.accept_number);
                    String[] duaList = res.getStringArray(R.array.dua_accept);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "17");
                    startActivity(intent);

                }
                // Position 18, the "19. ... Our Dearest Parents" row, sends dparents_number and
                // dua_parents. The later "About Parents" title at position 40 uses other arrays.
                if (position == 18){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.dparents_number);
                    String[] duaList = res.getStringArray(R.array.dua_parents);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "18");
                    startActivity(intent);

                }
                // Position 19, the "20. ... Our Daughters" row, sends daughters_number and
                // dua_daughters.
                if (position == 19){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.daughters_number);
                    String[] duaList = res.getStringArray(R.array.dua_daughters);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "19");
                    startActivity(intent);

                }
                // Position 20, the "21. ... the Men in Our Lives" row, sends men_number and
                // dua_men.
                if (position == 20){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.men_number);
                    String[] duaList = res.getStringArray(R.array.dua_men);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "20");
                    startActivity(intent);

                }
                // Position 21, the "22. ... Our Beautiful Children" row, sends children_number and
                // dua_children.
                if (position == 21){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.children_number);
                    String[] duaList = res.getStringArray(R.array.dua_children);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "21");
                    startActivity(intent);

                }
                // Position 22, the "23. ... Sending their Children to School" row, sends
                // school_number and dua_school.
                if (position == 22){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.school_number);
                    String[] duaList = res.getStringArray(R.array.dua_school);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "22");
                    startActivity(intent);

                }
                // Position 23, the "24. ... Taking Exams" row, sends friends_number and
                // dua_friends.
                if (position == 23){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.friends_number);
                    String[] duaList = res.getStringArray(R.array.dua_friends);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "23");
                    startActivity(intent);

                }
                // Position 24, the "25. ... About Prophet Muhammad" row, sends prophet_number and
                // dua_prophet.
                if (position == 24){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.prophet_number);
                    String[] duaList = res.getStringArray(R.array.dua_prophet);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "24");
                    startActivity(intent);

                }
                // Position 25, the "26. ... Looking for A Life Partner" row, sends partner_number
                // and dua_partner. It is the last of the "Send A Dua" titles.
                if (position == 25){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.partner_number);
                    String[] duaList = res.getStringArray(R.array.dua_partner);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "25");
                    startActivity(intent);

                }
                // Position 26, the "27. A Beautiful Dua about Allah" row and the first of the "A
                // Beautiful" titles, sends abeautiful_number and dua_allah.
                if (position == 26){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.abeautiful_number);
                    String[] duaList = res.getStringArray(R.array.dua_allah);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "26");
                    startActivity(intent);

                }
                // Position 27, the "28. ... Assurance and Ease" row, sends assurance_number and
                // dua_assurance.
                if (position == 27){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.assurance_number);
                    String[] duaList = res.getStringArray(R.array.dua_assurance);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "27");
                    startActivity(intent);

                }
                // Position 28, the "29. ... about Believes" row, sends believers_number and
                // dua_believers.
                if (position == 28){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.believers_number);
                    String[] duaList = res.getStringArray(R.array.dua_believers);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "28");
                    startActivity(intent);

                }
                // Position 29, the "30. ... about Burdens" row, sends burdens_number and
                // dua_burdens.
                if (position == 29){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.burdens_number);
                    String[] duaList = res.getStringArray(R.array.dua_burdens);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "29");
                    startActivity(intent);

                }
                // Position 30, the "31. A Beautiful Dua Deeds" row, sends deeds_number and
                // dua_deeds.
                if (position == 30){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.deeds_number);
                    String[] duaList = res.getStringArray(R.array.dua_deeds);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "30");
                    startActivity(intent);

                }
                // Position 31, the "32. ... about Faith" row, sends faith_number and dua_faith.
                if (position == 31){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.faith_number);
                    String[] duaList = res.getStringArray(R.array.dua_faith);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "31");
                    startActivity(intent);

                }
                // Position 32, the "33. ... about Family" row, sends about_number and dua_about.
                // It does not reuse the family arrays from position 6.
                if (position == 32){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.about_number);
                    String[] duaList = res.getStringArray(R.array.dua_about);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "32");
                    startActivity(intent);

                }
                // Position 33, the "34. ... about Forgiveness" row, sends about_forgiveness_number
                // and dua_about_forgieness. These are different arrays from position 0's
                // forgiveness pair.
                if (position == 33){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.about_forgiveness_number);
                    String[] duaList = res.getStringArray(R.array.dua_about_forgieness);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "33");
                    startActivity(intent);

                }
                // Position 34, the "35. ... about Guidance" row, sends guidance_number and
                // dua_guidance.
                if (position == 34){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.guidance_number);
                    String[] duaList = res.getStringArray(R.array.dua_guidance);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "34");
                    startActivity(intent);

                }
                // Position 35, the "36. ... Hell and Hellfire" row, sends hellfire_number and
                // dua_hellfire.
                if (position == 35){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.hellfire_number);
                    String[] duaList = res.getStringArray(R.array.dua_hellfire);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "35");
                    startActivity(intent);

                }
                // Position 36, the "37. ... about Honour" row, sends honour_number and dua_honour.
                if (position == 36){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.honour_number);
                    String[] duaList = res.getStringArray(R.array.dua_honour);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "36");
                    startActivity(intent);

                }
                // Position 37, the "38. ... about knowledge" row, sends aknowledge_number with
                // dua_knowledge as the content.
                if (position == 37){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.aknowledge_number);
                    String[] duaList = res.getStringArray(R.array.dua_knowledge);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "37");
                    startActivity(intent);

                }
                // Position 38, the "39. ... about Light" row, sends light_number and dua_light.
                if (position == 38){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.light_number);
                    String[] duaList = res.getStringArray(R.array.dua_light);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "38");
                    startActivity(intent);

                }
                // Position 39, the "40. ... about Mercy" row, sends about_mercy_number and
                // dua_mercy_about rather than position 2's mercy arrays.
                if (position == 39){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.about_mercy_number);
                    String[] duaList = res.getStringArray(R.array.dua_mercy_about);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "39");
                    startActivity(intent);

                }
                // Position 40, the "41. ... About Parents" row, sends about_parents_number as the
                // numbers and dua_about_parents_number as the content.
                if (position == 40){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.about_parents_number);
                    String[] duaList = res.getStringArray(R.array.dua_about_parents_number);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "40");
                    startActivity(intent);

                }
                // Position 41, the "42. ... about Patience" row, sends about_patience_number and
                // dua_about_patience.
                if (position == 41){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.about_patience_number);
                    String[] duaList = res.getStringArray(R.array.dua_about_patience);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "41");
                    startActivity(intent);

                }
                // Position 42, the "43. ... Allah's Promise" row, sends promise_number and
                // dua_promise.
                if (position == 42){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.promise_number);
                    String[] duaList = res.getStringArray(R.array.dua_promise);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "42");
                    startActivity(intent);

                }
                // Position 43, the "44. ... Seeking Refuge" row, sends seeking_number and
                // dua_seeking.
                if (position == 43){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.seeking_number);
                    String[] duaList = res.getStringArray(R.array.dua_seeking);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "43");
                    startActivity(intent);

                }
                // Position 44, the "45. ... Righteousness" row, sends righteousness_number and
                // dua_righteousness.
                if (position == 44){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.righteousness_number);
                    String[] duaList = res.getStringArray(R.array.dua_righteousness);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "44");
                    startActivity(intent);

                }
                // Position 45, the "46. ... about Sorrow" row, sends sorrow_number and dua_sorrow.
                if (position == 45){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.sorrow_number);
                    String[] duaList = res.getStringArray(R.array.dua_sorrow);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "45");
                    startActivity(intent);

                }
                // Position 46, the "47. ... about Submission" row, sends submission_number and
                // dua_submission.
                if (position == 46){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.submission_number);
                    String[] duaList = res.getStringArray(R.array.dua_submission);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "46");
                    startActivity(intent);

                }
                // Position 47, the "48. ... about Taqwa" row, sends taqwa_number and dua_taqwa.
                if (position == 47){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.taqwa_number);
                    String[] duaList = res.getStringArray(R.array.dua_taqwa);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "47");
                    startActivity(intent);

                }
                // Position 48, the "49. ... about Truth" row, sends truth_number and dua_truth.
                if (position == 48){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.truth_number);
                    String[] duaList = res.getStringArray(R.array.dua_truth);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "48");
                    startActivity(intent);

                }
                // Position 49, the "50. ... about the Ummah" row, sends ummah_number and
                // dua_ummah.
                if (position == 49){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.ummah_number);
                    String[] duaList = res.getStringArray(R.array.dua_ummah);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "49");
                    startActivity(intent);

                }
                // Position 50 is the last row, "51. ... about Worship", and sends worship_number
                // and dua_worship. A title added after it would show in the list but open nothing
                // until a matching branch is added here.
                if (position == 50){
                    Intent intent;
                    intent = new Intent(getActivity(),DuaActivity.class);
                    String[] Numbers = res.getStringArray(R.array.worship_number);
                    String[] duaList = res.getStringArray(R.array.dua_worship);
                    intent.putExtra("dNumbers", Numbers);
                    intent.putExtra("duaContent", duaList);
                    intent.putExtra("dTitle", "Dua");
                    intent.putExtra("position", "50");
                    startActivity(intent);

                }

            }
        });

        // Returned unattached; the fragment manager places it in the container and keeps it until
        // the view is destroyed.
        return rootView;
    }

}
