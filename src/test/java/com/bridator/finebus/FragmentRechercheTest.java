/*
 * Covers the route search and RechercheActivity: choosing the same stop twice, choosing two
 * different stops, and the route screen's title, pins, legend and Up button.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FragmentRechercheTest extends AppTestBase {

    @Test
    public void twoDifferentStopsOpenTheRouteAndTheSameStopShowsAToast() {
        FragmentRecherche search = open(R.id.menu_search);
        assertEquals(36, search.s1.getAdapter().getCount());

        // Both spinners are set by position, and the intent later carries those positions, 3 and
        // 16, rather than stop ids.
        search.s1.setSelection(3);
        search.s2.setSelection(3);
        search.buttonRecherche.performClick();
        // Identical stops start nothing and only show a toast; only the toast's opening text is
        // checked, so anything may follow it.
        assertNull(nextStarted());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Le lieu de départ et d'arrivée sont identiques"));

        search.s2.setSelection(16);
        search.buttonRecherche.performClick();
        Intent intent = nextStarted();
        assertEquals(RechercheActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("S1", -1));
        assertEquals(16, intent.getIntExtra("S2", -1));
    }

    @Test
    public void routeMapShowsTitleBothPinsAndTheLegendAndUpCloses() {
        Intent intent = new Intent().putExtra("S1", 3).putExtra("S2", 16);
        RechercheActivity route = Robolectric.buildActivity(RechercheActivity.class, intent).setup().get();

        // Position 16 is id 18, past the gap at id 17.
        assertEquals("Laazib - Tanalt", route.getTitle().toString());
        // Pin 0 is the departure, position 3 as id 4, and pin 1 is the arrival, id 18.
        assertEquals(GlobalVariable.getPlacesById(4).getPos1(), route.mapView.getPin(0));
        assertEquals(GlobalVariable.getPlacesById(18).getPos1(), route.mapView.getPin(1));

        LinearLayout legend = route.Listline;
        assertEquals(10, legend.getChildCount());
        TextView last = (TextView) legend.getChildAt(9).findViewById(R.id.textView15);
        assertEquals("la ligne du bus 22", last.getText().toString());
        ImageView colour = (ImageView) legend.getChildAt(0).findViewById(R.id.imageView15);
        assertEquals(0xffe9292a, ((ColorDrawable) colour.getBackground()).getColor());

        // Up finishes the activity rather than starting another one.
        shadowOf(route).clickMenuItem(android.R.id.home);
        assertTrue(route.isFinishing());
    }
}
