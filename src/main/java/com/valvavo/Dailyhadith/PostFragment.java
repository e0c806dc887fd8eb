/*
 * Builds the Posts list. It reads four string arrays from resources, joins them by index into
 * PostModel objects, and hands the list to PostAdapter inside a vertical RecyclerView. The list is
 * rebuilt each time the fragment's view is created.
 */
package com.valvavo.Dailyhadith;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * First tab: the posts, read from parallel string arrays in resources, listed by PostAdapter.
 */
public class PostFragment extends Fragment {

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post, container, false);
        recyclerView = view.findViewById(R.id.postRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Resources res = getResources();
        String[] days = res.getStringArray(R.array.post_days);
        String[] titles = res.getStringArray(R.array.post_titles);
        String[] descriptions = res.getStringArray(R.array.post_descriptions);
        String[] tags = res.getStringArray(R.array.post_tags);
        List<PostModel> posts = new ArrayList<>();
        // The days array sets the count, so titles, descriptions and tags need at least as many
        // entries or the loop throws ArrayIndexOutOfBoundsException. Extra entries are ignored.
        // For example, 30 days with 29 titles fails at i = 29.
        for (int i = 0; i < days.length; i++) {
            posts.add(new PostModel(days[i], titles[i], descriptions[i], tags[i]));
        }
        recyclerView.setAdapter(new PostAdapter(getActivity(), posts));
        return view;
    }
}
