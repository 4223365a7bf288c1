/*
 * Shows a route search between two places. The S1 and S2 extras pick the start and end from
 * getAllPlace, which set the title and get start and end pins on the map_agadir image. Below the
 * map, a fixed legend of colour-coded bus lines is built row by row. The legend is the same
 * whatever places are chosen.
 */
package com.bridator.finebus;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.util.ArrayList;

public class RechercheActivity extends AppCompatActivity {
    PinView mapView;
    LinearLayout Listline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recherche);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle b = getIntent().getExtras();
        // S1 and S2 are positions in getAllPlace, not ids. Because id 17 is absent, S1 = 16 gives
        // id 18, Tanalt.
        Place A=GlobalVariable.getAllPlace().get(b.getInt("S1"));
        Place B=GlobalVariable.getAllPlace().get(b.getInt("S2"));


        setTitle(A.getName() + " - " + B.getName());
        mapView = (PinView) findViewById(R.id.MapView2);
        mapView.setImage(ImageSource.resource(R.raw.map_agadir));
        mapView.addPin(A.getPos1(), R.drawable.pin);
        mapView.addPin(B.getPos1(), R.drawable.pinb);

        ArrayList<LineBus> list =new ArrayList<LineBus>();
        list.add(new LineBus("#e9292a","la ligne du bus 01"));
        list.add(new LineBus("#bed90a","la ligne du bus 02"));
        list.add(new LineBus("#fdb435","la ligne du bus 03"));
        list.add(new LineBus("#d815fc","la ligne du bus 06"));
        list.add(new LineBus("#f347a0","la ligne du bus 07"));
        list.add(new LineBus("#7a29e9","la ligne du bus 08"));
        list.add(new LineBus("#a81b1b","la ligne du bus 11"));
        list.add(new LineBus("#299ae9","la ligne du bus 12"));
        list.add(new LineBus("#0ad9ab","la ligne du bus 16"));
        list.add(new LineBus("#5eb607","la ligne du bus 22"));

        Listline = (LinearLayout) findViewById(R.id.Listline);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < list.size(); i++) {
            // Each row is inflated with no parent and then appended, so rows appear in list order.
            final View vi = inflater.inflate(R.layout.view_line, null);
            TextView t1 = (TextView) vi.findViewById(R.id.textView15);
            ImageView i1 = (ImageView) vi.findViewById(R.id.imageView15);
            t1.setText(list.get(i).label);
            // Color.parseColor reads these #RRGGBB strings and throws IllegalArgumentException on
            // any string it cannot parse.
            i1.setBackgroundColor(Color.parseColor(list.get(i).color));
            Listline.addView(vi);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Pairs a colour string with its legend text. As a non-static inner class, each instance also
     * holds a reference to the enclosing activity.
     */
    public class LineBus{
        String color;
        String label;
        public LineBus(String color, String label){
            this.color=color;
            this.label=label;
        }
    }
}
