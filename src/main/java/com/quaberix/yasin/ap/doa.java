/*
 * Shows a scrolling list of text rows, each with an ar text and an fa translation read from the
 * database, and plays an asset audio file while highlighting the row that matches the playback
 * position. Android lifecycle callbacks are forwarded to processBA, which raises events that run
 * the static underscore subs such as _activity_create, _activity_resume and _lv_onbindviewholder.
 * Row data lives in parallel lists indexed by row position: _rowdata slots 0 to 4, _fontsizes and
 * _indexes, and the list view reads them back through the LV subs. A 10 ms progress timer compares
 * the player position with per-line timestamps; when it crosses one it advances _currentindex and
 * starts a chain of four 250 ms timers that unhighlight, scroll, highlight and resume play. Every
 * sub reaches its views and lists through mostCurrent, so they rely on the instance that
 * afterFirstLayout set up.
 */
package com.quaberix.yasin.ap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements B4AActivity so the BA runtime can hand it menu items through addMenuItem and treat it
 * as the host of activityBA.
 */
public class doa extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, onPause clears it unless
	 * dontPause is set, and every static sub reaches its views through it.
	 */
	public static doa mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. onCreate resets it to false so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only for the first create in
	 * the process, and afterFirstLayout clears it right after raising the event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; it raises the
	 * events that run the static subs.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout; it stays null until layout is measured, which is
     * what onResume tests.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Process-wide handle created in _process_globals; it is passed to _utils._db_isinitialized
     * before _load_ofline queries it. _progresstimer fires every 10 ms into _t_tick while audio
     * plays.
     */
    public static SQL _db=null;public static Timer _progresstimer=null;
    public static Timer _highlighttimer=null;public static Timer _highlighttimer2=null;
    /**
     * Four 250 ms timers started one after another by the previous one's tick: scrol unhighlights,
     * scrol2 scrolls, scrol3 highlights, scrol4 resumes play.
     */
    public static Timer _scrolltimer1=null;public static Timer _scrolltimer2=null;
    public static Timer _scrolltimer3=null;public static Timer _scrolltimer4=null;
    /**
     * _noty_timer is armed only on the first run and fires once. _currentindex is the row being
     * played and also the index into _timestamps of the boundary _t_tick waits for next.
     */
    public static Timer _noty_timer=null;public static int _currentindex=0;
    /**
     * _restartfromstart makes the next play click reset the index to 0. _translationhidden tells
     * _lv_onbindviewholder whether to show the fa label.
     */
    public static boolean _restartfromstart=false; public static boolean _translationhidden=false;
    /**
     * Banner height in pixels chosen in _loadbannerad; _bannerad_receivead subtracts it when
     * shrinking the list panel.
     */
    public static int _bannerheight=0;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
public wir.hitex.recycler.Hitex_LayoutView _verselist = null;
/**
 * Seven parallel lists. _load_ofline fills slots 0 to 4 per row (id, count, ar text, fa text,
 * background color), and slot 4 is rewritten to move the highlight.
 */
public anywheresoftware.b4a.objects.collections.List[] _rowdata = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _persianfont = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _arabicfont = null;
/**
 * Holds 0 to n-1, one per row; its size is the row count returned to the list view and the loop
 * bound for the zoom and click subs.
 */
public anywheresoftware.b4a.objects.collections.List _indexes = null;
/**
 * One text size per row. The zoom subs keep every entry equal, and binding uses the entry for the
 * ar label and that value minus 10 for the fa label.
 */
public anywheresoftware.b4a.objects.collections.List _fontsizes = null;
public anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
/**
 * Player positions, compared with getPosition in milliseconds. Entry i marks where row i ends and
 * row i+1 starts, as _pbg_click and _t_tick both read it that way.
 */
public anywheresoftware.b4a.objects.collections.List _timestamps = null;
public wir.hitex.recycler.Hitex_Utils _textmeasurer = null;
public anywheresoftware.b4a.objects.PanelWrapper _backgroundpanel = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgplay = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtarjomeh = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzoomin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzoomout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpuse = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_frame = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_setting = null;
public ariagp.popup.AriaPopupMenu _settingsmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_name = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public com.quaberix.yasin.ap.main _main = null;
public com.quaberix.yasin.ap.actfazael _fazael = null;
public com.quaberix.yasin.ap.starter _starter = null;
public com.quaberix.yasin.ap.cod _utils = null;

