// Stand-in for the Hitex recycler library: a platform ListView whose adapter asks the module
// through events: <event>_getitemcount, <event>_oncreateviewholder (row panel, view type) for a
// new row and <event>_onbindviewholder (row panel, position) for each shown row.
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<ListView> {
	private BA ba;
	private String eventName;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			Object n = ba.raiseEvent2(Hitex_LayoutView.this, true, eventName + "_getitemcount", false);
			return n == null ? 0 : ((Number) n).intValue();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			PanelWrapper row = new PanelWrapper();
			if (convertView == null) {
				row.Initialize(ba, "");
				row.getObject().setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
				// A new panel and its create event come only when the list has no recycled row to
				// reuse, and the view type passed is always 0.
				ba.raiseEvent2(Hitex_LayoutView.this, true, eventName + "_oncreateviewholder", false, row, 0);
			} else
				row.setObject((ViewGroup) convertView);
			ba.raiseEvent2(Hitex_LayoutView.this, true, eventName + "_onbindviewholder", false, row, position);
			return row.getObject();
		}
	};

	public Hitex_LayoutView Initializer(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return this;
	}

	public Hitex_LayoutView ListView() {
		return this;
	}

	public void Build() {
		setObject(new ListView(ba.context));
	}

	public void Show() {
		getObject().setAdapter(adapter);
	}

	public Hitex_LayoutView Divider() {
		return this;
	}

	public void Add1(int color, int height) {
		getObject().setDivider(new android.graphics.drawable.ColorDrawable(color));
		getObject().setDividerHeight(height);
	}

	/** The platform list draws its own fast-scroll thumb, which takes no colours. */
	public Hitex_LayoutView FastScroller() {
		return this;
	}

	public Hitex_LayoutView BubbleColor(int color) {
		return this;
	}

	public Hitex_LayoutView HandleColor(int color) {
		return this;
	}

	public void SmoothScrollToPosition(int position) {
		getObject().smoothScrollToPosition(position);
	}

	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * The whole list is refreshed and every shown row rebound, not just the added item as a
	 * RecyclerView insert notice would do.
	 */
	public void notifyItemAdded() {
		adapter.notifyDataSetChanged();
	}
}
