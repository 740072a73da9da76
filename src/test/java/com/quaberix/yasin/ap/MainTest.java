/*
 * Exercises main, the launch screen. It covers the database copy and launch count in num.txt, the
 * staggered fade-in of the menu, and the privacy policy dialog. It also covers the rate prompt
 * shown every third launch until num2.txt records a rating, the star card, the store and browser
 * intents, and the buttons that open doa and actfazael. The file helpers work in the app's
 * internal files directory. launches(n) repeats launches in one process, each ended before the
 * next, so the count in num.txt builds up across them.
 */
package com.quaberix.yasin.ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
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

	/**
	 * Sends a down and an up at the same point, 50 ms apart, to the root view, so the touch goes
	 * through normal dispatch and reaches whichever view takes it there.
	 */
	static void touchAt(View root, float x, float y) {
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		settle(100);
	}

	static void touch(View v) {
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		// Aims at the centre of v in window coordinates.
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
		// After 600 ms the database copy exists, num.txt reads 1, and only the logo is showing.
		settle(600);
		assertTrue(internal(cod._db_file_name).exists());
		assertTrue(main._database.IsInitialized());
		assertEquals("1", read("num.txt"));
		// LS_lytmain: imgmatn's top is 49% of the height
		assertEquals((int) (0.49 * 470), m._imgmatn.getTop());
		assertTrue(visible(m._logo));
		assertFalse(visible(m._imgmatn));
		// By 1600 ms the text and virtues buttons have faded in; the comment and policy buttons
		// follow by 2800 ms.
		settle(1000);
		assertTrue(visible(m._imgmatn) && visible(m._imgfazael));
		assertFalse(visible(m._imgcomment));
		settle(1200);
		assertTrue(visible(m._imgcomment) && visible(m._img_policy));
	}

	@Test
	public void laterLaunchShowsTheMenuAtOnce() throws Exception {
		launches(1);
		// The second launch counts 2 and shows every menu view at once, with no settle needed.
		main m = launches(1);
		assertEquals("2", read("num.txt"));
		for (anywheresoftware.b4a.objects.ViewWrapper<?> v : new anywheresoftware.b4a.objects.ViewWrapper<?>[] {
				m._logo, m._imgmatn, m._imgfazael, m._imgcomment, m._img_policy })
			assertTrue(visible(v));
	}

	@Test
	public void privacyPolicyShowsOnFirstLaunchAndOnTap() throws Exception {
		main m = launchMain().get();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Privacy Policy...", shadowOf(d).getTitle());
		assertEquals(read("policy.txt"), shadowOf(d).getMessage());
		d.dismiss();
		m._img_policy.getObject().performClick();
		settle(100);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again != d && again.isShowing());
		again.dismiss();
		// A later launch must not show the dialog, so the latest dialog is still the one dismissed
		// by hand.
		launchMain().pause().stop().destroy();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == again);
	}

	static ViewGroup card(main m) {
		return (ViewGroup) m._ratepanel.getObject().getChildAt(0);
	}

	/**
	 * Returns null when no TextView in the card has exactly that text.
	 */
	static View labelWithText(main m, String text) {
		ViewGroup c = card(m);
		for (int i = 0; i < c.getChildCount(); i++)
			if (c.getChildAt(i) instanceof TextView && ((TextView) c.getChildAt(i)).getText().toString().equals(text))
				return c.getChildAt(i);
		return null;
	}

	@Test
	public void ratePromptOnThirdLaunchToggledByBackHiddenByOverlayTap() throws Exception {
		main m = launches(3);
		assertTrue(visible(m._ratepanel));
		// Back toggles the panel, hiding it when shown and showing it when hidden.
		back(m);
		assertFalse(visible(m._ratepanel));
		back(m);
		assertTrue(visible(m._ratepanel));
		// A tap on the card leaves the panel up, while a tap at (3, 3), on the overlay outside the
		// card, hides it.
		touch(card(m));
		assertTrue(visible(m._ratepanel));
		touchAt(m._ratepanel.getObject(), 3, 3);
		assertFalse(visible(m._ratepanel));
		// other keys, volume among them, are left to the system
		assertFalse(m.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(visible(m._ratepanel));
	}

	@Test
	public void ratePromptShowsOnEveryThirdLaunchUntilRated() throws Exception {
		for (int n = 1; n <= 9; n++) {
			if (n == 7)
				write("num2.txt", "1");
			ActivityController<main> c = launchMain();
			// Expected to be visible on launches 3 and 6 only. Writing 1 to num2.txt before launch
			// 7 marks the app as rated, so launch 9 shows nothing.
			assertEquals("launch " + n, n % 3 == 0 && n < 7, visible(c.get()._ratepanel));
			c.pause().stop().destroy();
		}
	}

	/**
	 * The text of the card's rate label, matched exactly by labelWithText.
	 */
	static final String RATE = "\u062b\u0628\u062a \u0646\u0638\u0631 \ud83d\ude0d";

	static boolean lit(main m, int star) {
		android.graphics.Bitmap b = ((BitmapDrawable) m._stars[star].getObject().getBackground()).getBitmap();
		// A star counts as lit when the centre pixel of its bitmap has the color 0xFFFFC107.
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFFFC107;
	}

	/**
	 * Expects a view intent for the app's store details page, limited to the store app's package.
	 */
	static void assertStoreIntent(Intent i) {
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.quaberix.yasin.ap", i.getDataString());
		assertEquals("com.android.vending", i.getPackage());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the stars' pixels
	public void starsLightUpToTheTappedOneAndLowRatingsOnlyHideThePanel() throws Exception {
		main m = launches(3);
		// Tapping the star at index 2 lights indexes 0 to 2 and no others.
		m._stars[2].getObject().performClick();
		for (int i = 0; i < 5; i++)
			assertEquals("star " + i, i <= 2, lit(m, i));
		m._stars[3].getObject().performClick();
		// Card child 6 submits the rating. With four stars it hides the panel, adds no Exit label
		// and writes 0 to num2.txt.
		card(m).getChildAt(6).performClick();
		assertFalse(visible(m._ratepanel));
		assertNull(labelWithText(m, "Exit"));
		assertEquals("0", read("num2.txt"));
	}

	@Test
	public void fiveStarsLeadToTheStoreAndExit() throws Exception {
		main m = launches(3);
		m._stars[4].getObject().performClick();
		// With five stars, submitting keeps the panel up and offers the rate label and an Exit
		// label.
		card(m).getChildAt(6).performClick();
		assertTrue(visible(m._ratepanel));
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		labelWithText(m, RATE).performClick();
		assertStoreIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(visible(m._ratepanel));
		assertEquals("1", read("num2.txt"));
		labelWithText(m, "Exit").performClick();
		// Exit ends the whole process rather than just the activity.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void withoutTheStoreAppTheRateButtonOpensTheStorePageInTheBrowser() throws Exception {
		main m = launches(3);
		m._stars[4].getObject().performClick();
		card(m).getChildAt(6).performClick();
		// With checkActivities on, starting an intent that no activity handles fails. The store
		// intent fails that way, so the app has to fall back to an https intent, and the browser
		// registered here handles it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addActivityIfNotPresent(browser);
		IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
		view.addCategory(Intent.CATEGORY_DEFAULT);
		view.addDataScheme("https");
		pm.addIntentFilterForActivity(browser, view);
		labelWithText(m, RATE).performClick();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("https://play.google.com/store/apps/details?id=com.quaberix.yasin.ap", i.getDataString());
		assertFalse(visible(m._ratepanel));
		assertEquals("1", read("num2.txt"));
	}

	@Test
	public void commentOpensTheStorePage() {
		main m = launchMain().get();
		m._imgcomment.getObject().performClick();
		assertStoreIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void menuButtonsOpenTheirScreensWithTheFadeAndNoAd() {
		// Before any launch in this test no ad failure is logged; launching main adds one.
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.msg.startsWith("Failed: ")));
		main m = launchMain().get();
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Failed: No ads: stand-in")));
		m._imgmatn.getObject().performClick();
		// Opening a screen uses fade_in to enter and fade_out to leave main.
		assertEquals(R.anim.fade_in, shadowOf(m).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, shadowOf(m).getPendingTransitionExitAnimationResourceId());
		follow(doa.class);
		m._imgfazael.getObject().performClick();
		follow(actfazael.class);
	}
}