/**
 * Cached result of subExists; null means the lookup has not been done yet, so it is done once on
 * the first key press.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public void setOverScrollFalse(View childView){
    childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
}
/**
 * Uses the default locale.
 */
public static boolean isRTL() {
    return isRTL(Locale.getDefault());
}

/**
 * Decides direction from the first character of the locale's display name: a name starting with a
 * right-to-left or Arabic letter gives true, one starting with a Latin letter gives false.
 */
public static boolean isRTL(Locale locale) {
    final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before mostCurrent is set.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The process BA is built only once per process. Later creates reuse it and instead close
        // a stale instance that paused without finishing.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.quaberix.yasin.ap", "com.quaberix.yasin.ap.doa");
            processBA.loadHtSubs(this.getClass());
            // Screen density is given to BALayout so dip and percent values convert to pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (doa).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears the flag, after the
        // create event has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to be called before setContentView, which Android requires for window
        // features.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to the previous instance's BA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet. WaitForLayout polls every 5 ms, and it is also handed to
		// StarterHelper.startFromActivity; the poll is posted here directly only when that call
		// returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls until the root layout has a width. Then it fixes the layout params at the measured
     * size and calls afterFirstLayout exactly once per instance.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// A run left over from an earlier post stops here once the layout has already been
			// handled.
			if (afterFirstLayout)
				return;
            // mostCurrent is null when the activity paused before its layout was measured, and
            // polling stops then.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means not measured yet, so it reposts itself 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps that
			// size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises process globals, globals,
	 * activity_create and activity_resume in that order. The create sub uses the timers and views
	 * that the globals subs allocate, so the order cannot change.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was still waiting for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaberix.yasin.ap", "com.quaberix.yasin.ap.doa");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true,
                "CREATE", true, "com.quaberix.yasin.ap.doa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (doa) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another, and the resume steps are
		// skipped when it is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection on API 11 and above so the menu is
        // rebuilt with the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                    android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			} 
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul to match sub names: an item named Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home id raises activity_actionbarhomeclick and is consumed. All other ids get the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // Always returns true so the menu stays visible after the hook has had its chance to change
    // it.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards the start and stop callbacks to hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object, the same kind of value _main.getObject() gives to StartActivity
     * below.
     */
    public static Class<?> getObject() {
		return doa.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress either later, through run, or synchronously, through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. False on Back finishes the activity, and false
         * on any other key lets Android handle it. _activity_keypress returns false for the volume
         * keys, so the system still changes the volume.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean)  processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return; 
        // Closes any open message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (doa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (doa) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // ResumeMessage and late timers can tell it is gone.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only going to the background is remembered so that a new instance
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// Posting defers the resume event until after the current lifecycle callback has
        	// returned.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the instance it was made for is still the current
     * one when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            doa current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (doa) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which runs _globals and re-creates this instance's views and lists.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one permission result event per permission, with true when the grant result is 0,
     * which is PERMISSION_GRANTED. Two permissions with results 0 and -1 give the events (first,
     * true) and (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the main class found through the package name. Any
     * reflection failure is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Runs after _globals has allocated fresh wrappers. It loads the layout, adds the banner and list
 * panel, reads the timestamps, loads the audio and rows, and sets up the settings menu.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _lines = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._utils._setsystembarcolors(mostCurrent.activityBA);
mostCurrent._indexes.Initialize();
// The first play click resets the index to 0 right after starting.
_restartfromstart = anywheresoftware.b4a.keywords.Common.True;
// Loads the layout file; the image views, frame, settings button and name label used below are not
// initialized anywhere else in this code.
mostCurrent._activity.LoadLayout("l_sura",mostCurrent.activityBA);
// The banner is added first so that _bannerheight is set before the ad callback resizes the panel.
_loadbannerad();
// Keeps the screen awake while this screen is shown; _activity_pause and the Back handler release
// it.
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
// Each scroll timer is only initialized here, not enabled. The earlier step in the chain enables
// it.
_scrolltimer1.Initialize(processBA,"scrol",(long) (250));
_scrolltimer2.Initialize(processBA,"scrol2",(long) (250));
_scrolltimer3.Initialize(processBA,"scrol3",(long) (250));
_scrolltimer4.Initialize(processBA,"scrol4",(long) (250));
mostCurrent._timestamps.Initialize();
// one audio timestamp per line
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.txt");
{
final int step10 = 1;
// Each line becomes one timestamp entry. An empty file gives a limit of -1, so the loop does not
// run.
final int limit10 = (int) (_lines.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
mostCurrent._timestamps.Add(_lines.Get(_i));
 }
};
mostCurrent._fontsizes.Initialize();
// Event t goes to _t_tick. It is enabled only when playback starts.
_progresstimer.Initialize(processBA,"t",(long) (10));
mostCurrent._utils._db_isinitialized(mostCurrent.activityBA,_db);
// Both highlight timers are initialized with 150 ms but not enabled in this code.
_highlighttimer.Initialize(processBA,"tim",(long) (150));
_highlighttimer2.Initialize(processBA,"tim2",(long) (150));
{
final int step63 = 1;
final int limit63 = (int) (5);
// Lists 0 to 5 of the seven are initialized; _load_ofline then fills slots 0 to 4.
for (_i = (int) (0) ; (step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63); _i = ((int)(0 + _i + step63)) ) {
mostCurrent._rowdata[_i].Initialize();
 }
};
mostCurrent._backgroundpanel.Initialize(mostCurrent.activityBA,"plbak");
// The panel sits at 5% of the width, 30 dip from the top, and is 90% wide. Its height is 89% of
// the screen minus 30 dip, so it ends at 89% of the height: on a 2000 px screen at scale 3 that is
// top 90 and height 1690.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._backgroundpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Dark fill with corners rounded by 10 dip.
_cd.Initialize((int) (0xff3b3b3b),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._backgroundpanel.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Event prefix LV routes item count, create and bind requests to the _lv subs.
mostCurrent._verselist.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// The list sits 20 dip in and 30 dip down inside the panel, and is 10 dip shorter than it.
mostCurrent._backgroundpanel.AddView(mostCurrent._verselist.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (mostCurrent._backgroundpanel.getLeft()+mostCurrent._backgroundpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._backgroundpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Panel and frame go behind, then the list is brought in front so rows stay visible over the frame
// image.
mostCurrent._backgroundpanel.SendToBack();
mostCurrent._img_frame.SendToBack();
mostCurrent._verselist.BringToFront();
// A transparent divider leaves a 5 dip gap between rows, and the fast scroller is made invisible.
mostCurrent._verselist.Divider().Add1(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._verselist.FastScroller().BubbleColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent).HandleColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._verselist.Show();
mostCurrent._verselist.BringToFront();
mostCurrent._verselist.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Event prefix med means _med_complete runs when playback reaches the end.
mostCurrent._player.Initialize2(processBA,"med");
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.mp3");
mostCurrent._imgstop.BringToFront();
mostCurrent._imgzoomin.BringToFront();
mostCurrent._imgzoomout.BringToFront();
// Rows are loaded after the list is built so that notifyItemAdded reaches it.
_load_ofline();
// The marker file exists only after the first run. On that run it is created and the notification
// timer fires once after 6000 ms.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noty_timer2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noty_timer2.txt","");
_noty_timer.Initialize(processBA,"noty_timer",(long) (6000));
_noty_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The popup menu is anchored to the settings button, and event menu routes clicks to
// _menu_menuitemclick.
mostCurrent._settingsmenu.Initialize(processBA,"menu",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btn_setting.getObject()))));
mostCurrent._lbl_name.setText(BA.ObjectToCharSequence("\u06cc\u0633"));
// Item id 1 is the id that _menu_menuitemclick checks.
mostCurrent._settingsmenu.getMenu().AddItem2(1,1,"\u0646\u0638\u0631 \u062f\u0627\u062f\u0646");
return "";
}
/**
 * Volume keys return false so runDirectly lets the system change the volume. Back stops the wake
 * lock, polling and audio, finishes with a fade transition and opens the main screen. Every other
 * key returns true and is consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._player.Pause();
mostCurrent._activity.Finish();
mostCurrent._utils._overrideactivitytransition(mostCurrent.activityBA,"fade_in","fade_out");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Raised from onPause before mostCurrent is cleared, so mostCurrent still refers to this instance
 * here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Leaving the screen (Home as well as Back) releases the wake lock and stops the progress poll.
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The wake lock is restored, and polling resumes only if the player kept playing; paused audio
 * stays paused and unpolled.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_progresstimer.setEnabled(mostCurrent._player.IsPlaying());
return "";
}
/**
 * Starts two animator sets on the same view at once: one scales 1.2 to 1.0 over 300 ms and the
 * other 1.0 to 1.3 over 100 ms. Both drive scaleX and scaleY, and the 300 ms set finishes last, so
 * the view ends at scale 1.0.
 */
public static String  _animatepulse(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _as = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _animobj = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _animobj2 = null;
com.nineoldandroids_b4a.animation.AnimatorSet _as2 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _animobj3 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _animobj4 = null;
_as = new com.nineoldandroids_b4a.animation.AnimatorSet();
_animobj = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_animobj2 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_animobj.InitializeFloat(mostCurrent.activityBA,(android.view.View)(_v.getObject()),"scaleX",(float) (1.2),(float) (1.0),"AObj");
_animobj2.InitializeFloat(mostCurrent.activityBA,(android.view.View)(_v.getObject()),"scaleY",(float) (1.2),(float) (1.0),"AObj");
_animobj.setDuration((long) (300));
_animobj2.setDuration((long) (300));
_animobj.setInterpolator(_animobj.INTERPOLATOR_LINEAR());
_animobj2.setInterpolator(_animobj.INTERPOLATOR_LINEAR());
_as.Play(_animobj).with(_animobj2);
_as.Start();
_as2 = new com.nineoldandroids_b4a.animation.AnimatorSet();
_animobj3 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_animobj4 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_animobj3.InitializeFloat(mostCurrent.activityBA,(android.view.View)(_v.getObject()),"scaleX",(float) (1),(float) (1.3),"AObj");
_animobj4.InitializeFloat(mostCurrent.activityBA,(android.view.View)(_v.getObject()),"scaleY",(float) (1),(float) (1.3),"AObj");
_animobj3.setDuration((long) (100));
_animobj4.setDuration((long) (100));
_animobj3.setInterpolator(_animobj3.INTERPOLATOR_LINEAR());
_animobj4.setInterpolator(_animobj3.INTERPOLATOR_LINEAR());
_as2.Play(_animobj3).with(_animobj4);
_as2.Start();
return "";
}
/**
 * These banner callbacks only log, except receivead, which also moves the layout.
 */
public static String  _bannerad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53604481","screen dismissed",0);
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53473409","failed: "+_errorcode,0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53538945","received",0);
// Shrinks the panel to 89% of the height minus the banner and 34 dip. At 2000 px and scale 3 with
// a 50 dip banner: 1780 - 150 - 102 = 1528 px.
mostCurrent._backgroundpanel.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA)-_bannerheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))));
// Play and pause sit 2% of the height below the panel bottom, and the other buttons 3% below it,
// so they move up with the panel.
mostCurrent._imgplay.setTop((int) (mostCurrent._backgroundpanel.getTop()+mostCurrent._backgroundpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._imgpuse.setTop((int) (mostCurrent._backgroundpanel.getTop()+mostCurrent._backgroundpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._imgzoomin.setTop((int) (mostCurrent._backgroundpanel.getTop()+mostCurrent._backgroundpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._imgzoomout.setTop((int) (mostCurrent._backgroundpanel.getTop()+mostCurrent._backgroundpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._imgtarjomeh.setTop((int) (mostCurrent._backgroundpanel.getTop()+mostCurrent._backgroundpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._imgstop.setTop((int) (mostCurrent._backgroundpanel.getTop()+mostCurrent._backgroundpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
return "";
}
/**
 * Only logs the error code it is given.
 */
public static String  _banneradbig_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53670017","BannerAdBig: "+_errorcode,0);
return "";
}
/**
 * Pulses the settings button and opens the popup menu.
 */
public static String  _btn_setting_click() throws Exception{
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btn_setting.getObject()))));
mostCurrent._settingsmenu.Show();
return "";
}
/**
 * Removes an existing banner before initializing it again, so repeated calls do not stack views.
 * It then picks the banner height, docks the banner at the bottom and requests an ad.
 */
public static String  _loadbannerad() throws Exception{
float _deviceratio = 0f;
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.RemoveView();
 };
// Smart banner size with the key from _utils._key_a.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._utils._key_a,mostCurrent._bannerad.SIZE_SMART_BANNER);
// screen height in dip
_deviceratio = (float) ((double) anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Banner height depends on the value from _getscreensize and on the screen height in dip. A
// 1920 px screen at scale 3 is 640 dip, which gets a 50 dip banner. Up to 400 dip gets 32, over
// 720 gets 90, and any value of 6.5 or more always gets 90.
if (mostCurrent._utils._getscreensize(mostCurrent.activityBA,mostCurrent._activity)<6.5) { 
if (_deviceratio<=400) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_deviceratio>400 && _deviceratio<=720) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_deviceratio>720) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
 }else {
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width at the bottom: on a 1920 px screen with a 150 px banner its top
// is 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
mostCurrent._bannerad.LoadAd();
return "";
}
/**
 * Runs on every activity create, so each instance starts with new, empty lists and views and with
 * _currentindex back at 0.
 */
public static String  _globals() throws Exception{
_currentindex = (int) (0);
mostCurrent._player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._verselist = new wir.hitex.recycler.Hitex_LayoutView();
// Seven lists are allocated, and each is created as a separate object before it is used.
mostCurrent._rowdata = new anywheresoftware.b4a.objects.collections.List[(int) (7)];
{
int d0 = mostCurrent._rowdata.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rowdata[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._persianfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._arabicfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Both fonts load from assets. _lv_oncreateviewholder gives the arabic font to the ar label and
// the persian font to the fa label.
mostCurrent._persianfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("vazer.ttf")));
mostCurrent._arabicfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("4.ttf")));
mostCurrent._indexes = new anywheresoftware.b4a.objects.collections.List();
// Overwritten with true by _activity_create.
_restartfromstart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fontsizes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._notification = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._timestamps = new anywheresoftware.b4a.objects.collections.List();
_translationhidden = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._textmeasurer = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._backgroundpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._imgplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtarjomeh = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgzoomin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgzoomout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpuse = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_frame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_setting = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._settingsmenu = new ariagp.popup.AriaPopupMenu();
mostCurrent._lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerheight = (int) (0);
return "";
}
/**
 * Pulses both buttons, shows pause, starts the player if it is idle and enables polling. It then
 * scrolls to and highlights the current row, and only after that applies a pending reset of the
 * index to 0.
 */
public static String  _imgplay_click() throws Exception{
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgplay.getObject()))));
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgpuse.getObject()))));
mostCurrent._imgpuse.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._player.Play();
 };
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._verselist.SmoothScrollToPosition(_currentindex);
// 0xff212133 is the highlight color. 0x3cffffff is the normal row color that _load_ofline gives
// every row.
mostCurrent._rowdata[(int) (4)].Set(_currentindex,(int) (0xff212133));
mostCurrent._verselist.notifyDataSetChanged();
if (_restartfromstart==anywheresoftware.b4a.keywords.Common.True) { 
_currentindex = (int) (0);
_restartfromstart = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Pauses the audio but leaves the progress timer running; _t_tick does nothing while the player is
 * not playing.
 */
public static String  _imgpuse_click() throws Exception{
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgpuse.getObject()))));
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgplay.getObject()))));
mostCurrent._player.Pause();
mostCurrent._imgpuse.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._verselist.notifyDataSetChanged();
return "";
}
/**
 * Stops polling and pauses rather than stopping. It restores the current row's normal color but
 * keeps the index, so the next play continues from the same spot.
 */
