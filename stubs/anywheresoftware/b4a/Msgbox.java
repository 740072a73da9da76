// Stand-in for the B4A runtime's Msgbox: keeps the dialog that is showing, so that a pausing
// activity can dismiss it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visibleDialog;

	public static void dismiss(boolean addToList) {
		if (visibleDialog != null && visibleDialog.isShowing()) {
			isDismissing = true;
			visibleDialog.dismiss();
		}
		visibleDialog = null;
	}
}
