/*
 * Centers imgtopashoora in the band from 16% to 25% of the screen height, and fills the area below
 * it with scrollview1, from 27% of the height to the bottom and from 6% to 94% of the width.
 */
package com.quaberix.yasin.ap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytfazael
{
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imgtopashoora").vw.setTop((int)((((16d / 100 * height))-0)));

views.get("imgtopashoora").vw.setHeight((int)(((25d / 100 * height)-(16d / 100 * height))));
// At a height of 1920, the height is 172 and the width is 172 × 2.857 = 491.4, truncated to 491.
views.get("imgtopashoora").vw.setWidth((int)((((views.get("imgtopashoora").vw.getHeight()) * (2.857)))));
views.get("imgtopashoora").vw.setLeft((int)((((0.5d * ((width-0)) )-(views.get("imgtopashoora").vw.getWidth()/2)))));
views.get("scrollview1").vw.setTop((int)((((27d / 100 * height))-0)));

views.get("scrollview1").vw.setHeight((int)(((1d / 1 * height)-(27d / 100 * height))));

views.get("scrollview1").vw.setLeft((int)(((6d / 100 * width))));

views.get("scrollview1").vw.setWidth((int)((((94d / 100 * width)-(6d / 100 * width)))));

	}
}
