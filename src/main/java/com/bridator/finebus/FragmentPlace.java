/*
 * Lists every place from GlobalVariable.getAllPlaces and narrows the list as the user types in the
 * search view. The adapter keeps the full list and a displayed list; its filter builds matches
 * from the full list and swaps them into the displayed one, and a tap on a row label opens
 * DataActivity for that place's Id.
 */
package com.bridator.finebus;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.ArrayList;

public class FragmentPlace extends Fragment {
    ListView ls;
    SearchView sv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_place, container, false);

        ArrayList<ListItemCard> list = GlobalVariable.getAllPlaces();

        ls = (ListView) rootView.findViewById(R.id.listViewVille);
        sv = (SearchView) rootView.findViewById(R.id.searchView);

        final MyCustomAdapter mca = new MyCustomAdapter(rootView.getContext(), list);
        ls.setAdapter(mca);

        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mca.getFilter().filter(newText);
                return false;
            }
        });

        return rootView;
    }


    class MyCustomAdapter extends BaseAdapter implements Filterable {

        /**
         * The displayed list: getCount, getItem and getView read it, and publishResults replaces
         * it.
         */
        ArrayList<ListItemCard> lic = new ArrayList<>();
        Context c;
        CustomFilter filter;
        /**
         * The full, unfiltered list; every filtering pass starts from it, so widening a query
         * brings items back.
         */
        ArrayList<ListItemCard> listFilter;

        MyCustomAdapter(Context c, ArrayList<ListItemCard> lic) {
            this.c = c;
            this.lic = lic;
            this.listFilter = lic;
        }

        @Override
        public int getCount() {
            return lic.size();
        }

        @Override
        public Object getItem(int i) {
            return lic.get(i);
        }

        @Override
        public long getItemId(int i) {
            return lic.indexOf(this.getItem(i));
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater li = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (view == null) view = li.inflate(R.layout.view_ville, null);

            TextView tv = (TextView) view.findViewById(R.id.labelCity);
            tv.setText(lic.get(i).Label);
            // The place Id, not the row position, is sent, because positions change under
            // filtering; DataActivity maps the Id back to an index in the full list.
            final int index = lic.get(i).Id;

            // A new listener is attached on every bind, so a recycled row always opens the place
            // it now shows.
            View.OnClickListener x = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(c, DataActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("index", index);
                    i.putExtras(b);
                    startActivity(i);
                }
            };
            tv.setOnClickListener(x);

            return view;
        }

        @Override
        public Filter getFilter() {
            if (filter == null) filter = new CustomFilter();
            return filter;
        }

        class CustomFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults res = new FilterResults();
                // Both the query and each label are upper-cased, making the substring test
                // case-insensitive: "par" matches a label containing "PAR" or "Par".
                if (charSequence != null && charSequence.length() > 0) {
                    charSequence = charSequence.toString().toUpperCase();
                    ArrayList<ListItemCard> f = new ArrayList<ListItemCard>();
                    for (int i = 0; i < listFilter.size(); i++) {
                        if (listFilter.get(i).Label.toUpperCase().contains(charSequence)) {
                            // Matches are copied into new ListItemCard objects with the same Id,
                            // label, image and bus values rather than shared.
                            ListItemCard l = new ListItemCard(listFilter.get(i).Id, listFilter.get(i).Label, listFilter.get(i).IdImg, listFilter.get(i).bus);
                            f.add(l);
                        }
                    }
                    res.count = f.size();
                    res.values = f;
                } else {
                    // An empty or null query restores the full list itself, not a copy.
                    res.count = listFilter.size();
                    res.values = listFilter;
                }
                return res;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread, so the displayed list is swapped only here, followed by a refresh.
                lic = (ArrayList<ListItemCard>) filterResults.values;
                notifyDataSetChanged();
            }
        }

    }
}
