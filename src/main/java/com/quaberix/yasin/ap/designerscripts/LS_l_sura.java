/*
 * Lays out a screen with a header panel, a framed image and a bottom row of square control images,
 * using the screen width, height and density scale. After scaleAll, each view is sized and then
 * placed, and later statements read sizes set by earlier ones, so their order matters. img_header
 * is derived from pnl_header, the corner buttons are centered in pnl_header's height, and the
 * bottom row grows outward from imgplay. Every key read here must exist in views, or get returns
 * null and the next call throws.
 */
package com.quaberix.yasin.ap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_sura
{
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("img_frame").vw.setWidth((int)((1d / 1 * width)));

// The height keeps a 2.115485564304462 width-to-height ratio, so a 1080-pixel width gives about
// 510.5, truncated to 510.
views.get("img_frame").vw.setHeight((int)((((views.get("img_frame").vw.getWidth()) / (2.115485564304462)))));
views.get("img_header").vw.setHeight((int)((views.get("pnl_header").vw.getHeight()-0)));

// This reads the height set just above, so it must follow it; a 100-pixel header gives a width of
// 348.
views.get("img_header").vw.setWidth((int)((((views.get("img_header").vw.getHeight() * (3.480000)))-0)));
// Centers the view horizontally: 0.5 × 1080 − 348/2 = 366.
views.get("img_header").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("img_header").vw.getWidth()/2)))));

views.get("btn_setting").vw.setWidth((int)(((56d * scale)-0)));

views.get("btn_setting").vw.setHeight((int)((views.get("btn_setting").vw.getWidth())));
// Half of pnl_header's height minus half the button's height, measured from 0 rather than from
// pnl_header's top.
views.get("btn_setting").vw.setTop((int)((((views.get("pnl_header").vw.getHeight()/2d)-(views.get("btn_setting").vw.getHeight()/2)))));
views.get("btn_setting").vw.setLeft((int)((((views.get("pnl_header").vw.getLeft())+(25d * scale)))));
views.get("img_madah").vw.setWidth((int)(((56d * scale)-0)));

views.get("img_madah").vw.setHeight((int)((views.get("img_madah").vw.getWidth())));
views.get("img_madah").vw.setTop((int)((((views.get("pnl_header").vw.getHeight()/2d)-(views.get("img_madah").vw.getHeight()/2)))));
// Right-aligns the view inside pnl_header with the same 25 × scale margin that btn_setting has on
// the left.
views.get("img_madah").vw.setLeft((int)((((views.get("pnl_header").vw.getLeft())+(views.get("pnl_header").vw.getWidth())-(25d * scale)-(views.get("img_madah").vw.getWidth())))));
views.get("img_madah2").vw.setWidth((int)(((56d * scale)-0)));

views.get("img_madah2").vw.setHeight((int)((views.get("img_madah2").vw.getWidth())));
views.get("img_madah2").vw.setTop((int)((((views.get("pnl_header").vw.getHeight()/2d)-(views.get("img_madah2").vw.getHeight()/2)))));
// img_madah2 gets exactly the same box as img_madah, so the two overlap.
views.get("img_madah2").vw.setLeft((int)((((views.get("pnl_header").vw.getLeft())+(views.get("pnl_header").vw.getWidth())-(25d * scale)-(views.get("img_madah2").vw.getWidth())))));
views.get("imgplay").vw.setTop((int)((((90d / 100 * height))-0)));

// 9% of the height; at a height of 1920 this is 1900.8 − 1728 = 172.8, truncated to 172, and the
// next line makes the view square.
views.get("imgplay").vw.setHeight((int)(((99d / 100 * height)-(90d / 100 * height))));
views.get("imgplay").vw.setWidth((int)(((views.get("imgplay").vw.getHeight()-0))));
views.get("imgplay").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("imgplay").vw.getWidth()/2)))));
// imgpuse takes the same box as imgplay.
views.get("imgpuse").vw.setTop((int)((((90d / 100 * height))-0)));

views.get("imgpuse").vw.setHeight((int)(((99d / 100 * height)-(90d / 100 * height))));
views.get("imgpuse").vw.setWidth((int)(((views.get("imgpuse").vw.getHeight()-0))));
views.get("imgpuse").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("imgpuse").vw.getWidth()/2)))));
// The side buttons span 91%–98% of the height, so they are one percent shorter than imgplay at
// both top and bottom.
views.get("imgzoomin").vw.setTop((int)((((91d / 100 * height))-0)));

views.get("imgzoomin").vw.setHeight((int)(((98d / 100 * height)-(91d / 100 * height))));
views.get("imgzoomin").vw.setWidth((int)(((views.get("imgzoomin").vw.getHeight()-0))));
// Starts 8 × scale to the right of imgplay's right edge.
views.get("imgzoomin").vw.setLeft((int)((((views.get("imgplay").vw.getLeft())+(views.get("imgplay").vw.getWidth())+(8d * scale))-0)));
views.get("imgstop").vw.setTop((int)((views.get("imgzoomin").vw.getTop())));

// Top + height − top reduces to imgzoomin's height.
views.get("imgstop").vw.setHeight((int)((((views.get("imgzoomin").vw.getTop())+(views.get("imgzoomin").vw.getHeight())-(views.get("imgzoomin").vw.getTop())))));
views.get("imgstop").vw.setWidth((int)((views.get("imgzoomin").vw.getWidth())));

views.get("imgstop").vw.setLeft((int)((((views.get("imgzoomin").vw.getLeft())+(views.get("imgzoomin").vw.getWidth())+(8d * scale))-0)));
views.get("imgzoomout").vw.setTop((int)((views.get("imgzoomin").vw.getTop())));

views.get("imgzoomout").vw.setHeight((int)((((views.get("imgzoomin").vw.getTop())+(views.get("imgzoomin").vw.getHeight())-(views.get("imgzoomin").vw.getTop())))));
views.get("imgzoomout").vw.setWidth((int)((views.get("imgzoomin").vw.getWidth())));

// Mirrors imgzoomin on the left of imgplay, ending 8 × scale before imgplay's left edge.
views.get("imgzoomout").vw.setLeft((int)((((views.get("imgplay").vw.getLeft())-(8d * scale)-(views.get("imgzoomout").vw.getWidth())))));
views.get("imgtarjomeh").vw.setTop((int)((views.get("imgzoomin").vw.getTop())));

views.get("imgtarjomeh").vw.setHeight((int)((((views.get("imgzoomin").vw.getTop())+(views.get("imgzoomin").vw.getHeight())-(views.get("imgzoomin").vw.getTop())))));
views.get("imgtarjomeh").vw.setWidth((int)((views.get("imgzoomin").vw.getWidth())));

// Continues the row leftward from imgzoomout, so this line must come after imgzoomout's left is
// set.
views.get("imgtarjomeh").vw.setLeft((int)((((views.get("imgzoomout").vw.getLeft())-(8d * scale)-(views.get("imgtarjomeh").vw.getWidth())))));

	}
}
