// Stand-in for the B4A JavaObject library: calls a method of the wrapped object by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String method, Object[] params) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			// A null params array throws here, while B4A's JavaObject takes Null for a method
			// without arguments.
			if (m.getName().equals(method) && m.getParameterCount() == params.length) {
				try {
					return m.invoke(getObject(), params);
				} catch (IllegalArgumentException e) {
					// another overload
				}
			}
		}
		throw new NoSuchMethodException(method);
	}
}
