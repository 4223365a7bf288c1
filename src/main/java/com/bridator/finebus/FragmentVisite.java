/*
 * Fills the list with each visit's label from GlobalVariable.getAllVisites and starts
 * VisiteActivity when a row is tapped.
 */
package com.bridator.finebus;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the sightseeing visits by label; a tap opens VisiteActivity at that position.
 */
public class FragmentVisite extends ListFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<String> labels = new ArrayList<String>();
        for (ItemVisite visite : GlobalVariable.getAllVisites(getActivity())) labels.add(visite.getLabel());
        setListAdapter(new ArrayAdapter<String>(getActivity(), R.layout.view_ville, R.id.labelCity, labels));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent i = new Intent(getActivity(), VisiteActivity.class);
        // Labels are added in getAllVisites order, so the list position is also the visit's index
        // there; tapping the fourth row sends 3.
        i.putExtra("index", position);
        startActivity(i);
    }
}
