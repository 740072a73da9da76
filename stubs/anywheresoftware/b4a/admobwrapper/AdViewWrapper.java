// Stand-in for the AdMob library (no ad service here): the banner is an empty view and LoadAd
// always reports <event>_failedtoreceivead; the interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	static void failLater(BA ba, Object sender, String eventName) {
		BA.handler.post(() -> ba.raiseEvent(sender, eventName.toLowerCase(BA.cul) + "_failedtoreceivead", "No ads: stand-in"));
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		this.ba = ba;
		this.eventName = eventName;
		setObject(new View(ba.context));
	}

	public void LoadAd() {
		failLater(ba, this, eventName);
	}

	public static class InterstitialAdWrapper {
		private String eventName;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName;
		}

		public void LoadAd(BA ba) {
			failLater(ba, this, eventName);
		}

		public boolean getReady() {
			return false;
		}

		/**
		 * Show does nothing here, whereas the AdMob library's interstitial shows the loaded ad
		 * full screen.
		 */
		public void Show(BA ba) {
		}
	}
}
