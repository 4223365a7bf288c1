/*
 * Covers the places screen and DataActivity: filtering the 28 places, which tap opens a place and
 * with what extra, and a place's title, serving lines and Up button. Its label and row helpers are
 * shared with the other screen tests.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentPlaceTest extends AppTestBase {

    @Test
    public void typedTextFiltersIgnoringCaseAndLabelTapOpensThatPlace() throws Exception {
        FragmentPlace places = open(R.id.menu_places);
        final ListAdapter adapter = places.ls.getAdapter();
        assertEquals(28, adapter.getCount());

        places.sv.setQuery("ait m", false);
        // The filter result is posted back from another thread, so the looper is idled until the
        // count changes.
        idleUntil(() -> adapter.getCount() != 28);
        // Matching ignores case: "ait m" leaves two places, the second labelled AIT MILK.
        assertEquals(2, adapter.getCount());
        TextView label = label(places.ls, 1);
        assertEquals("AIT MILK", label.getText().toString());

        // A tap on the row itself opens nothing; a tap on its label sends the place's Id.
        places.ls.performItemClick(places.ls, 1, 1);
        assertNull(nextStarted());
        label.performClick();
        Intent intent = nextStarted();
        assertEquals(DataActivity.class.getName(), intent.getComponent().getClassName());
        // AIT MILK has Id 22, and the extra holds that Id rather than its list position 1.
        assertEquals(22, intent.getIntExtra("index", -1));

        places.sv.setQuery("", false);
        idleUntil(() -> adapter.getCount() == 28);
        assertEquals(28, adapter.getCount());
    }

    @Test
    public void placeScreenShowsTitleAndServingLinesPadded() {
        Intent intent = new Intent().putExtra("index", 2);
        AppCompatActivity data = Robolectric.buildActivity(DataActivity.class, intent).setup().get();
        assertEquals("HOPITAL HASSAN II", data.getTitle().toString());

        ListView lines = (ListView) data.findViewById(R.id.listViewBus);
        // The place given index 2 is served by two lines, 01 and 12, each row padded as on the
        // lines screen.
        assertEquals(2, lines.getAdapter().getCount());
        TextView[] row = row(lines, 0);
        assertEquals("01", row[0].getText().toString());
        assertEquals("HOSPITAL HASSAN II", row[1].getText().toString());
        assertEquals("Cinema Salam", row[2].getText().toString());
        assertEquals("12", row(lines, 1)[0].getText().toString());

        shadowOf(data).clickMenuItem(android.R.id.home);
        assertTrue(data.isFinishing());
    }

    static TextView label(ListView list, int position) {
        // getView is called with no view to reuse, so each call inflates a new row that never
        // belongs to the list on screen.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.labelCity);
    }

    /** The number and the two ends of a view_bus row. */
    static TextView[] row(ListView list, int position) {
        android.view.View v = list.getAdapter().getView(position, null, list);
        return new TextView[] {(TextView) v.findViewById(R.id.textNumBus),
                (TextView) v.findViewById(R.id.textPlace1), (TextView) v.findViewById(R.id.textPlace2)};
    }
}
