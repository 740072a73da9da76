// Stand-in for the B4A Phone library: browser intents and the screen wake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	public static class PhoneWakeState {
		private PowerManager.WakeLock wakeLock;

		/** True holds a bright-screen wake lock; False releases it. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean keep) {
			if (wakeLock == null)
				wakeLock = ((PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE))
						.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "B4A:KeepAlive");
			// Unlike B4A, where KeepAlive(False) holds a dim-screen lock and only ReleaseKeepAlive
			// releases it, false here releases the lock.
			if (keep && !wakeLock.isHeld())
				wakeLock.acquire();
			else if (!keep && wakeLock.isHeld())
				wakeLock.release();
		}
	}
}
