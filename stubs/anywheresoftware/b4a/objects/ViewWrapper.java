// Stand-in for the B4A runtime's ViewWrapper: the common view members. Left, top, width and
// height are read and written through the view's layout params, so they hold right after AddView
// and before any layout pass. A view given event name X raises x_click when that sub exists.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public static void setEvents(View view, BA ba, String eventName) {
		String click = eventName.toLowerCase(BA.cul) + "_click";
		// Only the click event is wired here, while B4A's views also raise _LongClick and other
		// events when those subs exist.
		if (ba.subExists(click))
			view.setOnClickListener(v -> ba.raiseEvent(v, click));
	}

	/** Wraps the view made by Initialize and gives it the events of eventName. */
	protected void init(T view, BA ba, String eventName) {
		setObject(view);
		setEvents(view, ba, eventName);
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).x : getObject().getLeft();
	}

	public int getTop() {
		return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).y : getObject().getTop();
	}

	public int getWidth() {
		return params().width >= 0 ? params().width : getObject().getWidth();
	}

	public int getHeight() {
		return params().height >= 0 ? params().height : getObject().getHeight();
	}

	public void setLeft(int left) {
		if (params() instanceof AbsoluteLayout.LayoutParams)
			((AbsoluteLayout.LayoutParams) params()).x = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		if (params() instanceof AbsoluteLayout.LayoutParams)
			((AbsoluteLayout.LayoutParams) params()).y = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	/** Keeps a gradient background's shape and gives it the colour; else a plain colour. */
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof GradientDrawable)
			((GradientDrawable) d.mutate()).setColor(color);
		else
			getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		parent.removeView(getObject());
		parent.addView(getObject(), 0);
	}

	public void RemoveView() {
		if (getObject().getParent() != null)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
