// Stand-in for the AriaPopupMenu library: an android.widget.PopupMenu on an anchor view that
// raises <event>_menuitemclick with the chosen item.
package ariagp.popup;

import android.view.Menu;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class AriaPopupMenu extends AbsObjectWrapper<PopupMenu> {
	public static class MenuWrapper extends AbsObjectWrapper<Menu> {
		public void AddItem2(int id, int order, String title) {
			getObject().add(Menu.NONE, id, order, title);
		}
	}

	public void Initialize(BA ba, String eventName, ConcreteViewWrapper anchor) {
		PopupMenu p = new PopupMenu(anchor.getObject().getContext(), anchor.getObject());
		String click = eventName.toLowerCase(BA.cul) + "_menuitemclick";
		p.setOnMenuItemClickListener(item -> Boolean.TRUE.equals(ba.raiseEvent(this, click,
				AbsObjectWrapper.ConvertToWrapper(new AriaMenuItemWrapper(), item))));
		setObject(p);
	}

	public MenuWrapper getMenu() {
		return (MenuWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuWrapper(), getObject().getMenu());
	}

	public void Show() {
		getObject().show();
	}
}
