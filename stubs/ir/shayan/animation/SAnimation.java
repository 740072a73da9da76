// Stand-in for the SAnimation library: FadeIn shows a view, fades its alpha in with a property
// animator and then raises <event>_animationend.
package ir.shayan.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import anywheresoftware.b4a.BA;

public class SAnimation {
	public void FadeIn(BA ba, String eventName, Object view, long duration) {
		View v = (View) view;
		v.setVisibility(View.VISIBLE);
		ObjectAnimator a = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).setDuration(duration);
		a.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				ba.raiseEvent(SAnimation.this, eventName.toLowerCase(BA.cul) + "_animationend");
			}
		});
		a.start();
	}
}
