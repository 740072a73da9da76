/*
 * Lays out a home screen with a header bar, a middle panel, a footer bar with playback controls,
 * and centered overlay panels. After scaleAll, header and footer sizes are fixed in scale units,
 * and most other views are placed relative to them or to neighbors computed earlier, so the
 * statement order carries dependencies. The footer center holds btn_home, btn_play and btn_pause
 * on one spot, and the smaller buttons chain outward from btn_pause. Each key read must be present
 * in views.
 */
package com.quaberix.yasin.ap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lyt_home
{
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The 72 × scale header height is used below for img_header, the header buttons and pnl_home.
views.get("pnl_header").vw.setHeight((int)(((72d * scale)-0)));
views.get("img_header").vw.setHeight((int)((views.get("pnl_header").vw.getHeight()-0)));

// With scale 2, the header is 144 pixels tall and img_header is 501 pixels wide (144 × 3.48 =
// 501.12).
views.get("img_header").vw.setWidth((int)((((views.get("img_header").vw.getHeight() * (3.480000)))-0)));
views.get("img_header").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("img_header").vw.getWidth()/2)))));
// 134 equals the 72 header height plus the 62 footer height, so pnl_home fills the gap between
// them; with height 1920 and scale 2 this is 1920 − 268 = 1652.
views.get("pnl_home").vw.setHeight((int)(((1d / 1 * height)-(134d * scale))));
// Starts directly under the header's bottom edge.
views.get("pnl_home").vw.setTop((int)(((views.get("pnl_header").vw.getTop())+(views.get("pnl_header").vw.getHeight())-0)));

views.get("pnl_home").vw.setWidth((int)(((90d / 100 * width)-0)));

// Centers the 90%-wide panel, leaving 5% of the width on each side.
views.get("pnl_home").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("pnl_home").vw.getWidth()/2)))));
views.get("pnl_footer").vw.setHeight((int)(((62d * scale)-0)));

// Anchors the footer to the bottom of the screen.
views.get("pnl_footer").vw.setTop((int)((((1d / 1 * height)-(views.get("pnl_footer").vw.getHeight())))));
views.get("btn_home").vw.setWidth((int)(((56d * scale)-0)));

views.get("btn_home").vw.setHeight((int)((views.get("btn_home").vw.getWidth())));
// Centers the button over the footer's horizontal middle; its top is the footer's top, so it is
// not centered vertically.
views.get("btn_home").vw.setLeft((int)((((views.get("pnl_footer").vw.getLeft())+(views.get("pnl_footer").vw.getWidth()/2)-(views.get("btn_home").vw.getWidth()/2)))));
views.get("btn_home").vw.setTop((int)(((views.get("pnl_footer").vw.getTop())+0)));
views.get("btn_play").vw.setWidth((int)(((56d * scale)-0)));

// This takes btn_home's width, which is also 56 × scale, so the button stays square only while
// both widths come from the same expression.
views.get("btn_play").vw.setHeight((int)((views.get("btn_home").vw.getWidth())));
// btn_play and btn_pause use the same box as btn_home, so all three overlap.
views.get("btn_play").vw.setLeft((int)((((views.get("pnl_footer").vw.getLeft())+(views.get("pnl_footer").vw.getWidth()/2)-(views.get("btn_play").vw.getWidth()/2)))));
views.get("btn_play").vw.setTop((int)(((views.get("pnl_footer").vw.getTop())+0)));
views.get("btn_pause").vw.setWidth((int)(((56d * scale)-0)));

views.get("btn_pause").vw.setHeight((int)((views.get("btn_home").vw.getWidth())));
views.get("btn_pause").vw.setLeft((int)((((views.get("pnl_footer").vw.getLeft())+(views.get("pnl_footer").vw.getWidth()/2)-(views.get("btn_pause").vw.getWidth()/2)))));
views.get("btn_pause").vw.setTop((int)(((views.get("pnl_footer").vw.getTop())+0)));
views.get("btn_setting").vw.setWidth((int)(((56d * scale)-0)));

views.get("btn_setting").vw.setHeight((int)((views.get("btn_setting").vw.getWidth())));
// Centers vertically within pnl_header's height measured from 0.
views.get("btn_setting").vw.setTop((int)((((views.get("pnl_header").vw.getHeight()/2d)-(views.get("btn_setting").vw.getHeight()/2)))));
views.get("btn_setting").vw.setLeft((int)((((views.get("pnl_header").vw.getLeft())+(25d * scale)))));
views.get("btn_setting_active").vw.setWidth((int)((views.get("btn_setting").vw.getWidth())));

views.get("btn_setting_active").vw.setHeight((int)((views.get("btn_setting_active").vw.getWidth())));
views.get("btn_setting_active").vw.setTop((int)((((views.get("pnl_header").vw.getHeight()/2d)-(views.get("btn_setting_active").vw.getHeight()/2)))));
// The active variant copies btn_setting's size and position so that it can replace it in place.
views.get("btn_setting_active").vw.setLeft((int)((views.get("btn_setting").vw.getLeft())));
views.get("btn_list").vw.setWidth((int)(((56d * scale)-0)));

