/*
 * Runs the app end to end for a person to look at, with no assertions. It resets and launches
 * main, then places a catalog database where main's globals say. It opens the catalog that main
 * started, prints the list's size and the rows on screen, and draws the window into a PNG.
 */
package com.garlevel.heb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: main is launched with the catalog database given
 * by -Dcatalog=FILE, or one made from the schema and stubs/sample-catalog.sql; then the catalog
 * screen that main opens prints its rows and is saved as target/screen.png. Run by the README's start
 * command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class Start {
    @Test
    public void start() throws Exception {
        main m = App.launchMain();
        // main._dbpath and main._dbname are set only once main's process globals have run, so the
        // file is placed after launchMain.
        File db = new File(main._dbpath, main._dbname);
        String catalog = System.getProperty("catalog", "");
        if (catalog.isEmpty()) {
            App.makeDatabase(db, new String(Files.readAllBytes(Paths.get("stubs/sample-catalog.sql")), "UTF-8"));
        } else {
            db.getParentFile().mkdirs();
            // An existing file there is overwritten, so each run starts from the given catalog.
            Files.copy(Paths.get(catalog), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ncatalog c = App.openCatalog(m);
        ListView list = App.list(c);
        System.out.println("Catalog: " + list.getCount() + " items, rows on screen:");
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println("  " + App.row(c, list.getFirstVisiblePosition() + i));
        View root = c.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the qualifiers above fix to a 360
        // by 640 dp screen.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }
}
