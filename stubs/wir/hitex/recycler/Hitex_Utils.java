// Stand-in for the Hitex recycler library's utilities: the height of a label's text at its width.
package wir.hitex.recycler;

import android.view.View.MeasureSpec;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

public class Hitex_Utils {
	/** The label measures itself at its width, with no limit on its height. */
	public int GetTextHeight(LabelWrapper label) {
		TextView t = label.getObject();
		t.measure(MeasureSpec.makeMeasureSpec(label.getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return t.getMeasuredHeight();
	}
}