public static String  _imgstop_click() throws Exception{
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._player.Pause();
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgstop.getObject()))));
mostCurrent._rowdata[(int) (4)].Set(_currentindex,(int) (0x3cffffff));
mostCurrent._verselist.notifyDataSetChanged();
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpuse.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Flips the flag and rebinds every row; binding hides or shows the fa label and resizes the row.
 */
public static String  _imgtarjomeh_click() throws Exception{
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgtarjomeh.getObject()))));
if (_translationhidden==anywheresoftware.b4a.keywords.Common.False) { 
_translationhidden = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._verselist.notifyDataSetChanged();
 }else {
_translationhidden = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._verselist.notifyDataSetChanged();
 };
return "";
}
/**
 * Reads row 0's size, adds 1, writes it to every row and stores it in _starter._fontsize, which
 * _load_ofline uses for new rows. From 20 the ar text becomes 21 and the fa text 11. With no rows,
 * Get(0) throws, the catch logs it and the list still refreshes.
 */
public static String  _imgzoomin_click() throws Exception{
float _f = 0f;
int _i = 0;
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgzoomin.getObject()))));
try { 
_f = (float) ((double)(BA.ObjectToNumber(mostCurrent._fontsizes.Get((int) (0))))+1);
{
final int step75 = 1;
final int limit75 = (int) (mostCurrent._indexes.getSize()-1);
for (_i = (int) (0) ; (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75)) ) {
mostCurrent._fontsizes.Set(_i,(Object)(_f));
 }
};
mostCurrent._starter._fontsize = (int) ((double)(BA.ObjectToNumber(mostCurrent._fontsizes.Get((int) (0)))));
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
anywheresoftware.b4a.keywords.Common.LogImpl("53080201",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._verselist.notifyDataSetChanged();
return "";
}
/**
 * Mirror of zoom in with minus 1: from 20 the ar text becomes 19 and the fa text 9. The pulse is
 * inside the try here, so a failure there is logged as well.
 */
