/*
 * Reads a number from the text field when the button is pressed and shows four derived figures in
 * a dialog: yearly and monthly emissions from one factor, and yearly and monthly tree counts from
 * another. Each figure is truncated, not rounded, to two decimals.
 */
package com.bridator.finebus;

import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

public class FragmentCalu extends Fragment {

    AlertDialog alertDialog;
    Button b;
    EditText et;
    Float val;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_calu, container, false);

        b = (Button) rootView.findViewById(R.id.BtnCalc);
        et = (EditText) rootView.findViewById(R.id.editText2);

        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Empty or non-numeric text throws NumberFormatException and falls back to 0,
                    // so every figure then shows 0.0.
                    val = Float.parseFloat(et.getText().toString());
                } catch (NumberFormatException e) {
                    val = 0.0f;
                }

                // Each value is scaled by 100, floored, then divided by 100; for an input of 1000
                // the monthly emissions give floor(34.175)/100 = 0.34 and the yearly ones
                // floor(410.1)/100 = 4.1, while the yearly trees are the direct product (20.5) and
                // the monthly trees divide it by 12 (1.7).
                String Result = "Émissions annuel : " + (Math.floor(val * 0.00034175 * 100 * 12) / 100)
                        + " Tonnes\nÉmissions mensuelle : " + (Math.floor(val * 0.00034175 * 100) / 100)
                        + " Tonnes\nArbre à planter en année : " + (Math.floor(val * 0.0205 * 100) / 100)
                        + " Arbre\nArbre à planter en mois : " + (Math.floor(val * 0.0205 / 12 * 100) / 100)
                        + " Arbre\n";

                alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Result :");
                alertDialog.setMessage(Result);
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();


            }
        });
        return rootView;
    }
}
