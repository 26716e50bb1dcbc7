/*
 * Each test builds a fresh catalog database through App and opens ncatalog as main would. It then
 * acts as a user and checks the screen's views, ncatalog's static fields and main's basket. Most
 * tests use App.ROWS; the quick-find and swipe tests use App.many(12), whose descriptions sort by
 * number. App.catalog resets every module's static state first, so no test sees another's basket,
 * database or current item.
 */
package com.garlevel.heb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;

/** The catalog screen's jobs (J1 to J14 of jobs.md) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogTest {
    private static String redPicture() {
        // A 20 by 10 solid red PNG, written as an SQL hex blob literal so it can go straight into
        // the picture column.
        Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        StringBuilder hex = new StringBuilder("X'");
        for (byte x : out.toByteArray())
            hex.append(String.format("%02X", x));
        return hex.append("'").toString();
    }

    private static int rowPixel(ncatalog c, int position) {
        // Child 0 of a row is its picture, and the centre pixel tells the item's own picture from
        // the grey placeholder. position is a child index, so it matches the item only while the
        // list is at its top.
        ImageView art = (ImageView) ((android.view.ViewGroup) App.list(c).getChildAt(position)).getChildAt(0);
        Bitmap b = ((BitmapDrawable) art.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void j1OpenFillsTheListSortedByDescription() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        assertEquals(3, App.list(c).getCount());
        // Rows sort by description, so B2 comes first. B2's blank barcode is left out, its pack
        // quantity 0 shows as 1.00, and with no client no discount text appears.
        assertEquals("ביסלי| מק'ט - B2            | קבוצה     -  3 : חטיפים| מחיר      -  6.50"
                + "| מחיר סופי  -  6.50           כמ. באריזה - 1.00|", App.row(c, 0));
        assertEquals("במבה| מק'ט - A1              ברקוד - 729000111    | קבוצה     -  3 : חטיפים| מחיר      -  200.00"
                + "| מחיר סופי  -  200.00           כמ. באריזה - 12.00|", App.row(c, 1));
        // 1234.5 shows with a thousands separator and two decimals.
        assertTrue(App.row(c, 2).contains("מחיר      -  1,234.50|"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j2RowPictureIsTheItemsOrThePlaceholder() throws Exception {
        ShadowCloseGuard.reset();
        ncatalog c = App.catalog(App.rows(redPicture()));
        int placeholder = Color.rgb(128, 128, 128);
        // Row 0 is B2 with an empty blob and row 2 is C3 with a blob that is no picture; both fall
        // back to the grey placeholder, while A1 shows red.
        assertEquals(placeholder, rowPixel(c, 0));
        assertEquals(Color.RED, rowPixel(c, 1));
        assertEquals(placeholder, rowPixel(c, 2));
        // A close-guard error raised inside _bmp_customload would mean a cursor it opened was
        // never closed.
        for (Throwable open : ShadowCloseGuard.getErrors())
            for (StackTraceElement at : open.getStackTrace())
                assertNotEquals("a picture's cursor is left open", "_bmp_customload", at.getMethodName());
    }

    @Test
    public void customLoadScalesThePictureAndFallsBackToThePlaceholder() throws Exception {
        App.catalog(App.rows(redPicture()));
        // The picture is scaled to exactly the size asked for, 40 by 30, not kept at 20 by 10.
        Bitmap scaled = ncatalog._bmp_customload("A1", "A1", 40, 30).getObject();
        assertEquals(40, scaled.getWidth());
        assertEquals(30, scaled.getHeight());
        Bitmap placeholder = ncatalog.mostCurrent._tmpbmp.getObject();
        // An empty blob, a blob that is no picture and a code not in the catalog all return the
        // one shared placeholder bitmap itself.
        assertSame(placeholder, ncatalog._bmp_customload("B2", "B2", 40, 30).getObject());
        assertSame(placeholder, ncatalog._bmp_customload("C3", "C3", 40, 30).getObject());
        assertSame(placeholder, ncatalog._bmp_customload("none", "none", 40, 30).getObject());
    }

    @Test
    public void j3QuickFindScrollsToTheFirstDescriptionAtOrAfterTheText() throws Exception {
        ncatalog c = App.catalog(App.many(12));
        EditText find = c._searchcat.getObject();
        find.setText("פריט 05");
        App.idle();
        // Items count from 0, so פריט 05 is item 4. No description equals פריט 1; the first one at
        // or after it is פריט 10, item 9.
        assertEquals(4, App.topItem(c));
        find.setText("פריט 1");
        App.idle();
        assertEquals(9, App.topItem(c));
        find.setText("");
        App.idle();
        // Empty text does not scroll, so the list stays at item 9.
        assertEquals(9, App.topItem(c));
    }

    @Test
    public void quickFindBeforeBetweenAndAfterTheDescriptions() throws Exception {
        ncatalog c = App.catalog(App.many(12));
        EditText find = c._searchcat.getObject();
        find.setText("פריט 055");
        App.idle();
        // פריט 055 falls between פריט 05 and פריט 06, so the list goes to item 5.
        assertEquals(5, App.topItem(c));
        find.setText("א");
        App.idle();
        assertEquals(0, App.topItem(c));
        find.setText("ת");
        App.idle();
        // ת sorts after every description. The list can scroll only until item 11 is on screen, so
        // the last visible position is checked instead of the top.
        assertEquals(11, App.list(c).getLastVisiblePosition());
    }

    @Test
    public void enterInQuickFindHidesTheKeyboard() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        EditText find = c._searchcat.getObject();
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(find, 0);
        find.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void j4FilterPanelListsTheGroupsOnceAndDisablesTheList() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.click(c._searchbtn.getObject());
        assertTrue(c._fpanel.getVisible());
        assertFalse(App.list(c).isEnabled());
        assertFalse(c._searchbtn.getObject().isEnabled());
        ListView groups = c._kvulv.getObject();
        // Groups 1 and 3 are listed with their numbers; the blank group 2 is not.
        assertEquals(2, groups.getCount());
        assertEquals("1 - משקאות", App.text(groups.getAdapter().getView(0, null, groups)));
        assertEquals("3 - חטיפים", App.text(groups.getAdapter().getView(1, null, groups)));
        App.click(c.findViewById(R.id.siumbtn));
        assertFalse(c._fpanel.getVisible());
        assertTrue(App.list(c).isEnabled());
        App.click(c._searchbtn.getObject());
        // A second opening still lists two groups, so the group list is not filled twice.
        assertEquals(2, groups.getCount());
    }

    @Test
    public void j5SearchByDescriptionReloadsTheMatchingItems() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.click(c._searchbtn.getObject());
        c._steur.setText("מב");
        App.click(c.findViewById(R.id.srch1));
        // מב occurs only in במבה's description, so only that item is reloaded, and the panel
        // closes.
        assertEquals(1, App.list(c).getCount());
        assertTrue(App.row(c, 0).startsWith("במבה|"));
        assertFalse(c._fpanel.getVisible());
    }

    @Test
    public void searchWithNoMatchShowsTheMessageAndKeepsTheList() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        c._steur.setText("אין כזה");
        // The search runs without the panel being opened; when nothing matches, all three items
        // stay listed.
        App.click(c.findViewById(R.id.srch1));
        assertEquals("לא נמצאו פריטים עם מילת החיפוש הרצויה",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(3, App.list(c).getCount());
    }

    @Test
    public void j6TappingAGroupShowsItsItems() throws Exception {
        // Group 10 with item D4 is added so the chosen group's items can be told from another
        // group's.
        ncatalog c = App.catalog(App.ROWS + "INSERT INTO [קבוצות_פריטים] (rowid, [שם_הקבוצה]) VALUES (10, 'שונות');"
                + "INSERT INTO [קטלוג] ([מקט],[תאור],[קבוצה]) VALUES ('D4','מגבות',10);");
        App.click(c._searchbtn.getObject());
        ListView groups = c._kvulv.getObject();
        groups.performItemClick(null, 0, 0);
        App.idle();
        // Position 0 is group 1, so only מים shows, not D4 or the items of group 3.
        assertEquals(1, App.list(c).getCount());
        assertTrue(App.row(c, 0).startsWith("מים|"));
        assertFalse(c._fpanel.getVisible());
    }

    @Test
    public void j7ClearEmptiesTheSearchAndReloadsEverything() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.click(c._searchbtn.getObject());
        c._steur.setText("מב");
        App.click(c.findViewById(R.id.srch1));
        App.click(c._searchbtn.getObject());
        App.click(c.findViewById(R.id.clearbtn));
        assertEquals("", c._steur.getText());
        assertEquals(3, App.list(c).getCount());
        assertFalse(c._fpanel.getVisible());
    }

    @Test
    public void j8TappingARowShowsTheItemPage() throws Exception {
        ncatalog c = App.catalog(App.rows(redPicture()));
        // Row 1 is A1, the red-picture item; the page opens on panel 0 with quantity 1.00 and its
        // texts taken from the item's columns.
        App.tapRow(c, 1);
        slidepanel p = c._pnl[0];
        assertFalse(App.list(c).isShown());
        assertTrue(p._ppanel1.getObject().isShown());
        assertEquals("במבה", p._teurp.getText());
        assertEquals("פרוט א", p._heara.getText());
        assertEquals("הערה א", p._sheara.getText());
        assertEquals("200.00 ש'ח", p._price.getText());
        assertEquals("1.00", p._kamut.getText());
        Bitmap picture = ((BitmapDrawable) p._img.getObject().getBackground()).getBitmap();
        assertEquals(Color.RED, picture.getPixel(5, 5));
        App.click(c.findViewById(R.id.btnback));
        App.tapRow(c, 0);
        // B2 has no picture, so the page shows the same placeholder bitmap the rows use.
        assertSame(c._tmpbmp.getObject(), ((BitmapDrawable) c._pnl[0]._img.getObject().getBackground()).getBitmap());
    }

    @Test
    public void j9SwipeShowsTheNextOrPreviousItemAndTheListFollows() throws Exception {
        ncatalog c = App.catalog(App.many(12));
        App.tapRow(c, 1);
        // A drag from x 200 to 100 moves from item 1 to item 2, and the drag back returns to item
        // 1; the current panel shows the item.
        App.drag(c, 200, 100);
        assertEquals(2, ncatalog._curitem);
        assertEquals("פריט 03", c._pnl[ncatalog._curpnl]._teurp.getText());
        App.drag(c, 100, 200);
        assertEquals(1, ncatalog._curitem);
        assertEquals("פריט 02", c._pnl[ncatalog._curpnl]._teurp.getText());
        App.click(c.findViewById(R.id.btnback));
        // Back leaves the list scrolled so the current item, 1, is at the top.
        assertEquals(1, App.topItem(c));
    }

    @Test
    public void swipeStopsAtTheFirstAndLastItems() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.tapRow(c, 0);
        // At item 0 a drag right has no earlier item and stays; at item 2, the last, a drag left
        // stays.
        App.drag(c, 100, 200);
        assertEquals(0, ncatalog._curitem);
        App.click(c.findViewById(R.id.btnback));
        App.tapRow(c, 2);
        App.drag(c, 200, 100);
        assertEquals(2, ncatalog._curitem);
        assertEquals("מים", c._pnl[ncatalog._curpnl]._teurp.getText());
    }

    @Test
    public void j10PlusAndMinusChangeTheQuantityByOne() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.tapRow(c, 0);
        App.click(c.findViewById(R.id.plus));
        App.click(c.findViewById(R.id.plus));
        // Quantity starts at 1.00, so two pluses give 3.00 and a minus then gives 2.00.
        assertEquals("3.00", c._pnl[0]._kamut.getText());
        App.click(c.findViewById(R.id.minus));
        assertEquals("2.00", c._pnl[0]._kamut.getText());
    }

    @Test
    public void j11AddAppendsAnOrderLineAndReturnsToTheList() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.tapRow(c, 1);
        App.click(c.findViewById(R.id.plus));
        App.click(c.findViewById(R.id.adken));
        main._shura line = main._bsk.Tnu[0];
        assertEquals(1, main._bsk.Shurot);
        // The first basket line takes quantity 2, the code, the description and price 200; with no
        // client, net equals price and the discount is 0.
        assertEquals(2.0, line.Kamut, 0);
        assertEquals("A1", line.Cat);
        assertEquals(200f, line.Net, 0);
        assertEquals(0f, line.Disc, 0);
        assertEquals(200.0, line.Price, 0);
        assertEquals("במבה", line.Teur);
        assertTrue(App.list(c).isShown());
    }

    @Test
    public void addWithQuantityZeroAddsNothing() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.tapRow(c, 1);
        // One minus from 1.00 leaves 0, and adding then neither fills a line nor leaves the item
        // page.
        App.click(c.findViewById(R.id.minus));
        App.click(c.findViewById(R.id.adken));
        assertEquals(0, main._bsk.Shurot);
        assertFalse(App.list(c).isShown());
    }

    @Test
    public void j12BackLeavesTheItemPageTheFilterAndTheScreen() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.tapRow(c, 0);
        App.click(c.findViewById(R.id.btnback));
        assertTrue(App.list(c).isShown());
        App.tapRow(c, 0);
        // The hardware Back key returns from the item page to the list and closes the filter
        // panel; only on the bare list does it finish the activity.
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle();
        assertTrue(App.list(c).isShown());
        App.click(c._searchbtn.getObject());
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle();
        assertFalse(c._fpanel.getVisible());
        assertFalse(c.isFinishing());
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle();
        assertTrue(c.isFinishing());
        c = App.catalog(App.ROWS);
        App.click(c._backbtn.getObject());
        assertTrue(c.isFinishing());
    }

    @Test
    public void j13PriceListsGiveTheClientsPrices() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        // Client and price list are set after the rows were built, and Clear reloads the rows so
        // the discount appears: 10 percent off 200 gives 180.
        main._bsk.CliNo = 7;
        main._bsk.Mhiron = 5;
        App.click(c._searchbtn.getObject());
        App.click(c.findViewById(R.id.clearbtn));
        assertTrue(App.row(c, 1).contains("מחיר      -  200.00   אחוז הנחה - 10.00| מחיר סופי  -  180.00 "));
    }

    @Test
    public void calcPriceByClientAndPriceList() throws Exception {
        App.catalog(App.ROWS);
        main._bsk.CliNo = 0;
        main._bsk.Mhiron = 5;
        // With client 0 no price list applies, so the list price comes back and _nnahuz stays 0.
        assertEquals(200, ncatalog._calcprice("A1", 200), 0);
        assertEquals(0, ncatalog._nnahuz, 0);
        main._bsk.CliNo = 7;
        assertEquals(180, ncatalog._calcprice("A1", 200), 1e-9);
        assertEquals(10, ncatalog._nnahuz, 0);
        main._bsk.Mhiron = 106;
        // Price list 106 is expected to give list 6's fixed 170, and _nnahuz the discount that
        // means, (200 - 170) / 200 = 15 percent.
        assertEquals(170, ncatalog._calcprice("A1", 200), 0);
        assertEquals(15, ncatalog._nnahuz, 1e-9);
        // B2 has no price-list row, so its own price comes back with no discount.
        assertEquals(6.5, ncatalog._calcprice("B2", 6.5), 0);
        assertEquals(0, ncatalog._nnahuz, 0);
    }

    @Test
    public void j14PauseClosesTheDatabaseAndResumeReopensIt() throws Exception {
        ncatalog c = App.catalog(App.ROWS);
        App.controller.pause();
        // Pausing closes the static database and releases the placeholder; resuming reopens both,
        // and row 0 is grey again.
        assertFalse(ncatalog._sql1.IsInitialized());
        assertFalse(c._tmpbmp.IsInitialized());
        App.controller.resume();
        App.idle();
        assertTrue(ncatalog._sql1.IsInitialized());
        assertTrue(c._tmpbmp.IsInitialized());
        assertEquals(Color.rgb(128, 128, 128), rowPixel(c, 0));
    }
}
