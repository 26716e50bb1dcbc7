// Stand-in for the anywheresoftware.b4a runtime's CanvasWrapper; this program uses only its
// BitmapWrapper, a decoded bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Reads the file dir/fileName; dir File.DirAssets reads it from the assets. */
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = dir.equals(File.ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                    : new FileInputStream(new java.io.File(dir, fileName));
            try {
                Initialize2(in);
            } finally {
                in.close();
            }
        }

        /** Throws when the stream holds no picture that Android can decode. */
        public void Initialize2(InputStream in) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new IOException("Error loading bitmap.");
            setObject(b);
        }
    }
}