views.get("btn_list").vw.setHeight((int)((views.get("btn_list").vw.getWidth())));
views.get("btn_list").vw.setTop((int)((((views.get("pnl_header").vw.getHeight()/2d)-(views.get("btn_list").vw.getHeight()/2)))));
views.get("btn_list").vw.setLeft((int)((((views.get("pnl_header").vw.getLeft())+(views.get("pnl_header").vw.getWidth())-(25d * scale)-(views.get("btn_list").vw.getWidth())))));
views.get("btn_list_active").vw.setWidth((int)((views.get("btn_list").vw.getWidth())));

views.get("btn_list_active").vw.setHeight((int)((views.get("btn_list_active").vw.getWidth())));
views.get("btn_list_active").vw.setTop((int)((((views.get("pnl_header").vw.getHeight()/2d)-(views.get("btn_list_active").vw.getHeight()/2)))));
// Right-aligns to btn_list; because the widths are equal, this yields the same left edge.
views.get("btn_list_active").vw.setLeft((int)((((views.get("btn_list").vw.getLeft())+(views.get("btn_list").vw.getWidth())-(views.get("btn_list_active").vw.getWidth())))));
// The 5 is subtracted in raw pixels without scaling, so the inset shrinks relative to the button
// on denser screens.
views.get("img_madah").vw.setWidth((int)(((views.get("btn_list").vw.getWidth())-(5d))));

views.get("img_madah").vw.setHeight((int)((views.get("img_madah").vw.getWidth())));
// Centers img_madah on btn_list's center point.
views.get("img_madah").vw.setTop((int)((((views.get("btn_list").vw.getTop())+(views.get("btn_list").vw.getHeight()/2)-(views.get("img_madah").vw.getHeight()/2)))));
views.get("img_madah").vw.setLeft((int)((((views.get("btn_list").vw.getLeft())+(views.get("btn_list").vw.getWidth()/2)-(views.get("img_madah").vw.getWidth()/2)))));
// Centers lbl_name vertically in the header, using the height that scaleAll left on the label.
views.get("lbl_name").vw.setTop((int)((((views.get("pnl_header").vw.getTop())+(views.get("pnl_header").vw.getHeight()/2)-(views.get("lbl_name").vw.getHeight()/2)))));
views.get("img_frame").vw.setWidth((int)((1d / 1 * width)));

// Keeps a 1.88 width-to-height ratio; a width of 1080 gives 574.
views.get("img_frame").vw.setHeight((int)((((views.get("img_frame").vw.getWidth()) / (1.880000)))));
views.get("btn_min").vw.setWidth((int)(((45d * scale)-0)));

views.get("btn_min").vw.setHeight((int)((views.get("btn_min").vw.getWidth())));
// Half the height difference between btn_pause and btn_min; at scale 2 this is (112 − 90)/2 = 11.
views.get("btn_min").vw.setTop((int)((((views.get("btn_pause").vw.getHeight()-views.get("btn_min").vw.getHeight())/2d))));
// Places btn_min 10 × scale to the left of btn_pause; btn_zoom then continues leftward from
// btn_min.
views.get("btn_min").vw.setLeft((int)((((views.get("btn_pause").vw.getLeft())-(10d * scale)-(views.get("btn_min").vw.getWidth())))));
views.get("btn_zoom").vw.setWidth((int)((views.get("btn_min").vw.getWidth())));

views.get("btn_zoom").vw.setHeight((int)((views.get("btn_min").vw.getWidth())));
views.get("btn_zoom").vw.setTop((int)((views.get("btn_min").vw.getTop())));
views.get("btn_zoom").vw.setLeft((int)((((views.get("btn_min").vw.getLeft())-(10d * scale)-(views.get("btn_zoom").vw.getWidth())))));
views.get("btn_tran").vw.setWidth((int)((views.get("btn_min").vw.getWidth())));

views.get("btn_tran").vw.setHeight((int)((views.get("btn_min").vw.getWidth())));
views.get("btn_tran").vw.setTop((int)((views.get("btn_min").vw.getTop())));
// btn_tran and then btn_stop chain to the right of btn_pause, each with a 10 × scale gap.
views.get("btn_tran").vw.setLeft((int)((((views.get("btn_pause").vw.getLeft())+(views.get("btn_pause").vw.getWidth())+(10d * scale)))));
views.get("btn_stop").vw.setWidth((int)((views.get("btn_min").vw.getWidth())));

views.get("btn_stop").vw.setHeight((int)((views.get("btn_min").vw.getWidth())));
views.get("btn_stop").vw.setTop((int)((views.get("btn_min").vw.getTop())));
views.get("btn_stop").vw.setLeft((int)((((views.get("btn_tran").vw.getLeft())+(views.get("btn_tran").vw.getWidth())+(10d * scale)))));
// Centers pnl_tabligh horizontally using the width left by scaleAll.
views.get("pnl_tabligh").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("pnl_tabligh").vw.getWidth()/2)))));
// Centers lbl_text within pnl_tabligh's width and height measured from 0.
views.get("lbl_text").vw.setLeft((int)((((views.get("pnl_tabligh").vw.getWidth()/2d)-(views.get("lbl_text").vw.getWidth()/2)))));
views.get("lbl_text").vw.setTop((int)((((views.get("pnl_tabligh").vw.getHeight()/2d)-(views.get("lbl_text").vw.getHeight()/2)))));
views.get("pnl_tap").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("pnl_tap").vw.getWidth()/2)))));
// Anchors pnl_tap to the bottom edge and centers it horizontally.
views.get("pnl_tap").vw.setTop((int)((((1d / 1 * height)-(views.get("pnl_tap").vw.getHeight())))));

	}
}
