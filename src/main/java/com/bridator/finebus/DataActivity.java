/*
 * Shows one place chosen in FragmentPlace: it looks the place up from the Id passed in the intent,
 * sets the title and header image from it, and lists the buses serving it. Inside the adapter,
 * GlobalVariable.getBusNum turns the place's bus array into Bus objects, and each row shows the
 * padded bus number with its two end places. The up button simply finishes the activity.
 */
package com.bridator.finebus;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class DataActivity extends AppCompatActivity {

    String Label;
    ImageView iv;
    ListView lvb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle b = getIntent().getExtras();


        // The extra holds a place Id, as FragmentPlace puts it. getPlaceIndexById turns it into
        // the position used with getAllPlaces. Starting this activity without extras fails here.
        ListItemCard li = GlobalVariable.getAllPlaces().get(GlobalVariable.getPlaceIndexById(b.getInt("index")));
        this.Label = li.Label;
        setTitle(li.Label);

        iv=(ImageView)findViewById(R.id.imagesVille);
        iv.setBackgroundResource(li.IdImg);

        lvb = (ListView) findViewById(R.id.listViewBus);

        Log.d("d", li.bus.toString());
        MyCustomAdapter2 mca = new MyCustomAdapter2(DataActivity.this, li.bus);
        lvb.setAdapter(mca);
    }


    class MyCustomAdapter2 extends BaseAdapter {

        ArrayList<Bus> lic = new ArrayList<>();
        Context c;


        /**
         * BusList holds the values stored in ListItemCard.bus; getBusNum maps them to the Bus
         * objects that the rows display.
         */
        MyCustomAdapter2(Context c, int[] BusList){
            this.c = c;

            this.lic = GlobalVariable.getBusNum(BusList);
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
            // Returns the position of the first occurrence of the same item, so it equals i unless
            // one Bus object appears twice in the list.
            return lic.indexOf(this.getItem(i));
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            LayoutInflater li = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row view is reused and only a missing one is inflated; every text is set
            // again below, so a reused row never keeps another bus's data.
            if (view == null){
                view = li.inflate(R.layout.view_bus, null);
            }

            TextView textNumBus = (TextView) view.findViewById(R.id.textNumBus);
            TextView textPlace1 = (TextView) view.findViewById(R.id.textPlace1);
            TextView textPlace2 = (TextView) view.findViewById(R.id.textPlace2);
            // Single-digit numbers get a leading zero, so 7 shows as "07" and 12 stays "12".
            String label = (lic.get(i).getNum()<10)?("0"+lic.get(i).getNum()):(""+lic.get(i).getNum());

            textNumBus.setText(label);


            // The first text view gets the last place of the route and the second gets the first
            // place.
            textPlace1.setText(lic.get(i).getP2());
            textPlace2.setText(lic.get(i).getP1());

            return view;
        }
    }



    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
