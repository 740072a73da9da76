/*
 * Runs the app's main screen on the B4A runtime: Android lifecycle callbacks are forwarded to a
 * process-wide BA object, which raises named events handled by the static underscore methods
 * further down. Creation waits until the root layout has a measured width, then builds the
 * activity BA, runs the globals and raises activity_create followed by activity_resume. Screen
 * state lives in static fields and in fields of mostCurrent, so the handlers work only while
 * mostCurrent points at a live instance. The handlers copy asset files into internal storage, keep
 * a launch counter and a "rated" flag there, show a policy dialog and a star-rating overlay, and
 * show an interstitial ad before opening one of two other activities.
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
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below reads its views through it, so a handler that
	 * ran while it was null would throw NullPointerException.
	 */
	public static main mostCurrent;
	/**
	 * Set to true once WaitForLayout has seen a nonzero width. Each onCreate resets it to false,
	 * so a recreated instance waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only for the first creation in this
	 * process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the process globals of every module run once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. Being static, it survives recreation of the activity; only the first
	 * onCreate in a process builds it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, and the weak reference does not keep it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null means it has not been looked up yet.
     * onKeyDown fills it on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		mostCurrent = this;
        // On the first creation this branch builds processBA, loads the handler methods of this
        // class and records the display density. On later creations it instead finishes a
        // lingering previous instance that is not this one.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.quaberix.yasin.ap", "com.quaberix.yasin.ap.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }   
        }
        // The process stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title bar is always removed. Android requires
		// requestFeature to run before setContentView, which is why it comes first here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so that no caller reaches the previous instance's activity BA before
		// afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // This method posts WaitForLayout after 5 ms only when startFromActivity returns true;
        // otherwise it only hands wl to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, copies the measured size into
	 * its layout params and then runs afterFirstLayout. It stops the polling chain early if layout
	 * is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
	 * Builds the activity BA and ActivityWrapper, runs the globals, raises activity_create and
	 * then activity_resume. It returns at once for an instance that is no longer current.
	 * mostCurrent is checked again after activity_create, because the current instance may have
	 * changed by then, and in that case resume is skipped.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaberix.yasin.ap", "com.quaberix.yasin.ap.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static ViewWrapper.lastId before the layout load creates any view of this
        // instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only when BA reports shell mode. SHELL is raised only on the first creation, and
        // CREATE hands over this instance, both BAs and the density before the wrapper is
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quaberix.yasin.ap.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first (once per process), then this activity's _globals. _globals
        // allocates the wrappers that activity_create dereferences, such as _ratepanel and _stars,
        // so this must come before the create event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so any later creation in the same process receives
		// FirstTime = false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 and later, where
        // the method exists. It refreshes the menu with items added during create; a failure is
        // only printed.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if the app defines an
            // activity_actionbarhomeclick handler. Reflection finds getActionBar at run time, and
            // any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and none of the collected
        // items are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were collected means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only to
				        // items flagged addToBar, and only on API 11 and later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so the listener raises "<name>_click" in
            // the lowercase form the handler lookup uses.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A tap on the action bar home item raises activity_actionbarhomeclick and consumes the
    // selection; every other item goes to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is always returned, so the menu can always be shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the app defines activity_windowfocuschanged, with hasFocus as the single
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one menu item, carrying the lowercase event prefix built in
	 * onCreateOptionsMenu.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, and true marks the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself. StartActivity accepts such a class as its target, as this file
     * does with _matnactivity.getObject().
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress, either posted for the back key or called inline through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for back finishes the activity,
		 * and false for any other key lets the system handle it. For example, _activity_keypress
		 * below returns true for back, so back never finishes this screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the app's pause handler runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // pending ResumeMessages and the static handlers see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the message is posted, because ResumeMessage later compares mostCurrent
        // against the instance it captured.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later loop pass. It drops the event if no instance is current or
     * another one became current in between. The weak reference keeps a pending message from
     * retaining the activity.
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
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first; the hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below for this activity.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with the permission name and a
     * flag that is true when the result equals 0, the value of PERMISSION_GRANTED. For example,
     * two permissions give two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Returns true when this activity, doa or actfazael has a non-null mostCurrent. Each read only
 * checks a field, so the non-short-circuit | has no side effects.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (mostCurrent != null);
vis = vis | (doa.mostCurrent != null);
vis = vis | (actfazael.mostCurrent != null);
return vis;}

	public Common __c = null;
	/**
	 * Created in _process_globals once per process and opened on each activity_create.
	 */
	public static SQL _database = null;
