// Stand-in for the anywheresoftware.b4a runtime's ServiceHelper: the starter service, which this
// program gives no work, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: no starter service runs first, so the activity posts its own start. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable start, boolean unused) {
            return true;
        }
    }
}
