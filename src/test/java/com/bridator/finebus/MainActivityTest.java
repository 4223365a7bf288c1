/*
 * Checks that the app opens on the places screen with its action bar shown and that each menu item
 * puts its own fragment in the container.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void opensOnPlacesWithActionBarAndMenuReachesEveryScreen() {
        assertTrue(main.getSupportActionBar().isShowing());
        assertEquals(FragmentPlace.class, main.getFragmentManager().findFragmentById(R.id.container).getClass());

        assertEquals(FragmentLigne.class, open(R.id.menu_lines).getClass());
        assertEquals(FragmentRecherche.class, open(R.id.menu_search).getClass());
        assertEquals(FragmentVisite.class, open(R.id.menu_visits).getClass());
        assertEquals(FragmentCalu.class, open(R.id.menu_calculator).getClass());
        assertEquals(FragmentLang.class, open(R.id.menu_languages).getClass());
        // Places comes last to show that the start screen can be opened again from the menu.
        assertEquals(FragmentPlace.class, open(R.id.menu_places).getClass());
    }
}
