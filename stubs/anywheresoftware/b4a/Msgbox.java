// Stand-in for the anywheresoftware.b4a runtime's Msgbox: keeps the dialogs that are showing, so
// that a paused activity can dismiss them.
package anywheresoftware.b4a;

import android.app.Dialog;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog progressDialog;
    public static Dialog messageDialog;

    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = null;
        if (includeProgress)
            Common.ProgressDialogHide();
    }
}
