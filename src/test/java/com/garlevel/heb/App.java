/*
 * Test helpers that drive the app through Robolectric the way a user would. reset clears every
 * module's static state, and launchMain starts main fresh. makeDatabase writes the schema plus
 * chosen rows into the file main names, and openCatalog builds ncatalog from the intent main
 * fired. The other helpers read rows and send taps, clicks and drags, each idling the main looper
 * so posted work finishes before the test looks.
 */
package com.garlevel.heb;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the program as a user does, with a catalog database made from the schema and given rows. */
class App {
    /** Two groups and a blank one, three items (A1 with a picture if one is given), and price lists 5 and 6. */
    static String rows(String picture) {
        // Groups get rowids 1, 2 and 3 in insert order, the middle one blank; A1 and B2 sit in
        // group 3 and C3 in group 1. Price-list rows give A1 10 under list 5 and 170 under list 6.
        return "INSERT INTO [קבוצות_פריטים] VALUES ('משקאות'), (' '), ('חטיפים');"
                + "INSERT INTO [קטלוג] ([מקט],[תאור],[מחיר_מכירה],[ברקוד],[קבוצה],[כמות_באריזה],[הערה],[פרוט_כללי],[תמונה]) VALUES"
                + " ('A1','במבה',200,'729000111',3,12,'הערה א','פרוט א'," + picture + "),"
                + " ('B2','ביסלי',6.5,' ',3,0,'הערה ב','פרוט ב',X''),"
                + " ('C3','מים',1234.5,'',1,6,'הערה ג','פרוט ג',X'00FF');"
                + "INSERT INTO [מחירונים] VALUES (5,'A1',10,0), (6,'A1',0,170);";
    }

    static final String ROWS = rows("X''");
    /**
     * Kept so tests can pause and resume the last catalog opened.
     */
    static ActivityController<ncatalog> controller;

    /** n items "פריט 01".."פריט n" in group 1. */
    static String many(int n) {
        StringBuilder sb = new StringBuilder("INSERT INTO [קבוצות_פריטים] VALUES ('כללי');");
        for (int i = 1; i <= n; i++)
            sb.append(String.format("INSERT INTO [קטלוג] ([מקט],[תאור],[קבוצה]) VALUES ('%d','פריט %02d',1);", i, i));
        return sb.toString();
    }

    /** Clears the modules' state that Android would have dropped with the last process. */
    static void reset() throws Exception {
        if (ncatalog._sql1 != null)
            ncatalog._sql1.Close();
        for (Class<?> c : new Class<?>[] {main.class, ncatalog.class, mainmenu.class, hazmana.class, conection.class})
            for (String name : new String[] {"processBA", "mostCurrent", "processGlobalsRun"})
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    // Boolean flags go back to false and BA and instance fields to null, as in a
                    // new process; isFirst is left as it is.
                    f.set(null, f.getType() == boolean.class ? (Object) false : null);
                } catch (NoSuchFieldException e) {
                    // not every module has process globals
                }
    }

    static void idle() {
        // 100 ms of looper time covers many 5 ms WaitForLayout polls, so the create sequence has
        // finished when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Launches main, as a user does, after the last process's state is gone. */
    static main launchMain() throws Exception {
        reset();
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        return m;
    }

    /** Makes the database db from the schema and the statements in rows. */
    static void makeDatabase(File db, String rows) throws Exception {
        db.getParentFile().mkdirs();
        db.delete();
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        String schema = new String(Files.readAllBytes(Paths.get("src/main/sql/catalog.sql")), "UTF-8");
        // Line comments are dropped, then the text is split on every semicolon, so no statement,
        // even inside a string, may contain one; blank pieces are skipped.
        for (String s : (schema + rows).replaceAll("--[^\\n]*", "").split(";"))
            if (!s.trim().isEmpty())
                sql.execSQL(s);
        sql.close();
    }

    /** Opens the catalog that main started. */
    static ncatalog openCatalog(main m) {
        controller = Robolectric.buildActivity(ncatalog.class, shadowOf(m).getNextStartedActivity()).setup();
        idle();
        idle();
        return controller.get();
    }

    /** Launches main, then, with the database that main names made from rows, the catalog it opens. */
    static ncatalog catalog(String rows) throws Exception {
        main m = launchMain();
        makeDatabase(new File(main._dbpath, main._dbname), rows);
        return openCatalog(m);
    }

    static ListView list(ncatalog c) {
        return c._ulv.getObject();
    }

    /** The texts of a row's labels (views 1 to 5 of CatPnl). */
    static String row(ncatalog c, int index) {
        ListView l = list(c);
        // List children cover only the rows on screen, so the item position is shifted by the
        // first visible one.
        ViewGroup r = (ViewGroup) l.getChildAt(index - l.getFirstVisiblePosition());
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 5; i++)
            sb.append(((TextView) r.getChildAt(i)).getText()).append('|');
        return sb.toString();
    }

    /** The first item whose row starts at or below the list's top. */
    static int topItem(ncatalog c) {
        ListView l = list(c);
        for (int i = 0; ; i++)
            if (l.getChildAt(i).getTop() >= 0)
                return l.getFirstVisiblePosition() + i;
    }

    /** A tap on the list's row at position. */
    static void tapRow(ncatalog c, int position) {
        ListView l = list(c);
        l.performItemClick(l.getChildAt(position - l.getFirstVisiblePosition()), position, position);
        idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** A finger down at x, then moved to toX, on the item page's current panel. */
    static void drag(ncatalog c, float x, float toX) {
        View p = c._pnl[ncatalog._curpnl]._ppanel1.getObject();
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
        // One down and one move 10 ms later, both at height 50; the tests treat a move to the left
        // (toX below x) as going to the next item.
        p.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 50, 0));
        idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
