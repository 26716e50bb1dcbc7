/*
 * Robolectric tests, drawn with native graphics, that start the app's activities and check the
 * state and view placement that their startup code and layout scripts leave. The first launches
 * main through App and checks its globals, its logo and that ncatalog is the next activity
 * started. The second builds each screen in turn and compares every view's BALayout.LayoutParams
 * with fractions of its parent's size, so it relies on those params carrying the left and top that
 * the scripts set.
 */
package com.garlevel.heb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/** The start (J0) and the layout scripts (J15). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * The cast is unchecked, so a view whose params are not BALayout.LayoutParams fails with a
     * ClassCastException, and an id with no view fails with a NullPointerException.
     */
    private static BALayout.LayoutParams at(Activity a, int id) {
        return (BALayout.LayoutParams) a.findViewById(id).getLayoutParams();
    }

    @Test
    public void j0MainRunsTheProcessGlobalsShowsItsLayoutAndOpensTheCatalog() throws Exception {
        main m = App.launchMain();
        assertEquals(m.getFilesDir().getPath(), main._dbpath);
        assertEquals("catalog.db", main._dbname);
        assertEquals(0, main._bsk.Shurot);
        assertTrue(main._bsk.Tnu[main._bsk.Tnu.length - 1].IsInitialized);
        assertNotNull(ncatalog._sql1);
        assertTrue(m.findViewById(R.id.mylogo).isShown());
        assertEquals(ncatalog.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j15EachLayoutScriptPlacesItsViews() throws Exception {
        App.reset();
        mainmenu menu = Robolectric.buildActivity(mainmenu.class).setup().get();
        App.idle();
        // half is half the panel's width, rounded down the same way the script rounds it: with w
        // 480 the panel is 240 wide at left 120, and each button is 120 wide.
        int w = menu.layout.getWidth(), h = menu.layout.getHeight(), half = (int) (w * 0.5) / 2;
        BALayout.LayoutParams panel = at(menu, R.id.panel1);
        assertEquals((int) (w * 0.5), panel.width);
        assertEquals((int) (w * 0.25), panel.left);
        assertEquals(panel.width, panel.height);
        assertEquals((int) (h * 0.95 - panel.height), panel.top);
        // Each row holds a view id, its expected left and its expected top. b2 and b1 share the
        // top row, b4 and b3 the bottom row, and b1 and b3 sit on the right.
        int[][] grid = {{R.id.b1, half, 0}, {R.id.b2, 0, 0}, {R.id.b3, half, half}, {R.id.b4, 0, half}};
        for (int[] b : grid) {
            assertEquals(half, at(menu, b[0]).width);
            assertEquals(b[1], at(menu, b[0]).left);
            assertEquals(b[2], at(menu, b[0]).top);
        }

        hazmana order = Robolectric.buildActivity(hazmana.class).setup().get();
        App.idle();
        BALayout.LayoutParams up = at(order, R.id.upnl), data = at(order, R.id.datapnl), down = at(order, R.id.dpnl);
        assertEquals(up.top + up.height, data.top);
        assertEquals(down.top - data.top, data.height);
        // send sits 10 dip in from dpnl's right edge, turned into pixels with the same
        // Common.Density the layout used.
        assertEquals(down.width - at(order, R.id.send).width - (int) (10 * Common.Density), at(order, R.id.send).left);

        conection connect = Robolectric.buildActivity(conection.class).setup().get();
        App.idle();
        assertEquals(0, connect.layout.getChildCount());

        ncatalog c = App.catalog(App.ROWS);
        w = c.layout.getWidth();
        // The search button ends 5 px from the catalog layout's right edge, and the search field
        // ends 5 px before the button.
        assertEquals(w - 5 - at(c, R.id.searchbtn).width, at(c, R.id.searchbtn).left);
        assertEquals(at(c, R.id.searchbtn).left - 5, at(c, R.id.searchcat).left + at(c, R.id.searchcat).width);
        assertEquals((int) (w * 0.8), at(c, R.id.fpanel).width);
        View logo = main.mostCurrent.findViewById(R.id.mylogo);
        assertEquals((main.mostCurrent.layout.getWidth() - logo.getLayoutParams().width) / 2, ((BALayout.LayoutParams) logo.getLayoutParams()).left);
    }
}
