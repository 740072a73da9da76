// Stand-in for the NineOldAndroids library's ObjectAnimator: an android.animation.ObjectAnimator.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ObjectAnimator extends AbsObjectWrapper<android.animation.ObjectAnimator> {
	/**
	 * Ignores ba and eventName, so unlike the library no animation events are raised.
	 */
	public void InitializeFloat(BA ba, View target, String property, float from, float to, String eventName) {
		setObject(android.animation.ObjectAnimator.ofFloat(target, property, from, to));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		getObject().setInterpolator(interpolator);
	}

	public TimeInterpolator INTERPOLATOR_LINEAR() {
		return new LinearInterpolator();
	}
}
