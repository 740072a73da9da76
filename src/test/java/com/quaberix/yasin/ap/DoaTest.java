/*
 * Drives the doa text screen, reached by launching main and clicking its text button. It checks
 * the verse rows, play and pause, the highlight that follows along, the progress timer, row taps,
 * the translation and zoom buttons, the settings popup, back and home handling, and the one-time
 * reminder notification. The player shadow reports a 17 s recording. A row's color is read from
 * the GradientDrawable behind its inner panel, and its text from that panel's two TextViews. Timed
 * checks depend on settle advancing the clock in 10 ms steps.
 */
package com.quaberix.yasin.ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

public class DoaTest extends AppTest {
	/**
	 * Background colors of a row's inner panel when it is highlighted and when it is plain.
	 */
	static final int HIGHLIGHT = 0xff212133, PLAIN = 0x3cffffff;

	@Before
	public void recording() {
		// Robolectric's player decodes nothing: the recording is 17 s long
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(17000, 0));
	}

	/** Opens the text screen from main, as a user would. */
	static ActivityController<doa> openDoa() {
		main m = launchMain().get();
		m._imgmatn.getObject().performClick();
		return follow(doa.class);
	}

	static ListView list(doa d) {
		return d._verselist.getObject();
	}

	/** The row panel of the given position, bound by the list. */
	static ViewGroup row(doa d, int position) {
		ListView l = list(d);
		// A visible row is taken from the list's children. A row off screen is bound fresh by the
		// adapter with no recycled view.
		View r = l.getChildAt(position - l.getFirstVisiblePosition());
		return (ViewGroup) (r != null ? r : l.getAdapter().getView(position, null, l));
	}

	static TextView line(doa d, int position, int which) {
		// Child 0 of a row is its inner panel. Within that panel, child 0 is the verse line and
		// child 1 the translation line.
		return (TextView) ((ViewGroup) row(d, position).getChildAt(0)).getChildAt(which);
	}

	static int color(doa d, int position) {
		return ((GradientDrawable) row(d, position).getChildAt(0).getBackground()).getColor().getDefaultColor();
	}

	static void click(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
		v.getObject().performClick();
		// The 20 ms let the work that the click posted run.
		settle(20);
	}

	@Test
	public void openingShowsTheVersesFromTheDatabase() {
		doa d = openDoa().get();
		// 0.9 of 470 gives 423, the expected top of the play button.
		assertEquals((int) (0.9 * 470), d._imgplay.getTop());
		assertEquals(5, list(d).getAdapter().getCount());
		assertEquals("وَالْقُرْآنِ الْحَكِيمِ", line(d, 1, 0).getText().toString());
		assertEquals("سوگند به قرآن حکیم", line(d, 1, 1).getText().toString());
		// 24 comes from starter._fontsize, and the translation line is 10 smaller at 14.
		assertEquals(24f, line(d, 1, 0).getTextSize(), 0);
		assertEquals(14f, line(d, 1, 1).getTextSize(), 0);
		assertEquals("این قرآن از سوی خداوند توانا و مهربان نازل شده است", line(d, 4, 1).getText().toString());
		assertEquals("یس", d._lbl_name.getObject().getText().toString());
		// One timestamp for each of the five rows.
		assertEquals(5, d._timestamps.getSize());
		assertEquals(17000, d._player.getObject().getDuration());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("failed: No ads: stand-in")));
	}

	@Test
	public void playHighlightsTheRowAndPauseSwapsBack() {
		doa d = openDoa().get();
		click(d._imgplay);
		assertTrue(d._player.IsPlaying());
		assertEquals(HIGHLIGHT, color(d, 0));
		assertTrue(d._imgpuse.getVisible() && !d._imgplay.getVisible());
		click(d._imgpuse);
		assertFalse(d._player.IsPlaying());
		assertTrue(d._imgplay.getVisible() && !d._imgpuse.getVisible());
	}

	@Test
	public void followAlongMovesTheHighlightAndStopKeepsTheIndex() {
		doa d = openDoa().get();
		click(d._imgplay);
		// After 4100 ms of play the highlight has moved into row 1, and the list has
		// smooth-scrolled there.
		settle(3000 + 1100);
		assertEquals(1, doa._currentindex);
		assertEquals(HIGHLIGHT, color(d, 1));
		assertEquals(PLAIN, color(d, 0));
		assertEquals(1, shadowOf(list(d)).getSmoothScrolledPosition());
		click(d._imgstop);
		assertFalse(d._player.IsPlaying());
		assertEquals(PLAIN, color(d, 1));
		assertEquals(1, doa._currentindex);
		assertTrue(d._imgplay.getVisible());
	}

	@Test
	public void atTheEndTheIndexReturnsToTheTopAfterTheLastRow() {
		doa d = openDoa().get();
		click(d._imgplay);
		settle(15000 + 1100);
		// past the last row the index equals the row count, and the scroll stays on the last row
		assertEquals(5, doa._currentindex);
		assertEquals(4, shadowOf(list(d)).getSmoothScrolledPosition());
		// Two more seconds after the end take the index back to 0, show the toast and scroll to
		// the top.
		settle(2000);
		assertEquals(0, doa._currentindex);
		assertEquals("قبول الحق", ShadowToast.getTextOfLatestToast());
		assertEquals(0, shadowOf(list(d)).getSmoothScrolledPosition());
		assertTrue(d._imgplay.getVisible());
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.msg.startsWith("An error has occurred")));
	}

	@Test
	public void progressOnlyCrossesABoundaryWithin300Ms() {
		doa d = openDoa().get();
		click(d._imgplay);
		// At 3400 ms the index stays 0, yet at 2990 ms it becomes 1. As the test name says, a
		// boundary is only crossed when the position is less than 300 ms before it.
		d._player.setPosition(3400);
		settle(100);
		assertEquals(0, doa._currentindex);
		d._player.setPosition(2990);
		settle(100);
		assertEquals(1, doa._currentindex);
	}

	@Test
	public void tappingARowHighlightsItAloneAndPlaysFromWhereThePreviousEnds() {
		doa d = openDoa().get();
		click(d._imgplay);
		row(d, 2).getChildAt(0).performClick();
		settle(20);
		assertEquals(HIGHLIGHT, color(d, 2));
		assertEquals(PLAIN, color(d, 0));
		assertEquals(2, doa._currentindex);
		assertTrue(d._player.IsPlaying());
		// Tapping row 2 seeks to where row 1 ends, about 6000 ms give or take 30, and leaves only
		// row 2 highlighted.
		assertEquals(6000, d._player.getPosition(), 30);
		row(d, 0).getChildAt(0).performClick();
		settle(20);
		// Row 0 has no earlier row, so playback restarts from 0.
		assertEquals(0, d._player.getPosition(), 30);
		assertEquals(HIGHLIGHT, color(d, 0));
		assertEquals(PLAIN, color(d, 2));
	}

	@Test
	public void translationToggles() {
		doa d = openDoa().get();
		click(d._imgtarjomeh);
		// INVISIBLE rather than GONE, so the translation line still takes up its space in the row.
		assertEquals(View.INVISIBLE, line(d, 0, 1).getVisibility());
		assertEquals(View.INVISIBLE, line(d, 3, 1).getVisibility());
		click(d._imgtarjomeh);
		assertEquals(View.VISIBLE, line(d, 0, 1).getVisibility());
	}

	@Test
	public void zoomChangesEveryRowAndIsKeptForTheNextOpening() {
		ActivityController<doa> c = openDoa();
		doa d = c.get();
		click(d._imgzoomin);
		// One zoom-in raises the verse size by 1, from 24 to 25, and stores the new size in
		// starter._fontsize.
		assertEquals(25f, line(d, 0, 0).getTextSize(), 0);
		assertEquals(25f, line(d, 3, 0).getTextSize(), 0);
		assertEquals(25, starter._fontsize);
		click(d._imgzoomout);
		click(d._imgzoomout);
		// Two zoom-outs from 25 give 23, and the translation line follows at 23 minus 10, which is
		// 13.
		assertEquals(23f, line(d, 2, 0).getTextSize(), 0);
		assertEquals(13f, line(d, 2, 1).getTextSize(), 0);
		// freshProcess runs only between tests, so reopening within this test still finds 23 in
		// the static field.
		c.pause().stop().destroy();
		d = openDoa().get();
		assertEquals(23f, line(d, 0, 0).getTextSize(), 0);
	}

	@Test
	public void settingsMenuOpensTheStorePage() {
		doa d = openDoa().get();
		click(d._btn_setting);
		PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals(1, p.getMenu().size());
		assertEquals("نظر دادن", p.getMenu().getItem(0).getTitle().toString());
		// The popup's listener is called directly with the item whose id is 1, the menu's only
		// item.
		shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(1));
		MainTest.assertStoreIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void backReleasesEverythingAndReturnsToMain() {
		doa d = openDoa().get();
		click(d._imgplay);
		// Back is sent through onKeyDown as a key-down event alone.
		d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle(20);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(doa._progresstimer.getEnabled());
		assertFalse(d._player.IsPlaying());
		assertTrue(d.isFinishing());
		assertEquals(R.anim.fade_in, shadowOf(d).getPendingTransitionEnterAnimationResourceId());
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(main.class.getName(), i.getComponent().getClassName());
	}

	@Test
	public void homeReleasesTheWakeLockAndProgressTimerUntilTheScreenReturns() {
		ActivityController<doa> c = openDoa();
		click(c.get()._imgplay);
		// A pause alone releases the wake lock and stops the timer; a resume and 20 ms settle
		// bring both back.
		c.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(doa._progresstimer.getEnabled());
		c.resume();
		settle(20);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(doa._progresstimer.getEnabled());
	}

	@Test
	public void reminderIsPostedOnceOnTheFirstOpening() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		ActivityController<doa> c = openDoa();
		// Nothing is posted within 5000 ms of opening, but one notification is there by 6500 ms,
		// and it opens main.
		settle(5000);
		assertEquals(0, shadowOf(nm).size());
		settle(1500);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		nm.cancelAll();
		// A second opening in the same process posts nothing, even after 7000 ms.
		c.pause().stop().destroy();
		openDoa();
		settle(7000);
		assertEquals(0, shadowOf(nm).size());
	}
}
