/*
 * Checks that each language control restarts MainActivity and that the restarted activity's menu
 * titles appear in the chosen language.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentLangTest extends AppTestBase {

    @Test
    public void labelOrFlagRestartsMainActivityInThatLanguage() {
        FragmentLang languages = open(R.id.menu_languages);
        languages.textRu.performClick();
        // The old activity stays behind; later steps open the languages screen on the restarted
        // one, because open works on main.
        main = restarted();
        assertEquals("Места", menuTitle(R.id.menu_places));
        assertEquals("Языки", menuTitle(R.id.menu_languages));

        languages = open(R.id.menu_languages);
        languages.imageSp.performClick();
        main = restarted();
        assertEquals("Lugares", menuTitle(R.id.menu_places));

        languages = open(R.id.menu_languages);
        languages.imageFr.performClick();
        main = restarted();
        assertEquals("Lieux", menuTitle(R.id.menu_places));
    }

    private MainActivity restarted() {
        // The click is expected to start MainActivity again, and that same intent is used to build
        // and run the new instance.
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private String menuTitle(int item) {
        // Idling first lets the action bar's menu be built before its items are read.
        idle();
        Toolbar bar = (Toolbar) main.findViewById(android.support.v7.appcompat.R.id.action_bar);
        return bar.getMenu().findItem(item).getTitle().toString();
    }
}
