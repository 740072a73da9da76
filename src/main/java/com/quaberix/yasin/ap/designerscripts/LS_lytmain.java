/*
 * Stacks logo, imgmatn and imgfazael centered in fixed height bands, each with its width derived
 * from its height by a fixed ratio. It then puts imgcomment and img_policy side by side in the
 * 75%–84% band.
 */
package com.quaberix.yasin.ap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytmain
{
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("logo").vw.setTop((int)((12d / 100 * height)));

views.get("logo").vw.setHeight((int)((44d / 100 * height)-(12d / 100 * height)));
// The width is 1.227 times the 32%-of-height band, so the logo's shape does not depend on the
// screen width.
views.get("logo").vw.setWidth((int)((((views.get("logo").vw.getHeight()) * (1.227)))));
views.get("logo").vw.setLeft((int)(((0.5d * ((width)) )-(views.get("logo").vw.getWidth()/2))));
views.get("imgmatn").vw.setTop((int)((49d / 100 * height)));

views.get("imgmatn").vw.setHeight((int)((56d / 100 * height)-(49d / 100 * height)));
// imgmatn and imgfazael share the 4.421 ratio and a 7% band, so both get the same size.
views.get("imgmatn").vw.setWidth((int)((((views.get("imgmatn").vw.getHeight()) * (4.421)))));
views.get("imgmatn").vw.setLeft((int)(((0.5d * ((width)) )-(views.get("imgmatn").vw.getWidth()/2))));
views.get("imgfazael").vw.setTop((int)((58d / 100 * height)));

views.get("imgfazael").vw.setHeight((int)((65d / 100 * height)-(58d / 100 * height)));
views.get("imgfazael").vw.setWidth((int)((((views.get("imgfazael").vw.getHeight()) * (4.421)))));
views.get("imgfazael").vw.setLeft((int)(((0.5d * ((width)) )-(views.get("imgfazael").vw.getWidth()/2))));
views.get("imgcomment").vw.setTop((int)((75d / 100 * height)));

views.get("imgcomment").vw.setHeight((int)((84d / 100 * height)-(75d / 100 * height)));
views.get("imgcomment").vw.setWidth((int)((((views.get("imgcomment").vw.getHeight()) / (1.036)))));

// width − width cancels, leaving the left edge at 55% of the width; 594 for a 1080-pixel screen.
views.get("imgcomment").vw.setLeft((int)((((width)) - (width) + (((55d) / 100 * width)))));
views.get("img_policy").vw.setTop((int)((75d / 100 * height)));

views.get("img_policy").vw.setHeight((int)((84d / 100 * height)-(75d / 100 * height)));
views.get("img_policy").vw.setWidth((int)((((views.get("img_policy").vw.getHeight()) / (1.036)))));

// The right edge sits at 45% of the width (486 for a 1080-pixel screen), leaving a 10% gap before
// imgcomment.
views.get("img_policy").vw.setLeft((int)((((width)) - (width) + (((45d) / 100 * width))-(views.get("img_policy").vw.getWidth()))));

	}
}
