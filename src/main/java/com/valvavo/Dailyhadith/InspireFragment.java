/*
 * Builds the five-row list of the inspiration tab and starts one activity for each tapped row:
 * AzanActivity, CaliphasActivity, NewMuslimsActivity, KnowActivity and HolyPlacesActivity, in list
 * order. An adapter paints each row's text white and otherwise keeps the stock row layout. No
 * extras are passed to any of the screens.
 */
package com.valvavo.Dailyhadith;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class InspireFragment extends Fragment {

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot set to false, because the fragment manager adds the returned
        // view to container itself.
        View inspireView = inflater.inflate(R.layout.fragment_inspire, container, false);

        listView = inspireView.findViewById(R.id.listView);

        // Setup Menu titles
        String[] menuTitles = {"AZAN", "FOUR CALIPHAS", "NEW MUSLIMS", "DID YOU KNOW?", "HOLY PLACES"};

        //Setup Adapters
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this.getActivity() , android.R.layout.simple_list_item_1,android.R.id.text1, menuTitles){
            @NonNull
            @Override
            public View getView(int position, View convertView,@NonNull ViewGroup parent){
                View view = super.getView(position, convertView, parent);
                TextView textView= view.findViewById(android.R.id.text1);

                textView.setTextColor(Color.WHITE);

                return view;
            }
        };
        listView.setAdapter(mAdapter);

        //Attach a listener and special action to respond during each item has been clicked.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                //AZAN
                if (position == 0){
                    Intent azanIntent = new Intent(InspireFragment.this.getActivity(), AzanActivity.class);
                    startActivity(azanIntent);
                }

                // Going to four caliphas at the press of 2nd
                if (position == 1){
                    Intent fourIntent = new Intent(InspireFragment.this.getActivity(), CaliphasActivity.class);
                    startActivity(fourIntent);
                }

                //New Muslims
                if (position == 2){
                    Intent newMuslim = new Intent(view.getContext(), NewMuslimsActivity.class);
                    startActivity(newMuslim);
                }

                //Did you know
                if(position == 3){
                    Intent didYouknow = new Intent(InspireFragment.this.getActivity(), KnowActivity.class);
                    startActivity(didYouknow);
                }

                //Holy Places
                if(position == 4){
                    Intent holyPlaces = new Intent(InspireFragment.this.getActivity(), HolyPlacesActivity.class);
                    startActivity(holyPlaces);
                }

            }
        });

        // The returned view becomes the fragment's UI, and listView keeps a reference into it.
        return inspireView;
    }


}
