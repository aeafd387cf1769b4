/*
 * Keeps the layout id and title given at construction and applies them in onCreate. Apart from
 * that, the screen's only behaviour is closing itself on the Up arrow.
 */
package com.minezo.server.hitungmaterialrumah;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose content is only a placeholder picture in its own layout: the help guides, the
 * structure tables and the structure checks that have no calculation yet. Each subclass names its
 * layout and its action-bar title. The Up arrow closes it.
 */
public abstract class Placeholder extends AppCompatActivity {
    /**
     * Set once by the subclass's no-argument constructor, which Android calls when it starts the
     * activity.
     */
    private final int layout;
    private final String title;

    protected Placeholder(int layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        // The action bar is used without a null check, so the activity's theme must supply one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() only marks the activity to close; the item still goes to the superclass
            // handler, and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