public static String  _imgzoomout_click() throws Exception{
float _f = 0f;
int _i = 0;
try { 
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgzoomout.getObject()))));
_f = (float) ((double)(BA.ObjectToNumber(mostCurrent._fontsizes.Get((int) (0))))-1);
{
final int step58 = 1;
final int limit58 = (int) (mostCurrent._indexes.getSize()-1);
for (_i = (int) (0) ; (step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58); _i = ((int)(0 + _i + step58)) ) {
mostCurrent._fontsizes.Set(_i,(Object)(_f));
 }
};
mostCurrent._starter._fontsize = (int) ((double)(BA.ObjectToNumber(mostCurrent._fontsizes.Get((int) (0)))));
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
anywheresoftware.b4a.keywords.Common.LogImpl("53014665",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._verselist.notifyDataSetChanged();
return "";
}
/**
 * Reads every row of tbl and appends, in the same order, id, count, ar and fa text with line feeds
 * (Chr 10) replaced by spaces (Chr 32), the normal color, the current font size and the row index.
 * It only appends, so the lists must be empty on entry, as _globals and _activity_create make
 * them.
 */
public static String  _load_ofline() throws Exception{
int _i = 0;
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_db.ExecQuery("SELECT * FROM tbl"))));
{
final int step2 = 1;
// An empty table gives a limit of -1, so nothing is added.
final int limit2 = (int) (mostCurrent._cursor.getRowCount()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
mostCurrent._cursor.setPosition(_i);
mostCurrent._rowdata[(int) (0)].Add((Object)(mostCurrent._cursor.GetString("id")));
mostCurrent._rowdata[(int) (1)].Add((Object)(mostCurrent._cursor.GetString("count")));
mostCurrent._rowdata[(int) (2)].Add((Object)(mostCurrent._cursor.GetString("ar").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (32))))));
mostCurrent._rowdata[(int) (3)].Add((Object)(mostCurrent._cursor.GetString("fa").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (32))))));
mostCurrent._rowdata[(int) (4)].Add((Object)((int) (0x3cffffff)));
mostCurrent._fontsizes.Add((Object)(mostCurrent._starter._fontsize));
mostCurrent._indexes.Add((Object)(_i));
 }
};
// One notification after all rows are added, then the cursor is closed.
mostCurrent._verselist.notifyItemAdded();
mostCurrent._cursor.Close();
return "";
}
/**
 * The row count comes from _indexes, so every other per-row list must be at least this long.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._indexes.getSize();
}
/**
 * Fills a recycled row: the tag records the position for _pbg_click, and color, sizes and texts
 * come from the per-row lists. Heights are measured from the text, and the row is 3% of the screen
 * height taller than its labels. At 2000 px with ar 120 and fa 80 the row is 260 px, and the inner
 * panel is 2% of the width shorter.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _lv1,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
anywheresoftware.b4a.objects.LabelWrapper _ar = null;
anywheresoftware.b4a.objects.LabelWrapper _fa = null;
_pbg = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the row is the panel added in _lv_oncreateviewholder, and its children 0 and 1 are
// the ar and fa labels.
_pbg = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lv1.GetView((int) (0)).getObject())));
_pbg.setTag((Object)(_position));
_pbg.setColor((int) (BA.ObjectToNumber(mostCurrent._rowdata[(int) (4)].Get(_position))));
_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_ar = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pbg.GetView((int) (0)).getObject())));
_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_fa = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pbg.GetView((int) (1)).getObject())));
_fa.setTextSize((float) ((double)(BA.ObjectToNumber(mostCurrent._fontsizes.Get(_position)))-10));
_ar.setTextSize((float) (BA.ObjectToNumber(mostCurrent._fontsizes.Get(_position))));
_ar.setText(BA.ObjectToCharSequence(mostCurrent._rowdata[(int) (2)].Get(_position)));
_fa.setText(BA.ObjectToCharSequence(mostCurrent._rowdata[(int) (3)].Get(_position)));
// A new measurer is created on each bind; heights are taken after the text and size are set so
// they match the new content.
mostCurrent._textmeasurer = new wir.hitex.recycler.Hitex_Utils();
_ar.setHeight((int) (mostCurrent._textmeasurer.GetTextHeight(_ar)));
_fa.setHeight((int) (mostCurrent._textmeasurer.GetTextHeight(_fa)));
// The fa label is placed 5 dip under the measured ar label.
_fa.setTop((int) (_ar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lv1.setHeight((int) (_ar.getHeight()+_fa.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_pbg.setHeight((int) (_lv1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// Hidden translation: the row height counts only the ar label plus the 3% margin.
if (_translationhidden==anywheresoftware.b4a.keywords.Common.True) { 
_fa.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lv1.setHeight((int) (_ar.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
 }else if(_translationhidden==anywheresoftware.b4a.keywords.Common.False) { 
_fa.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lv1.setHeight((int) (_ar.getHeight()+_fa.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_pbg.setHeight((int) (_lv1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
return "";
}
/**
 * Builds the row once for reuse: a panel with event pbg, so taps go to _pbg_click, holding the ar
 * label then the fa label. Child order must match the GetView(0) and GetView(1) calls in binding.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _lv1,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.LabelWrapper _ar = null;
anywheresoftware.b4a.objects.LabelWrapper _fa = null;
_pbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pbg.Initialize(mostCurrent.activityBA,"pbg");
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient stops have the same color, which gives a flat translucent fill with 10 dip
// corners.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (0x3cffffff),(int) (0x3cffffff)});
_gd.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_pbg.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_pbg.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// The initial 40% height is replaced when binding sets the real height.
_lv1.AddView((android.view.View)(_pbg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_ar.Initialize(mostCurrent.activityBA,"");
// Both labels are 20 dip narrower than the panel and centered on both axes.
_pbg.AddView((android.view.View)(_ar.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_pbg.getLeft()),(int) (0),(int) (_pbg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)));
_ar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_ar.setTextColor((int) (0xffeaeaea));
_ar.setTypeface((android.graphics.Typeface)(mostCurrent._arabicfont.getObject()));
_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_fa.Initialize(mostCurrent.activityBA,"");
_pbg.AddView((android.view.View)(_fa.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_pbg.getLeft()),(int) (0),(int) (_pbg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
_fa.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_fa.setTextColor((int) (0xffddc885));
_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_fa.setTypeface((android.graphics.Typeface)(mostCurrent._persianfont.getObject()));
return "";
}
/**
 * Scroll state changes are ignored.
 */
