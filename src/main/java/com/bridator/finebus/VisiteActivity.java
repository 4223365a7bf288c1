/*
 * Shows one visit: it reads the "index" extra, looks that visit up in
 * GlobalVariable.getAllVisites, plays its audio with a play/pause toggle and a seek bar, and lists
 * its buses. A background thread reads the playback position every 500 ms and posts it to the seek
 * bar, whose listener rewinds and pauses the track once it is within 120 ms of the end. The
 * MediaPlayer is shared by the listeners, the thread and the teardown methods. Release sets it to
 * null, which ends the polling loop and makes the guarded callbacks do nothing.
 */
package com.bridator.finebus;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

public class VisiteActivity extends AppCompatActivity {

    ImageView iv;
    ListView lvb;
    ImageView playOrPause;
    SeekBar seekBar;
    SeekBarThread seekBarThread;
    TextView tv;
    MediaPlayer track;
    /**
     * Last seek bar position in milliseconds, since the bar's max is the track duration;
     * onStopTrackingTouch seeks the player to this value.
     */
    int progress = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visite);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle b = getIntent().getExtras();
        int index = b.getInt("index");
        ItemVisite visite = GlobalVariable.getAllVisites(this).get(index);
        // MediaPlayer.create returns an already prepared player, so getDuration and start work
        // without a separate prepare call.
        track = MediaPlayer.create(this, visite.getAudio());
        playOrPause = (ImageView) findViewById(R.id.imageView10);
        tv = (TextView) findViewById(R.id.textView6);
        tv.setText(visite.getDescription());
        playOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(track != null){
                    if(track.isPlaying()){
                        playOrPause.setImageResource(R.drawable.play);
                        track.pause();
                    }else{
                         playOrPause.setImageResource(R.drawable.pause);
                        track.start();
                    }
                }
            }
        });
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        // With a 90000 ms track the bar runs from 0 to 90000, so a bar position can be passed
        // straight to seekTo.
        seekBar.setMax(track.getDuration());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs both for user drags and for the polling thread's setProgress calls, so
                // the stored value follows playback as well.
                VisiteActivity.this.progress = progress;
                Log.d("d" , VisiteActivity.this.progress + " , "+ track.getDuration());
                // Near the end of the track: rewind and stop
                if((VisiteActivity.this.progress + 120) > track.getDuration()){
                    // For a 90000 ms track, any progress above 89880 lands here; the
                    // setProgress(0) below re-enters this callback with 0, which stays under the
                    // threshold.
                    track.seekTo(0);
                    track.pause();
                    seekBar.setProgress(0);
                    playOrPause.setImageResource(R.drawable.play);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player only moves when the finger lifts, using the last position stored by
                // onProgressChanged during the drag.
                track.seekTo(progress);
            }
        });
        setTitle(visite.getLabel());
        iv = (ImageView) findViewById(R.id.imagesVille);
        iv.setBackgroundResource(visite.getImage());
        lvb = (ListView)findViewById(R.id.listViewBus);
        lvb.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the list still scrolls and
                // handles its own touches.
                return false;
            }
        });
        // visite.bus holds bus numbers, which the adapter turns into Bus objects.
        MyCustomAdapter2 mca = new MyCustomAdapter2(this, visite.bus);
        lvb.setAdapter(mca);
        seekBarThread= new SeekBarThread();
        // The thread is started last because its run method posts to the seek bar, which must
        // already be set.
        seekBarThread.start();
    }

    // Updates the seek bar with the playback position until the track is released
    class SeekBarThread extends Thread{
        public void run(){
            // The loop ends only once onSupportNavigateUp or onDestroy sets track to null.
            while (track != null){
                try{
                    // Interrupts are swallowed; only a null track stops the loop.
                    Thread.sleep(500);
                }catch(Exception e){}
                // The update is posted so the view is changed on the UI thread; the null check is
                // repeated inside because the track can be released between posting and running.
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        if(track != null)
                            seekBar.setProgress(track.getCurrentPosition());
                    }
                });
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Nulling the field before finish lets onDestroy skip a second release and ends the
        // polling loop.
        track.release();
        track = null;
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The system back button finishes without onSupportNavigateUp, so the track is released here.
        if(track != null){
            track.release();
            track = null;
        }
        super.onDestroy();
    }

    class MyCustomAdapter2 extends BaseAdapter { // extends BaseAdapter

        ArrayList<Bus> lic = new ArrayList<Bus>();
        Context c;

        MyCustomAdapter2(Context c , int [] BusList){
            this.c = c;
            // Replaces the empty list from the field initializer with the Bus objects that
            // GlobalVariable.getBusNum returns for the given numbers.
            this.lic = GlobalVariable.getBusNum(BusList);
        }

        @Override
        public int getCount() {
            return lic.size();
        }

        @Override
        public Object getItem(int position) {
            return lic.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first equal element, so the id matches position unless an equal
            // bus appears earlier in the list.
            return lic.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater li = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A recycled view is reused as is; all three text fields are rebound below, so no data
            // from an earlier row remains.
            if(convertView == null){
                convertView = li.inflate(R.layout.view_bus, null);
            }

            TextView textNumBus = (TextView) convertView.findViewById(R.id.textNumBus);
            TextView textPlace1 = (TextView) convertView.findViewById(R.id.textPlace1);
            TextView textPlace2 = (TextView) convertView.findViewById(R.id.textPlace2);
            // Numbers below 10 get a leading zero: 7 shows as "07", 12 as "12".
            textNumBus.setText(((lic.get(position).getNum() < 10)?"0"+lic.get(position).getNum() : ""+lic.get(position).getNum() ));
            textPlace1.setText(lic.get(position).getP1());
            textPlace2.setText(lic.get(position).getP2());

            return convertView;
        }


    }
}
