/*
 * Covers the lines screen and MapActivity: the list count under different queries, the padded row
 * numbers and the index sent on a tap, then the map's title, end labels, middle stops, pins,
 * loaded image size and Up button.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

public class FragmentLigneTest extends AppTestBase {

    @Test
    public void listsAllLinesFiltersCaseSensitivelyAndTapOpensThatLine() {
        FragmentLigne lines = open(R.id.menu_lines);
        ListView list = (ListView) lines.getView().findViewById(R.id.listViewVille);
        SearchView search = (SearchView) lines.getView().findViewById(R.id.searchView);
        assertEquals(8, list.getAdapter().getCount());

        search.setQuery("wilaya", false);
        assertEquals(0, list.getAdapter().getCount());

        search.setQuery("WILAYA", false);
        assertEquals(3, list.getAdapter().getCount());
        TextView[] row = FragmentPlaceTest.row(list, 2);
        assertEquals("11", row[0].getText().toString());
        assertEquals("INEZGANE", row[1].getText().toString());
        assertEquals("WILAYA", row[2].getText().toString());
        assertEquals("02", FragmentPlaceTest.row(list, 0)[0].getText().toString());

        list.performItemClick(list, 2, 2);
        Intent intent = nextStarted();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("index", -1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lineMapShowsTitleEndsAndMiddleStopsAndUpCloses() throws Exception {
        Intent intent = new Intent().putExtra("index", 2);
        // visible() attaches the window so that the map view can be drawn later in the test.
        final MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().visible().get();

        assertEquals("WILAYA - Hay Houda", map.getTitle().toString());
        assertEquals("WILAYA", ((TextView) map.findViewById(R.id.textView11)).getText().toString());
        assertEquals("Hay Houda", ((TextView) map.findViewById(R.id.textView10)).getText().toString());
        String[] middle = {"Talborjt", "Anouar Souss", "Erac Bouargane", "JAMAL DOURRA", "Hay Salam"};
        assertEquals(middle.length, map.listViewPointBus.getChildCount());
        for (int i = 0; i < middle.length; i++) {
            TextView stop = (TextView) map.listViewPointBus.getChildAt(i).findViewById(R.id.textView14);
            assertEquals(middle[i], stop.getText().toString());
            // Middle stop i is pinned at index 2 + i, so the five middle stops take pins 2 to 6,
            // after pin 1 at place 11.
            assertEquals(GlobalVariable.getPlacesById(new int[] {33, 34, 5, 13, 35}[i]).getPos1(), map.mapView.getPin(2 + i));
        }
        assertEquals(GlobalVariable.getPlacesById(11).getPos1(), map.mapView.getPin(1));

        final Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Drawing is repeated until the image reports it has loaded, since that work is posted
        // from a background thread; the full image is 4000 pixels wide.
        idleUntil(() -> {
            map.mapView.draw(canvas);
            return map.mapView.isImageLoaded();
        });
        assertEquals(4000, map.mapView.getSWidth());

        shadowOf(map).clickMenuItem(android.R.id.home);
        assertTrue(map.isFinishing());
    }
}