/**
 * Chooses what the ad callbacks open: 0 opens _matnactivity and 1 opens _fazaelactivity. _globals
 * sets it to 2, which matches neither, so ad events before any tap open nothing.
 */
public static int _id_act = 0;
/**
 * In-memory copy of the counter kept in num.txt.
 */
public static int _launchcount = 0;
/**
 * Index (0-4) of the star tapped last. It is read when the confirm label is tapped.
 */
public static int _rating = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmatn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfazael = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcomment = null;
public ir.shayan.animation.SAnimation _actanim = null;
public ir.shayan.animation.SAnimation _bottomanim = null;
public ir.shayan.animation.SAnimation _buttonanim = null;
public ir.shayan.animation.SAnimation _logosanim = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public anywheresoftware.b4a.objects.PanelWrapper _ratepanel = null;
/**
 * Five star image views. They are allocated in _globals and placed and tagged with their index in
 * _buildratepanel.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _stars = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_policy = null;
public com.quaberix.yasin.ap.doa _matnactivity = null;
public com.quaberix.yasin.ap.actfazael _fazaelactivity = null;
public com.quaberix.yasin.ap.starter _starter = null;
public com.quaberix.yasin.ap.cod _utils = null;

/**
 * Raised when an animation with prefix "act" ends, the last step of the launch animation chain. It
 * shows the comment and policy images and fades them in over 1000 ms.
 */
public static String  _act_animationend() throws Exception{
mostCurrent._imgcomment.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_policy.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bottomanim.FadeIn(processBA,"sanimbottom",(Object)(mostCurrent._imgcomment.getObject()),(long) (1000));
mostCurrent._bottomanim.FadeIn(processBA,"sanimbottom",(Object)(mostCurrent._img_policy.getObject()),(long) (1000));
return "";
}
/**
 * Copies the database from assets only when it is absent, then opens it, loads the layout and
 * starts loading an ad. It then builds the hidden rate overlay and updates the launch counter.
 * Finally it either offers the overlay or hides it, and starts the launch animation or shows all
 * images at once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._utils._setsystembarcolors(mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._utils._db_file_name))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._utils._db_file_name,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._utils._db_file_name);
 };
// The third argument, CreateIfNecessary, is False, so the file must already exist; the copy above
// guarantees that.
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._utils._db_file_name,anywheresoftware.b4a.keywords.Common.False);
// The layout is loaded before _buildratepanel, so the overlay added there is placed after the
// layout's views.
mostCurrent._activity.LoadLayout("lytmain",mostCurrent.activityBA);
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad",mostCurrent._utils._key_b);
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
// Each creation builds a fresh overlay on the new activity, using the wrappers _globals just
// allocated.
_buildratepanel();
// num.txt holds the launch counter
_copyassetifmissing("num.txt");
// The text is parsed as a double and truncated, so "3" and "3.0" both read as 3; text that is not
// numeric throws NumberFormatException.
_launchcount = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num.txt")));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_launchcount),anywheresoftware.b4a.keywords.Common.Colors.Red);
_copyassetifmissing("policy.txt");
// the privacy policy is shown on the very first launch
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num.txt")).equals(BA.NumberToString(0))) { 
_showpolicy();
 };
// The counter is incremented and written back before the modulo check. For example, a file holding
// 2 gives 3, and 3 % 3 == 0 offers the overlay; a file holding 0 gives 1 and no overlay.
_launchcount = (int)(_launchcount+1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num.txt",BA.NumberToString(_launchcount));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_launchcount),anywheresoftware.b4a.keywords.Common.Colors.Green);
// num2.txt is "1" once the user has gone to the store to rate the app
_copyassetifmissing("num2.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num2.txt"),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// every third launch the rate panel is offered
if (_launchcount % 3 == 0) { 
// Only the exact texts "0" and "1" are handled. Any other content leaves the overlay hidden, as
// _buildratepanel created it.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num2.txt")).equals(BA.NumberToString(0))) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ratepanel.getVisible())) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 }else if((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num2.txt")).equals(BA.NumberToString(1))) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// On the first creation the logo fades in. Its end event starts _logos_animationend, which fades
// in two images, and that animation's end starts _act_animationend. On a later creation all five
// images become visible at once.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._logosanim.FadeIn(processBA,"logos",(Object)(mostCurrent._logo.getObject()),(long) (1000));}
else {
mostCurrent._imgmatn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgfazael.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgcomment.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_policy.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._logo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The result goes back to HandleKeyDelayed.runDirectly. Returning true for back means back never
 * closes this activity; false for other keys lets the system handle them.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key toggles the rate panel instead of leaving
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ratepanel.getVisible())) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Empty handler; pausing keeps no state here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty handler; resuming does nothing here.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the full-screen dim overlay with a white card holding the title, five gray stars and a
 * confirm label, and leaves it hidden. Sizes are mostly percentages of width (%x), so the card
 * scales with screen width. The card's final height and position are fixed at the end from its
 * content.
 */
