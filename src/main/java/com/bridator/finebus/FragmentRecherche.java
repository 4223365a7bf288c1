/*
 * Lets the user choose two places from two spinners filled with the names from
 * GlobalVariable.getAllPlace, and opens RechercheActivity with the two chosen positions. Choosing
 * the same place twice shows a message instead of starting the search.
 */
package com.bridator.finebus;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class FragmentRecherche extends Fragment {
    Spinner s1, s2;
    Button buttonRecherche;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);

        // Spinner element
        s1 = (Spinner) rootView.findViewById(R.id.spinner1);
        s2 = (Spinner) rootView.findViewById(R.id.spinner2);


        buttonRecherche = (Button) rootView.findViewById(R.id.buttonRecherche);

        List<String> list = new ArrayList<String>();
        // Names are added in getAllPlace order, so a spinner position doubles as an index into
        // that list.
        for (int i = 0; i < GlobalVariable.getAllPlace().size(); i++) list.add(GlobalVariable.getAllPlace().get(i).getName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(rootView.getContext(),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        s1.setAdapter(dataAdapter);
        // Both spinners share one adapter and so always offer the same entries.
        s2.setAdapter(dataAdapter);

        buttonRecherche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Positions are compared rather than names, so two places with the same name at
                // different positions still count as different.
                if(s1.getSelectedItemPosition() != s2.getSelectedItemPosition()){

                    Intent i = new Intent(getActivity(), RechercheActivity.class);

                    Bundle b = new Bundle();
                    // S1 carries the first spinner's position and S2 the second's.
                    b.putInt("S1", s1.getSelectedItemPosition());
                    b.putInt("S2", s2.getSelectedItemPosition());

                    i.putExtras(b);
                    startActivity(i);

                }else{
                    Toast.makeText(getActivity(),"Le lieu de départ et d'arrivée sont identiques. Merci de modifier vos critères de recherche.",Toast.LENGTH_SHORT).show();
                }
            }
        });


        return rootView;
    }

}
