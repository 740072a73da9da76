/*
 * Runs as a test only to print main's screen. After launchMain it walks the decor view tree and
 * prints each visible view with its resource name or class, its text or size, and its position. If
 * the policy dialog is showing, it prints that too.
 */
package com.quaberix.yasin.ap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

/** The README's start command: opens the main screen and prints what it shows. Not part of the test run. */
public class Start extends AppTest {
	@Test
	public void start() {
		main m = launchMain().get();
		System.out.println("Main screen of " + m.getPackageName() + ":");
		print((ViewGroup) m.getWindow().getDecorView(), "  ");
		android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing())
			System.out.println("Dialog \"" + shadowOf(d).getTitle() + "\": " + shadowOf(d).getMessage());
	}

	static void print(ViewGroup group, String indent) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			// A hidden view is skipped together with everything under it.
			if (v.getVisibility() != View.VISIBLE)
				continue;
			// Views without a positive id print their class name, because getResourceEntryName
			// needs a real resource id.
			String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
			String what = v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : v.getWidth() + "x" + v.getHeight();
			System.out.println(indent + name + " " + what + " at " + v.getLeft() + "," + v.getTop());
			if (v instanceof ViewGroup)
				print((ViewGroup) v, indent + "  ");
		}
	}
}
