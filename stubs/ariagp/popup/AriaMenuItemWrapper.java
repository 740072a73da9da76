// Stand-in for the AriaPopupMenu library's item: the menu item that was chosen.
package ariagp.popup;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AriaMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public int GetItemID() {
		return getObject().getItemId();
	}
}
