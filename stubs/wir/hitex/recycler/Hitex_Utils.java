// Stand-in for the Hitex recycler library's utilities: the height of a label's text at its width.
package wir.hitex.recycler;

import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

public class Hitex_Utils {
	public int GetTextHeight(LabelWrapper label) {
		TextView t = label.getObject();
		int width = Math.max(1, label.getWidth() - t.getPaddingLeft() - t.getPaddingRight());
		return StaticLayout.Builder.obtain(t.getText(), 0, t.getText().length(), t.getPaint(), width).build().getHeight()
				+ t.getPaddingTop() + t.getPaddingBottom();
	}
}