public static String  _buildratepanel() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
anywheresoftware.b4a.objects.LabelWrapper _lbsetrate = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
int _rowtop = 0;
int _starsize = 0;
int _starleft = 0;
mostCurrent._ratepanel.Initialize(mostCurrent.activityBA,"panrate");
// The overlay covers the whole activity: left and top are 0, with width 100%x and height 100%y.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ratepanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// ARGB(145,0,0,0) is black at about 57% opacity (145 of 255), dimming the screen behind the card.
mostCurrent._ratepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (145),(int) (0),(int) (0),(int) (0)));
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// An elevation of 70 dip draws the overlay above layout views with a lower elevation.
mostCurrent._ratepanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_pnlcard = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcard.Initialize(mostCurrent.activityBA,"panrate1");
// The card sits at left 5%x with width 90%x, top 50%y minus 50%x and height 100%x. On a 1080x1920
// px screen that gives left 54, width 972, top 420 and height 1080. The height and top are
// replaced at the end.
mostCurrent._ratepanel.AddView((android.view.View)(_pnlcard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White background with a corner radius of 2%x.
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pnlcard.setBackground(_cd1.getObject());
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
// The title spans the full card width, starting 5%x from the top with height 13%x.
_pnlcard.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pnlcard.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lbtitr.setText(BA.ObjectToCharSequence("برنامه را چگونه ارزیابی می کنید ؟ 🙏"));
mostCurrent._utils._stylelabel(mostCurrent.activityBA,_lbtitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._utils._getdefaulttypeface(mostCurrent.activityBA),(float) (mostCurrent._utils._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.Black);
_rowtop = 0;
_starsize = 0;
_starleft = 0;
// The star row starts 5%x below the bottom of the title, as measured by the _utils helper.
_rowtop = (int) (mostCurrent._utils._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject())))));
_rowtop = (int) (_rowtop+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_starsize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
// five stars with 3%x gaps, centered horizontally
_starleft = (int) ((_pnlcard.getWidth()/(double)2)-((5*_starsize)+(4*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)))/(double)2);
{
final int step = 1;
final int limit = (int) (4);
// Runs for indexes 0 through 4, matching the five-element _stars array.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// All stars share the event prefix "Rate", so every tap reaches _rate_click, which tells the stars
// apart by their tag.
mostCurrent._stars[_i].Initialize(mostCurrent.activityBA,"Rate");
_pnlcard.AddView((android.view.View)(mostCurrent._stars[_i].getObject()),_starleft,_rowtop,_starsize,_starsize);
// The bitmap is sampled to the star's size. AddView runs first so that the width and height read
// here are already set.
mostCurrent._stars[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star0.png",mostCurrent._stars[_i].getWidth(),mostCurrent._stars[_i].getHeight()).getObject());
mostCurrent._stars[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._stars[_i].setTag((Object)(_i));
// Advances by size plus gap. With the numbers above the lefts are 152, 292, 432, 572 and 712, and
// the last star ends at 820, which leaves the same 152 px margin on the right.
_starleft = (int) (_starleft+_starsize+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 }
};
// 0 is also the first star's index, so confirming without tapping any star counts as the lowest
// rating and simply hides the overlay.
_rating = (int) (0);
_lbsetrate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbsetrate.Initialize(mostCurrent.activityBA,"LbSetRate");
// The confirm label goes at left 15%x with width card - 30%x, 10%x below the stars. Its event
// prefix "LbSetRate" routes taps to _lbsetrate_click.
_pnlcard.AddView((android.view.View)(_lbsetrate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._utils._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._stars[(int) (0)].getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_pnlcard.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lbsetrate.setText(BA.ObjectToCharSequence(""));
mostCurrent._utils._stylelabel(mostCurrent.activityBA,_lbsetrate,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._utils._getdefaulttypeface(mostCurrent.activityBA),(float) (mostCurrent._utils._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize((int) (0xff46b336),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lbsetrate.setBackground(_cd2.getObject());
// The card height is fitted to its content: the label's bottom plus 5%x.
_pnlcard.setHeight(mostCurrent._utils._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbsetrate.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// The card is recentered vertically within the overlay. For example, a 1920 px overlay with a 700
// px card gives top 610.
_pnlcard.setTop((int) (mostCurrent._ratepanel.getHeight()/(double)2-_pnlcard.getHeight()/(double)2));
return "";
}
/**
 * Copies an asset into internal storage only when no file of that name exists there. Counter and
 * flag files written later are therefore never overwritten by the asset copy.
 */
public static String  _copyassetifmissing(String _f) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_f))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_f,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_f);
 };
return "";
}
/**
 * Runs on each activity creation through initializeGlobals. It allocates this instance's view,
 * animation and ad wrappers before activity_create uses them, and resets _id_act to 2 and the
 * counter and rating to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._imgmatn = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfazael = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcomment = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._actanim = new ir.shayan.animation.SAnimation();
mostCurrent._bottomanim = new ir.shayan.animation.SAnimation();
mostCurrent._buttonanim = new ir.shayan.animation.SAnimation();
mostCurrent._logosanim = new ir.shayan.animation.SAnimation();
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_id_act = (int) (2);
_launchcount = (int) (0);
mostCurrent._ratepanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Five slots, each filled with an empty wrapper below, matching the 0-4 loops in _buildratepanel
// and _rate_click.
mostCurrent._stars = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (5)];
{
int count = mostCurrent._stars.length;
for (int i = 0;i < count;i++) {
mostCurrent._stars[i] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
_rating = (int) (0);
mostCurrent._img_policy = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * After the ad closes, the activity stored in _id_act is started; the value 2 starts nothing.
 */
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Closed",0);
if (_id_act==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._matnactivity.getObject()));};
if (_id_act==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fazaelactivity.getObject()));};
return "";
}
public static String  _iad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Opened",0);
return "";
}
public static String  _iad_failedtoreceivead(String _errorreason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Failed: "+_errorreason,0);
return "";
}
/**
 * Also starts the target whenever an ad finishes loading. For example, after a tap on _imgmatn
 * with no ad ready, matn starts directly and LoadAd runs; when that ad arrives, this handler
 * starts matn again.
 */
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","IAd received. Now wait for the right moment to show the ad.",0);
if (_id_act==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._matnactivity.getObject()));};
if (_id_act==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fazaelactivity.getObject()));};
return "";
}
/**
 * Plays the button fade and then opens the same policy dialog shown on first launch.
 */
