/*
 * Opens the active-store list once for each home-page tile type against the test server, after
 * signing in, and reads the rows it shows. The helper `open` builds the screen with the tile's
 * "type" extra and checks its title before returning the list, so a type sent to the wrong tile
 * fails on the title rather than on the row counts.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The store lists of the home page's three tiles (extra type): high quality, silent and new.
 */
public class ActiveListActivityTest extends ServerTestCase {

    /**
     * setup() runs the whole start sequence, so the list has loaded and its rows can be read as
     * soon as this returns.
     */
    private RecyclerView open(String type, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveListActivity.class).putExtra("type", type);
        ActiveListActivity screen = Robolectric.buildActivity(ActiveListActivity.class, intent).setup().get();
        assertEquals(title, Screens.text(screen, R.id.tv_AppTitle));
        return screen.findViewById(R.id.recyclerView);
    }

    @Test
    public void listsTheStoresOfEachTile() {
        signIn();
        RecyclerView high = open("high_quality", "优质门店");
        // The seed holds two high-quality stores; the first row's number and contact lines are
        // checked with their label prefixes included.
        assertEquals(2, high.getAdapter().getItemCount());
        View row = Screens.row(high, 0);
        assertEquals("美味小吃(总店)", Screens.text(row, R.id.tv_name));
        assertEquals("编号：ST10001", Screens.text(row, R.id.tv_store_no));
        assertEquals("联系人：周明 13900000001", Screens.text(row, R.id.tv_contact));

        // The silent tile reuses the same screen and differs only in its extra, here one row.
        RecyclerView silent = open("silence", "沉默门店");
        assertEquals(1, silent.getAdapter().getItemCount());
        assertEquals("悦享美发", Screens.text(Screens.row(silent, 0), R.id.tv_name));

        // The seed's store opened today is new whatever the day of the month.
        assertEquals("鲜果时光", Screens.text(Screens.row(open("new", "新开门店"), 0), R.id.tv_name));
    }
}