public static String  _lv_onscrollstatechanged(int _newstate) throws Exception{
return "";
}
/**
 * At the end of the audio: shows the play button, stops polling, sets the index to 0, shows a
 * toast and scrolls back to the top. Errors are logged and not rethrown.
 */
public static String  _med_complete() throws Exception{
try { 
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpuse.setVisible(anywheresoftware.b4a.keywords.Common.False);
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_currentindex = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0642\u0628\u0648\u0644 \u0627\u0644\u062d\u0642"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._verselist.SmoothScrollToPosition(_currentindex);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("52818057",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Id 1 opens this app's store page through a view intent limited to one store package. If no app
 * can handle it, the exception is caught and logged. Always returns false.
 */
public static boolean  _menu_menuitemclick(ariagp.popup.AriaMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
if (_item.GetItemID()==1) {
try { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("51835016",anywheresoftware.b4a.keywords.Common.Application.getPackageName(),0);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("51835018",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }
return false;
}
/**
 * Builds an auto-cancelling, non-insistent notification whose tap opens the main screen. Id 0
 * makes repeated calls replace the same notification.
 */
public static String  _noty_cannal() throws Exception{
mostCurrent._notification.Initialize();
mostCurrent._notification.setIcon("icon");
mostCurrent._notification.setInsistent(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._notification.SetInfoNew(processBA,BA.ObjectToCharSequence("\u0628\u0627 \u0646\u0638\u0631 \u062f\u0627\u062f\u0646 \u0645\u0627 \u0631\u0627 \u062f\u0631 \u0633\u0627\u062e\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627 \u06cc\u0627\u0631\u06cc \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f \ud83d\ude4f\ud83c\udffb"),BA.ObjectToCharSequence("\u062a\u06cc\u0645 \u0646\u0645\u0648\u0646\u0647"),(Object)(mostCurrent._main.getObject()));
mostCurrent._notification.Notify((int) (0));
return "";
}
/**
 * Disables itself before posting, so the notification appears once per arming.
 */
public static String  _noty_timer_tick() throws Exception{
_noty_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_noty_cannal();
return "";
}
/**
 * The tapped panel's tag gives the row. The loop gives every other row the normal color and this
 * one the highlight, and the audio is reloaded and seeked to the end of the previous line. Tapping
 * row 3 seeks to timestamps[2]; row 0 plays from the start.
 */
public static String  _pbg_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
int _i = 0;
// The pause button is shown when playback was idle, because playback is about to start.
if (mostCurrent._player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpuse.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_pbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pbg = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._indexes.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
// The tag holds a boxed int, so equals compares it by value with the boxed loop index.
if ((_pbg.getTag().equals((Object)(_i)))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rowdata[(int) (4)].Set(_i,(int) (0x3cffffff));
 }else {
mostCurrent._rowdata[(int) (4)].Set((int) (BA.ObjectToNumber(_pbg.getTag())),(int) (0xff212133));
 };
 }
};
_currentindex = (int) (BA.ObjectToNumber(_pbg.getTag()));
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.mp3");
// Cleared so a later play click keeps the tapped row instead of jumping back to 0.
_restartfromstart = anywheresoftware.b4a.keywords.Common.False;
if (_currentindex!=0) { 
mostCurrent._player.setPosition((int) (BA.ObjectToNumber(mostCurrent._timestamps.Get((int) (_currentindex-1)))));
 };
mostCurrent._player.Play();
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._verselist.notifyDataSetChanged();
return "";
}
/**
 * Runs once per process, so the database handle and timers outlive activity recreation.
 */
public static String  _process_globals() throws Exception{
_db = new anywheresoftware.b4a.sql.SQL();
_progresstimer = new anywheresoftware.b4a.objects.Timer();
_highlighttimer = new anywheresoftware.b4a.objects.Timer();
_highlighttimer2 = new anywheresoftware.b4a.objects.Timer();
_scrolltimer1 = new anywheresoftware.b4a.objects.Timer();
_scrolltimer2 = new anywheresoftware.b4a.objects.Timer();
_scrolltimer3 = new anywheresoftware.b4a.objects.Timer();
_scrolltimer4 = new anywheresoftware.b4a.objects.Timer();
_noty_timer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Step one of the chain: _t_tick has already advanced the index, so the row before it loses its
 * highlight (row 0 when the index is 0), then step two starts.
 */
public static String  _scrol_tick() throws Exception{
_scrolltimer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_currentindex!=0) { 
mostCurrent._rowdata[(int) (4)].Set((int) (_currentindex-1),(int) (0x3cffffff));
 }else {
mostCurrent._rowdata[(int) (4)].Set(_currentindex,(int) (0x3cffffff));
 };
mostCurrent._verselist.notifyDataSetChanged();
_scrolltimer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Step two starts step three, then scrolls to the new row only if it exists.
 */
public static String  _scrol2_tick() throws Exception{
_scrolltimer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_scrolltimer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_currentindex<mostCurrent._indexes.getSize()) { 
mostCurrent._verselist.SmoothScrollToPosition(_currentindex);
 };
return "";
}
/**
 * Step three highlights the new row, refreshes the list and starts step four.
 */
public static String  _scrol3_tick() throws Exception{
_scrolltimer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Past the last row there is no row to highlight.
if (_currentindex<mostCurrent._indexes.getSize()) { 
mostCurrent._rowdata[(int) (4)].Set(_currentindex,(int) (0xff212133));
 };
mostCurrent._verselist.notifyDataSetChanged();
_scrolltimer4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Last step: polling is stopped, then play continues and polling restarts while the index is no
 * greater than the row count. Past that the player is stopped.
 */
public static String  _scrol4_tick() throws Exception{
_scrolltimer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_currentindex<=mostCurrent._indexes.getSize()) { 
mostCurrent._player.Play();
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._player.Stop();
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Every 10 ms during playback, it checks whether the position lies within 300 ms after the current
 * row's timestamp. With timestamps[0] = 4200, a position of 4210 advances the index to 1 and
 * starts the chain, and the next check waits for timestamps[1]. An index past the last timestamp
 * makes Get throw, and the catch logs it.
 */
public static String  _t_tick() throws Exception{
try { 
if (((mostCurrent._player.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) && (mostCurrent._player.getPosition()>BA.ObjectToNumber(mostCurrent._timestamps.Get(_currentindex)))) && (mostCurrent._player.getPosition()<BA.ObjectToNumber(mostCurrent._timestamps.Get(_currentindex))+300)) { 
_currentindex = (int) (_currentindex+1);
_scrolltimer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("52359306",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
