/*
 * A static code module whose helpers take the caller's BA and work on device layout values, views,
 * system bars and the app's local database. _process_globals must run before _db_isinitialized,
 * because that method reads _db_file_name to find both the asset and its internal copy. Animation
 * resource ids are resolved at run time by reflection over the package's R$anim class.
 * _getfontsize builds on _islargescreen, so both share the same screen-size threshold.
 */
package com.quaberix.yasin.ap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

import mv.HideNavigationBar.StartHide;

public class cod {
	private static cod mostCurrent = new cod();
	public static String _db_file_name = "";
	public static String _key_a = "";
	public static String _key_b = "";
	public static String _key_c = "";
	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public doa _doa = null;
	public actfazael _actfazael = null;
	public starter _starter = null;

	// Shared helpers for screen size, system bar colours, label styling, fonts,
	// activity transitions and the bundled database file.

    public cod() {
    }

public static Object getObject() {
// Always throws, so the module can only be used through its static members.
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
// The database file name is produced at start-up by main.xorDecrypt from a byte array and an
// integer key.
_db_file_name = main.xorDecrypt(new byte[]{42,45,21,-123,48,102,15,-35},(int)(844831));
_key_a = main.xorDecrypt(new byte[]{},(int)(47522));
_key_b = main.xorDecrypt(new byte[]{},(int)(67601));
_key_c = main.xorDecrypt(new byte[]{},(int)(761333));
return "";
}
public static String  _db_isinitialized(BA _ba,SQL _db) throws Exception{
 // Copy the bundled database out of the assets on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_db_file_name)==anywheresoftware.b4a.keywords.Common.False) { 
// The copy happens only when no internal file exists yet, so a database already present in
// internal storage is never overwritten by the asset version.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_db_file_name,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_db_file_name);
 };
// Skipping Initialize on an already open handle lets callers invoke this method repeatedly with
// the same SQL object.
if (_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_db_file_name,anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _overrideactivitytransition(BA _ba,String _animenter,String _animexit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _enteranim = 0;
int _exitanim = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// _animenter and _animexit must be field names declared in the package's R$anim class; the values
// read are the resource ids.
_enteranim = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_animenter)));
_exitanim = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_animexit)));
// The target activity comes from processBA when the caller's BA has one, otherwise from the
// caller's BA itself.
_r.Target = _r.GetActivity(_ba.processBA!=null ? _ba.processBA : _ba);
// Android applies this override to the transition of the startActivity or finish call that just
// happened.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enteranim),(Object)(_exitanim)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static String  _setsystembarcolors(BA _ba) throws Exception{
StartHide _m = null;
_m = new StartHide();
 // -12895429 is opaque dark grey (0xFF3B3B3B).
_m.setStatusBarColor(_ba,-12895429);
_m.setNavigationBarColor(_ba,-12895429);
return "";
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _getdefaulttypeface(BA _ba) throws Exception{
return (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));
}
public static float  _getfontsize(BA _ba) throws Exception{
float _baseline = 0f;
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _a1 = null;
 // Larger base size on large screens, scaled down by the user's font scale.
_baseline = _islargescreen(_ba) ? 20.0f : 12.0f;
_a1 = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
// Example: on a large screen with a user font scale of 1.25, the result is 20 / 1.25 = 16.
return (float)(_baseline/(double)_a1.GetUserFontScale());
}
public static int  _getviewbottom(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// Both values are in the parent's coordinates, so top 100 and height 50 give a bottom edge of 150.
return (int)(_view.getTop()+_view.getHeight());
}
public static double  _getscreensize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _layoutvalues = null;
_layoutvalues = new anywheresoftware.b4a.keywords.LayoutValues();
// The activity's own width and height are used with the device scale, so the estimate describes
// the activity area.
_layoutvalues.Height = _act.getHeight();
_layoutvalues.Width = _act.getWidth();
_layoutvalues.Scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale;
return _layoutvalues.getApproximateScreenSize();
}
public static boolean  _islargescreen(BA _ba) throws Exception{
return (int)(anywheresoftware.b4a.keywords.Common.Ceil(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()))>=7;
}
public static String  _stylelabel(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _alignment,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,float _textsize,int _color) throws Exception{
// _alignment is applied as an Android Gravity value.
_lbl.setGravity(_alignment);
_lbl.setTypeface((android.graphics.Typeface)(_typeface.getObject()));
_lbl.setTextSize(_textsize);
_lbl.setTextColor(_color);
return "";
}
}
