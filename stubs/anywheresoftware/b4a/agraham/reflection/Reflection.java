// Stand-in for the B4A Reflection library: static fields and method calls by name.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Activity GetActivity(BA ba) {
		return ba.currentActivity();
	}

	/** Calls the method of Target with the given parameter types ("java.lang.int" is int). */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			String t = types[i].replace("java.lang.", "");
			classes[i] = t.equals("int") ? int.class : t.equals("long") ? long.class : t.equals("float") ? float.class
					: t.equals("double") ? double.class : t.equals("boolean") ? boolean.class : Class.forName(types[i]);
		}
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
