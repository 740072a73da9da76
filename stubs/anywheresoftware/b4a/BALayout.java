// Stand-in for the B4A runtime's BALayout: the absolute-position ViewGroup that holds an
// activity's or a panel's views; each child's left, top, width and height live in its
// AbsoluteLayout.LayoutParams.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	public static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}
}
