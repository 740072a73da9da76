/*
 * Stretches imageview1 across the full screen width and pins it to the top-left corner, leaving
 * its height unchanged; unlike the other layouts here, it does not call scaleAll.
 */
package com.quaberix.yasin.ap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_go
{
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
		LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)((0d / 100 * width)));
views.get("imageview1").vw.setWidth((int)((((100d - 0) / 100 * width))));
views.get("imageview1").vw.setTop((int)((0d / 100 * height)));

	}
}
