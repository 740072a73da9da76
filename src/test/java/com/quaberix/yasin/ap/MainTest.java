package com.quaberix.yasin.ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

public class MainTest extends AppTest {
	static File internal(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(internal(name).toPath()), "UTF-8");
	}

	static void write(String name, String text) throws Exception {
		Files.write(internal(name).toPath(), text.getBytes("UTF-8"));
	}

	/** Launches main n times in one process, each launch ended before the next. */
	static main launches(int n) {
		for (int i = 1; i < n; i++)
			launchMain().pause().stop().destroy();
		return launchMain().get();
	}

	static boolean visible(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
		return v.getObject().getVisibility() == View.VISIBLE;
	}

	static void touchAt(View root, float x, float y) {
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		settle(100);
	}

	static void touch(View v) {
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		touchAt(v.getRootView(), xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f);
	}

	static void back(main m) {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle(100);
	}

	@Test
	public void firstLaunchCopiesDatabaseCountsAndFadesTheMenuIn() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		main m = Robolectric.buildActivity(main.class, launcher).setup().get();
		settle(600);
		assertTrue(internal(cod._db_file_name).exists());
		assertTrue(main._database.IsInitialized());
		assertEquals("1", read("num.txt"));
		// LS_lytmain: imgmatn's top is 49% of the height
		assertEquals((int) (0.49 * 470), m._imgmatn.getTop());
		assertTrue(visible(m._logo));
		assertFalse(visible(m._imgmatn));
		settle(1000);
		assertTrue(visible(m._imgmatn) && visible(m._imgfazael));
		assertFalse(visible(m._imgcomment));
		settle(1200);
		assertTrue(visible(m._imgcomment) && visible(m._img_policy));
	}

	@Test
	public void laterLaunchShowsTheMenuAtOnce() throws Exception {
		launches(1);
		main m = launches(1);
		assertEquals("2", read("num.txt"));
		for (anywheresoftware.b4a.objects.ViewWrapper<?> v : new anywheresoftware.b4a.objects.ViewWrapper<?>[] {
				m._logo, m._imgmatn, m._imgfazael, m._imgcomment, m._img_policy })
			assertTrue(visible(v));
	}
}
