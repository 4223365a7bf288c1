/*
 * Hosts every screen in one container: the places screen on first launch, then whichever fragment
 * the options menu picks, each a fresh instance swapped in by show.
 */
package com.bridator.finebus;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The app's start: one container for its screens, chosen from the action bar's menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the screen that was showing, so a new places
        // screen is only added on a first start.
        if (savedInstanceState == null) show(new FragmentPlace());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_lines: show(new FragmentLigne()); return true;
            case R.id.menu_places: show(new FragmentPlace()); return true;
            case R.id.menu_search: show(new FragmentRecherche()); return true;
            case R.id.menu_visits: show(new FragmentVisite()); return true;
            case R.id.menu_calculator: show(new FragmentCalu()); return true;
            case R.id.menu_languages: show(new FragmentLang()); return true;
        }
        // Any item not handled above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment the container held; commit runs later on the main
        // thread, so the new fragment can't be found right after this returns.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
