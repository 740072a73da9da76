// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds
// each view to the module field "_" + its name, wires "<name>_click" where that sub exists, then
// runs the layout's designer script <package>.designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The designer's reference screen, in dips: 320 x 480 at scale 1. */
	private static int width = 320, height = 480;
	private static float scale = 1;
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw;

		public ViewWrapperAndAnchor(ConcreteViewWrapper vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by the screen's size against the reference screen, damped by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((width + height) / scale / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * f));
			v.vw.setTop((int) (v.vw.getTop() * f));
			v.vw.setWidth((int) (v.vw.getWidth() * f));
			v.vw.setHeight((int) (v.vw.getHeight() * f));
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent)
			throws Exception {
		int first = parent.getChildCount();
		// Android inflates an XML layout resource here, unlike B4A, which reads the designer's
		// .bal file from the assets.
		LayoutInflater.from(ba.context).inflate(
				ba.context.getResources().getIdentifier(name, "layout", BA.packageName), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// Only the parent's new direct children are bound and wired; views nested inside a loaded
		// panel are not, whereas B4A binds every view of the layout.
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String viewName = ba.context.getResources().getResourceEntryName(v.getId());
			ViewWrapper.setEvents(v, ba, viewName);
			try {
				Field f = ba.activity.getClass().getField("_" + viewName);
				AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(v);
				f.set(ba.activity, w);
			} catch (NoSuchFieldException e) {
				// a view that the module does not bind
			}
			views.put(viewName, new ViewWrapperAndAnchor(
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
		}
		width = parent.getLayoutParams().width;
		height = parent.getLayoutParams().height;
		scale = BALayout.deviceScale;
		try {
			Class.forName(BA.packageName + ".designerscripts.LS_" + name)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, scale);
		} catch (ClassNotFoundException e) {
			// a layout without a designer script
		}
		return views;
	}
}