public static String  _img_policy_click() throws Exception{
mostCurrent._buttonanim.FadeIn(processBA,"btanim",(Object)(mostCurrent._img_policy.getObject()),(long) (1000));
_showpolicy();
return "";
}
/**
 * Opens this app's store page through a market URI limited to the com.android.vending package. Any
 * failure, for example when no activity handles the intent, is only logged. Unlike
 * _ratetomarket_click, it does not set the flag in num2.txt.
 */
public static String  _imgcomment_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
JavaObject _jointent = null;
mostCurrent._buttonanim.FadeIn(processBA,"btanim",(Object)(mostCurrent._imgcomment.getObject()),(long) (1000));
try {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jointent = new JavaObject();
_jointent = (JavaObject)(JavaObject.ConvertToWrapper(new JavaObject(), (android.content.Intent)(_intent.getObject())));
_jointent.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.Application.getPackageName(),0);
 } 
       catch (Exception e) {
			// Stores the exception so LastException can return it for the log line.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * _id_act is set to 1 before Show, so the ad callbacks know which activity to open. With an ad
 * ready, the target starts when the ad closes; without one it starts now. A new ad is requested in
 * both cases.
 */
public static String  _imgfazael_click() throws Exception{
mostCurrent._utils._overrideactivitytransition(mostCurrent.activityBA,"fade_in","fade_out");
_id_act = (int) (1);
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fazaelactivity.getObject()));
 };
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Same flow as _imgfazael_click, with target 0.
 */
