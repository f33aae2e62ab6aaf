// Stand-in for the StartApp ad SDK, which can't be had here: it does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	/**
	 * All four arguments are ignored, while the real SDK starts up with these IDs before any ad
	 * can be shown.
	 */
	public static void init(Context context, String developerID, String appID, boolean returnAds) {
	}
}
