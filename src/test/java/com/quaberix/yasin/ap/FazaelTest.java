/*
 * Checks the virtues screen opened from main's button, and runs two layout scripts directly on
 * views built by hand. The first test follows the started actfazael and reads the scroll view's
 * inner panel and its only label. It confirms the text came from the database and that the panel
 * was sized to the label's height. The second test builds ImageView wrappers of 100 by 50 under
 * the names each script expects, then calls LS_general with a width, a height and a scale.
 */
package com.quaberix.yasin.ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import com.quaberix.yasin.ap.designerscripts.LS_go;
import com.quaberix.yasin.ap.designerscripts.LS_lyt_home;

public class FazaelTest extends AppTest {
	@Test
	public void virtuesScreenShowsTheTextFromTheDatabase() {
		main m = launchMain().get();
		m._imgfazael.getObject().performClick();
		actfazael f = follow(actfazael.class).get();
		// The status bar color is set by _setsystembarcolors at the start of _activity_create.
		assertEquals(0xFF3B3B3B, f.getWindow().getStatusBarColor());
		// 0.27 of 470 gives 126, the expected top of the scroll view.
		assertEquals((int) (0.27 * 470), f._scrollview1.getTop());
		ViewGroup panel = (ViewGroup) f._scrollview1.getObject().getChildAt(0);
		TextView text = (TextView) panel.getChildAt(0);
		assertTrue(text.getText().toString().startsWith("برای هر چیزی قلبی است"));
		assertTrue(text.getHeight() > 0);
		// Equal heights show the panel was sized to the label, so the whole text can be scrolled.
		assertEquals(text.getHeight(), panel.getHeight());
		f.onBackPressed();
		assertTrue(f.isFinishing());
	}

	/**
	 * Each named view starts at 100 by 50; entries are wrapped with their anchor, in insertion
	 * order.
	 */
	static LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views(String... names) {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		for (String name : names) {
			View v = new ImageView(RuntimeEnvironment.getApplication());
			ConcreteViewWrapper w = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
			w.setWidth(100);
			w.setHeight(50);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(w));
		}
		return views;
	}

	@Test
	public void layoutScriptsThatNoScreenLoadsPlaceTheirViews() {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> home = views("pnl_header", "img_header", "pnl_home",
				"pnl_footer", "btn_home", "btn_play", "btn_pause", "btn_setting", "btn_setting_active", "btn_list",
				"btn_list_active", "img_madah", "lbl_name", "img_frame", "btn_min", "btn_zoom", "btn_tran", "btn_stop",
				"pnl_tabligh", "lbl_text", "pnl_tap");
		// The script gets width 1080, height 1600 and scale 2; with those, pnl_home becomes 1332
		// tall and img_frame 574.
		LS_lyt_home.LS_general(home, 1080, 1600, 2);
		assertEquals(1332, home.get("pnl_home").vw.getHeight());
		assertEquals(574, home.get("img_frame").vw.getHeight());
		assertEquals(11, home.get("btn_min").vw.getTop());
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> go = views("imageview1");
		// With width 1080, height 1920 and scale 3, imageview1 fills the width from the top-left
		// corner.
		LS_go.LS_general(go, 1080, 1920, 3);
		assertEquals(0, go.get("imageview1").vw.getLeft());
		assertEquals(0, go.get("imageview1").vw.getTop());
		assertEquals(1080, go.get("imageview1").vw.getWidth());
	}
}
