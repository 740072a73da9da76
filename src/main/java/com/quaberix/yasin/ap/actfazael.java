/*
 * Runs the virtues screen as an Android activity on the B4A classes. onCreate builds one
 * process-wide BA and sets a bare BALayout as content, and WaitForLayout polls until that layout
 * has a width before afterFirstLayout creates the activity BA and raises activity_create and then
 * activity_resume. The static mostCurrent field is what the static event subs and the queued
 * Runnables read. It is set on create and resume and cleared on pause, so work aimed at a replaced
 * or paused instance is dropped. _activity_create reads the first txt row of fazael through main's
 * open database into a label inside a scroll view, then sizes the scroll panel to the text.
 */
package com.quaberix.yasin.ap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Virtues screen: shows the virtues text from the bundled database that main opens.
 */
public class actfazael extends Activity implements B4AActivity{
	/**
	 * The instance that events go to. It is null between onPause and the next onCreate or
	 * onResume, which makes WaitForLayout and ResumeMessage return without acting.
	 */
	public static actfazael mostCurrent;
	/**
	 * Reset in every onCreate so each new instance waits for its own first layout, and set once
	 * WaitForLayout has handed off to afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays true only until the first activity_create in the process; it is passed
	 * as that event's firstTime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance; it raises the
	 * events and holds the paused flag.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs, and onResume relies on that to tell a pending create
	 * from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing, so a later onCreate can finish
     * it. Any onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Set first so the WaitForLayout posted below finds this instance.
		mostCurrent = this;
        // Only the first create in a process loads the event subs and the device scale. Later
        // creates reuse them and instead finish a still-alive older instance, so at most one stays
        // around.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.quaberix.yasin.ap", "com.quaberix.yasin.ap.actfazael");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actfazael).");
                p.finish();
            }
        }
        // Events count as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Has to come before setContentView, because a window feature can't be requested once
        	// content is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the link to the earlier activity BA, so nothing reaches old views until
		// afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the layout has been measured, pins the layout params to the
	 * measured size, and then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is tried again
			// 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA and wrapper, runs main's process globals and then this screen's
	 * globals, and raises activity_create before activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while it waited does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaberix.yasin.ap", "com.quaberix.yasin.ap.actfazael");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids at 0 before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The order matters: the globals event recreates the view wrappers, and activity_create
        // then fills them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actfazael) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, no resume is raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actfazael) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return actfazael.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Skips all pause work when create never finished (_activity is still null) or when
        // another instance is current.
        if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actfazael) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets isFinishing as its UserClosed argument; it is true when the user
        // closed the screen.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued WaitForLayout or ResumeMessage return without
        // acting.
        mostCurrent = null;
        // Only an instance that stays alive in the background is kept, so that a later onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actfazael) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection, building the class name from the
            // app package name. Any failure comes back as an unchecked exception and ends the
            // create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopashoora = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Created in _globals and initialized in code in _activity_create rather than by the layout.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public com.quaberix.yasin.ap.main _main = null;
public com.quaberix.yasin.ap.cod _utils = null;

/**
 * Ignores _firsttime, so every create reloads lytfazael and queries the text again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
mostCurrent._utils._setsystembarcolors(mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("lytfazael",mostCurrent.activityBA);
// The text is read from the database that main opened.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._database.ExecQuery("SELECT txt FROM fazael"))));
// Only row 0 is read; any further rows of fazael are not shown.
_cursor.setPosition((int) (0));
// The label is added at height 0 and full scroll width; its real height is set once the text is
// in.
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._lbltext.getObject()),(int) (0),(int) (0),mostCurrent._scrollview1.getWidth(),(int) (0));
// The text is centred and black, at 1.3 times the getfontsize value; for example, a size of 20
// becomes 26.
mostCurrent._utils._stylelabel(mostCurrent.activityBA,mostCurrent._lbltext,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._utils._getdefaulttypeface(mostCurrent.activityBA),(float) (mostCurrent._utils._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_cursor.GetString("txt")));
// Closed once the string has been copied into the label.
_cursor.Close();
// The panel is as tall as the text, so the scroll view scrolls through all of it.
mostCurrent._lbltext.setHeight(new wir.hitex.recycler.Hitex_Utils().GetTextHeight(mostCurrent._lbltext));
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._lbltext.getHeight());
return "";
}
/**
 * Runs on every create through the globals event, so a new instance never holds the views of an
 * earlier one.
 */
public static String  _globals() throws Exception{
mostCurrent._imgtopashoora = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