public static String  _imgmatn_click() throws Exception{
mostCurrent._utils._overrideactivitytransition(mostCurrent.activityBA,"fade_in","fade_out");
_id_act = (int) (0);
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._matnactivity.getObject()));
 };
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Hides the overlay for ratings 0 to 3; for example, tapping the third star gives rating 2. Rating
 * 4 replaces the overlay's content with a thank-you card holding store and exit buttons.
 */
public static String  _lbsetrate_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
anywheresoftware.b4a.objects.LabelWrapper _ratetomarket = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.LabelWrapper _setexitelabel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd4 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_rating),0);
// only the highest rating (star index 4) leads on to the store
if (_rating<4) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Removing all views drops the star card. The overlay stays visible and now holds only the new
// card.
mostCurrent._ratepanel.RemoveAllViews();
_pnlcard = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcard.Initialize(mostCurrent.activityBA,"panrate1");
// Uses the same starting geometry as in _buildratepanel; the height and top are fitted at the end.
mostCurrent._ratepanel.AddView((android.view.View)(_pnlcard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pnlcard.setBackground(_cd1.getObject());
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
// The title is inset 5%x on each side, with height 15%x.
_pnlcard.AddView((android.view.View)(_lbtitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pnlcard.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lbtitr.setText(BA.ObjectToCharSequence("از نظر دادن شما متشکریم 😍"));
mostCurrent._utils._stylelabel(mostCurrent.activityBA,_lbtitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._utils._getdefaulttypeface(mostCurrent.activityBA),(float) (mostCurrent._utils._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.Black);
_ratetomarket = new anywheresoftware.b4a.objects.LabelWrapper();
_ratetomarket.Initialize(mostCurrent.activityBA,"RateToMarket");
// The event prefix "RateToMarket" routes taps to _ratetomarket_click.
_pnlcard.AddView((android.view.View)(_ratetomarket.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._utils._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_pnlcard.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_ratetomarket.setText(BA.ObjectToCharSequence("ثبت نظر 😍"));
mostCurrent._utils._stylelabel(mostCurrent.activityBA,_ratetomarket,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._utils._getdefaulttypeface(mostCurrent.activityBA),(float) (mostCurrent._utils._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize((int) (0xff46b336),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_ratetomarket.setBackground(_cd2.getObject());
_setexitelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_setexitelabel.Initialize(mostCurrent.activityBA,"SetExite");
// Placed 3%x below the store button. The event prefix "SetExite" routes taps to _setexite_click.
_pnlcard.AddView((android.view.View)(_setexitelabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._utils._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ratetomarket.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_pnlcard.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_setexitelabel.setText(BA.ObjectToCharSequence("Exit"));
mostCurrent._utils._stylelabel(mostCurrent.activityBA,_setexitelabel,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._utils._getdefaulttypeface(mostCurrent.activityBA),(float) (mostCurrent._utils._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_cd4 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd4.Initialize((int) (0xffdd3d26),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_setexitelabel.setBackground(_cd4.getObject());
// The card height is fitted to the exit label's bottom plus 5%x, and then the card is recentered
// as before.
_pnlcard.setHeight(mostCurrent._utils._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_setexitelabel.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_pnlcard.setTop((int) (mostCurrent._ratepanel.getHeight()/(double)2-_pnlcard.getHeight()/(double)2));
 };
return "";
}
/**
 * Second step of the launch chain: it fades in the two main images with prefix "act", whose end
 * event runs _act_animationend.
 */
public static String  _logos_animationend() throws Exception{
mostCurrent._actanim.FadeIn(processBA,"act",(Object)(mostCurrent._imgmatn.getObject()),(long) (1000));
mostCurrent._actanim.FadeIn(processBA,"act",(Object)(mostCurrent._imgfazael.getObject()),(long) (1000));
return "";
}
/**
 * Taps on the dim backdrop hide the overlay. Taps on the card raise panrate1_click instead, which
 * does nothing.
 */
public static String  _panrate_click() throws Exception{
if (mostCurrent._ratepanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _panrate1_click() throws Exception{
return "";
}
/**
 * Shows the text of policy.txt from internal storage in an asynchronous dialog with only a Close
 * button; the last argument makes the dialog cancelable. The result is not awaited.
 */
public static String  _showpolicy() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"policy.txt")),BA.ObjectToCharSequence("Privacy Policy..."),"Close","","",anywheresoftware.b4a.keywords.Common.Application.getIcon(),processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}

/**
 * Runs _process_globals of this module and of doa, actfazael, starter and cod. The flag is set
 * before the calls, so they run at most once even if one throws; a checked exception is rethrown
 * as RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
doa._process_globals();
actfazael._process_globals();
starter._process_globals();
cod._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Four key arrays. The first three come from the package name, version name and version code and
 * are computed once; the fourth is rebuilt from id on every call.
 */
private static byte[][] xorKeys;

// Decodes an obfuscated string by XOR with the package name, version name, version code and a key derived from id.
public static String xorDecrypt(byte[] b, int id) throws Exception {
	// Integer division and then an offset; for example, id 90 becomes 10 and then 707662.
	id = id / 9;
    id = id + 707652;
	if (xorKeys == null) {
		xorKeys = new byte[4][];
		xorKeys[0] = BA.packageName.getBytes("UTF8");
		xorKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(
			BA.packageName, 0).versionName.getBytes("UTF8");
		if (xorKeys[1].length == 0)
            xorKeys[1] = "".getBytes("UTF8");
		// Casting to byte keeps only the low 8 bits of the version code; for example, 300 becomes
		// 44.
		xorKeys[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().getPackageInfo(
			BA.packageName, 0).versionCode};
	}
	// The id is split into four big-endian bytes.
	xorKeys[3] = new byte[] {(byte)(id >>> 24), (byte)(id >>> 16), (byte)(id >>> 8), (byte)id};
	int ci = 0;
	try {
		// Each of the four keys in turn is XORed over the whole of b, repeating the key by index
		// modulo its length. b is overwritten in place and the result is decoded as UTF-8.
		for (int cii = 0; cii < 4; cii++) {
			ci = 0;
			while (ci < b.length) {
				b[ci] = (byte) (b[ci] ^ xorKeys[cii][ci % xorKeys[cii].length]);
				ci++;
			}
		}
    } catch (Exception e) {
        throw new RuntimeException(e);
	}
	return new String(b, "UTF8");
}
/**
 * Creates the SQL wrapper once per process; activity_create opens it on each creation.
 */
public static String  _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * The Sender is the tapped star. Stars from 0 through the tapped index get star1.png and the rest
 * get star0.png. For example, tapping the third star (tag 2) fills stars 0, 1 and 2 and empties
 * stars 3 and 4.
 */
public static String  _rate_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _star = null;
_star = new anywheresoftware.b4a.objects.ImageViewWrapper();
_star.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag holds the star index (0-4)
_rating = (int) (BA.ObjectToNumber(_star.getTag()));
{
final int step = 1;
final int limit = (int) (4);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (_i<=_rating) { 
mostCurrent._stars[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png",mostCurrent._stars[_i].getWidth(),mostCurrent._stars[_i].getHeight()).getObject());
 }else {
mostCurrent._stars[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star0.png",mostCurrent._stars[_i].getWidth(),mostCurrent._stars[_i].getHeight()).getObject());
 };
 }
};
return "";
}
/**
 * Tries the store app first and falls back to the browser. After either route the overlay is
 * hidden and num2.txt gets "1", so later launches no longer offer the overlay. An exception thrown
 * inside the fallback propagates and skips that write.
 */
public static String  _ratetomarket_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _url = "";
JavaObject _jointent = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _in = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("","Goole",0);
_url = "market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_url);
_jointent = new JavaObject();
_jointent = (JavaObject)(JavaObject.ConvertToWrapper(new JavaObject(), (android.content.Intent)(_i.getObject())));
_jointent.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// no Play Store app: open the store page in the browser
_in = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.OpenBrowser("https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName())));
 };
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num2.txt",BA.NumberToString(1));
return "";
}
/**
 * Ends the application from the thank-you card's exit label.
 */
public static String  _setexite_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
}
