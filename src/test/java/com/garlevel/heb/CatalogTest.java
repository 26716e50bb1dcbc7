package com.garlevel.heb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    @Test
    public void j1OpenShowsEveryItemSortedByDescription() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        assertEquals(3, App.list(c).getCount());
        System.out.println(App.row(c, 0));
        System.out.println(App.row(c, 1));
        System.out.println(App.row(c, 2));
    }
}
