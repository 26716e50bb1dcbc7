// Stand-in for the anywheresoftware.b4a runtime's File: the app's folders, and input streams.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
    /** Not a real folder: a file in it is read from the app's assets. */
    public static final String ASSETS = "AssetsDir";

    public String getDirAssets() {
        return ASSETS;
    }

    /** The app's internal files folder. */
    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
            setObject(new ByteArrayInputStream(buffer, start, length));
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
