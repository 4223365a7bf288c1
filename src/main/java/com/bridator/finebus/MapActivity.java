/*
 * Shows one bus line on its zoomable map. The line is picked by its position in getAllBus, titled
 * with its two labels and pinned at both ends. Each intermediate stop id is then resolved through
 * getPlacesById to add a point pin and a text row, in stop order.
 */
package com.bridator.finebus;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;

public class MapActivity extends AppCompatActivity {
    PinView mapView;
    LinearLayout listViewPointBus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final Bundle b = getIntent().getExtras();
        Bus s = GlobalVariable.getAllBus().get(b.getInt("index"));
        setTitle(s.getP1() + " - " + s.getP2());
        mapView = (PinView) findViewById(R.id.MapView);
        mapView.setImage(ImageSource.resource(s.getMap()));
        mapView.addPin(s.getPos1(),R.drawable.pin);
        mapView.addPin(s.getPos2(),R.drawable.pinb);

        int[] list= s.getListPlace();
        listViewPointBus = (LinearLayout) findViewById(R.id.listViewPointBus);
        TextView t11 = (TextView) findViewById(R.id.textView11);
        TextView t10 = (TextView) findViewById(R.id.textView10);
        t11.setText(s.getP1());
        t10.setText(s.getP2());
        if (list.length > 2) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // intermediate stops, excluding the first and last entries
            for (int i = 1; i < list.length - 1; i++) {
                mapView.addPin(GlobalVariable.getPlacesById(list[i]).getPos1(), R.drawable.point);
                final View vi = inflater.inflate(R.layout.view_point_bus, null);
                TextView textPlace = (TextView) vi.findViewById(R.id.textView14);
                textPlace.setText(GlobalVariable.getPlacesById(list[i]).getName());
                listViewPointBus.addView(vi);
            }
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support library that the Up action has been handled.
        finish();
        return true;
    }
}
