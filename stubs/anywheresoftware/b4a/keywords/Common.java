// Stand-in for the anywheresoftware.b4a runtime's Common: the language's keywords (constants, screen
// units, number formats, dialogs, starting activities and calling another module's subs).
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** The display density, set by BALayout.setDeviceScale. */
    public static float Density = 1;
    public static final File File = new File();

    public static class Colors {
        public static final int White = Color.WHITE;
        public static final int Transparent = Color.TRANSPARENT;

        public static int RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }
    }

    public static class Gravity {
        public static final int RIGHT = android.view.Gravity.RIGHT;
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class LayoutValues {
        public double getApproximateScreenSize() {
            return LayoutBuilder.getScreenSize();
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    /** p percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float p, BA ba) {
        return (int) (ba.vg.getWidth() * p / 100);
    }

    public static int PerYToCurrent(float p, BA ba) {
        return (int) (ba.vg.getHeight() * p / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues();
    }

    /**
     * Views draw on the main thread's next turn, which comes once the running sub returns; Android
     * has no call that runs that turn from inside a sub, so this returns at once.
     */
    public static void DoEvents() {
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    /** With 1, 2, 2 and grouping, 1234.5 gives "1,234.50". */
    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(BA.cul));
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        Msgbox.progressDialog = ProgressDialog.show(ba.context, "", text, true, false);
    }

    public static void ProgressDialogHide() {
        if (Msgbox.progressDialog != null)
            Msgbox.progressDialog.dismiss();
        Msgbox.progressDialog = null;
    }

    /** Shows the message with an OK button. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        // This returns as soon as the dialog shows, unlike B4A's Msgbox, which is modal and
        // returns only after the user closes it.
        Msgbox.messageDialog = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title)
                .setPositiveButton("OK", null).show();
    }

    /** Starts the activity module whose class is given (module.getObject()). */
    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
    }

    /** Raises sub on the process BA of the module whose class is given (module.getObject()). */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
        return target.raiseEvent(ba.eventsTarget, sub);
    }
}
