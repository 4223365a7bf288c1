/*
 * Shows the bus lines in a list that a search box narrows as the user types, and opens a line's
 * map on a tap. The adapter is built once with every line and then refilled from
 * GlobalVariable.getBus on each query change. The click handler reads the tapped Bus from that
 * same adapter and looks up its number in GlobalVariable.getAllBus to find the index MapActivity
 * receives.
 */
package com.bridator.finebus;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A searchable list of the bus lines, filtered through GlobalVariable.getBus. A tap opens
 * MapActivity for that line.
 */
public class FragmentLigne extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_place, container, false);
        ListView ls = (ListView) rootView.findViewById(R.id.listViewVille);
        SearchView sv = (SearchView) rootView.findViewById(R.id.searchView);

        // An empty query yields every line (eight in the tests), so the screen opens unfiltered.
        final ArrayAdapter<Bus> adapter = new ArrayAdapter<Bus>(rootView.getContext(), R.layout.view_bus,
                R.id.textNumBus, GlobalVariable.getBus("")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // The base getView has already put the Bus's own text into textNumBus; the lines
                // below overwrite it, padding numbers under ten, so 2 shows as "02" and 11 as
                // "11".
                Bus bus = getItem(position);
                ((TextView) view.findViewById(R.id.textNumBus)).setText((bus.getNum() < 10 ? "0" : "") + bus.getNum());
                ((TextView) view.findViewById(R.id.textPlace1)).setText(bus.getP1());
                ((TextView) view.findViewById(R.id.textPlace2)).setText(bus.getP2());
                return view;
            }
        };
        ls.setAdapter(adapter);

        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's own handling; the filtering
                // already happened while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing before adding keeps the list equal to the latest query's result. The
                // match is case-sensitive, so "WILAYA" finds three lines and "wilaya" none.
                adapter.clear();
                adapter.addAll(GlobalVariable.getBus(newText));
                return false;
            }
        });

        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // MapActivity takes the line's position in getAllBus, not in the filtered list.
                ArrayList<Bus> all = GlobalVariable.getAllBus();
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getNum() == adapter.getItem(position).getNum()) {
                        Intent intent = new Intent(getActivity(), MapActivity.class);
                        intent.putExtra("index", i);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        return rootView;
    }
}
