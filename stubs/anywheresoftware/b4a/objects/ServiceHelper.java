// Stand-in for the B4A runtime's ServiceHelper: this app has no starter service, so an activity
// always goes on to its own layout at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller posts its runnable itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean restart) {
			return true;
		}
	}
}
