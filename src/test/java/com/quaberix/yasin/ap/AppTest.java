/*
 * Base class for the Robolectric tests. freshProcess closes any open databases and resets the
 * static B4A state of main, doa and actfazael before each test. The helpers launch main from the
 * launcher, follow the activity it started, and advance the main looper in 10 ms steps.
 */
package com.quaberix.yasin.ap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Each test starts the app as a new process would: Robolectric keeps static fields between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void freshProcess() throws Exception {
		// animations run on the test's clock
		ShadowChoreographer.setPaused(true);
		// Closes both database handles left open by an earlier test before their owners' state is
		// reset.
		for (anywheresoftware.b4a.sql.SQL db : new anywheresoftware.b4a.sql.SQL[] { main._database, doa._db })
			if (db != null && db.IsInitialized())
				db.getObject().close();
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		// main keeps this flag private, so reflection is used to clear it and let the next launch
		// run main's process globals again.
		Field f = main.class.getDeclaredField("processGlobalsRun");
		f.setAccessible(true);
		f.setBoolean(null, false);
		doa.processBA = null;
		doa.mostCurrent = null;
		doa.isFirst = true;
		actfazael.processBA = null;
		actfazael.mostCurrent = null;
		actfazael.isFirst = true;
	}

	/** Runs the app's clock on, a frame at a time. */
	static void settle(long millis) {
		// Advances in 10 ms steps with a shorter last step, so timers and posted runnables fire
		// close to their due times; for example, settle(25) idles 10, 10, then 5 ms.
		for (long t = 0; t < millis; t += 10)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - t)));
	}

	/** Starts main from the launcher and lets its layout and fade-ins run. */
	static ActivityController<main> launchMain() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), main.class.getName());
		// setup() takes the activity through create, start and resume; the 3000 ms afterwards let
		// the delayed fade-ins finish.
		ActivityController<main> c = Robolectric.buildActivity(main.class, launcher).setup();
		settle(3000);
		return c;
	}

	/** Opens the activity that the app asked to start last. */
	static <T extends android.app.Activity> ActivityController<T> follow(Class<T> cls) {
		// Takes the oldest recorded start, and the assertion fails if that start was for a
		// different class.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		org.junit.Assert.assertEquals(cls.getName(), i.getComponent().getClassName());
		ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
		settle(100);
		return c;
	}
}
