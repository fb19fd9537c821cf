// Stand-in for the ad service's banner (not rebuilt here): a plain solid placeholder view that loads
// no ad and reaches no network.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	private View banner;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		banner = new View(ba.activity);
		banner.setBackgroundColor(Color.GRAY);
	}

	/** Loads nothing: this is the ad stand-in. */
	public void LoadAd() {
	}

	public void BringToFront() {
		banner.bringToFront();
	}

	public View getObject() {
		return banner;
	}
}
