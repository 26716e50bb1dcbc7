package com.garlevel.heb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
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

/** Starts the program as a user does, with a catalog database made from the schema and given rows. */
class App {
    /** Two groups, three items (one with a picture), and price list 5. */
    static final String ROWS =
            "INSERT INTO [קבוצות_פריטים] VALUES ('משקאות'), ('חטיפים');"
            + "INSERT INTO [קטלוג] ([מקט],[תאור],[מחיר_מכירה],[ברקוד],[קבוצה],[כמות_באריזה],[הערה],[פרוט_כללי]) VALUES"
            + " ('A1','במבה',5,'729000111',2,12,'הערה א','פרוט א'),"
            + " ('B2','ביסלי',6.5,'',2,0,'הערה ב','פרוט ב'),"
            + " ('C3','מים',1234.5,'',1,6,'הערה ג','פרוט ג');"
            + "INSERT INTO [מחירונים] VALUES (5,'A1',10,0);";

    /** Clears the modules' state that Android would have dropped with the last process. */
    static void reset() throws Exception {
        if (ncatalog._sql1 != null)
            ncatalog._sql1.Close();
        for (Class<?> c : new Class<?>[] {main.class, ncatalog.class, mainmenu.class, hazmana.class, conection.class})
            for (String name : new String[] {"processBA", "mostCurrent", "processGlobalsRun"})
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, f.getType() == boolean.class ? (Object) false : null);
                } catch (NoSuchFieldException e) {
                    // not every module has process globals
                }
    }

    static void idle() {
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
        for (String s : (schema + rows).replaceAll("--[^\\n]*", "").split(";"))
            if (!s.trim().isEmpty())
                sql.execSQL(s);
        sql.close();
    }

    /** Opens the catalog that main started. */
    static ncatalog openCatalog(main m) {
        ncatalog c = Robolectric.buildActivity(ncatalog.class, shadowOf(m).getNextStartedActivity()).setup().get();
        idle();
        idle();
        return c;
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
        ViewGroup r = (ViewGroup) l.getChildAt(index - l.getFirstVisiblePosition());
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 5; i++)
            sb.append(((TextView) r.getChildAt(i)).getText()).append('|');
        return sb.toString();
    }

    static void click(Activity a, View v) {
        v.performClick();
        idle();
    }
}
