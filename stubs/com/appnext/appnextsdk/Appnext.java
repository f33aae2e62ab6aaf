// Stand-in for the Appnext ad SDK, which can't be had here: it shows no ad and only keeps whether
// the bubble is visible.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	private boolean bubbleVisible;

	public Appnext(Context context) {
	}

	/**
	 * The app ID is ignored, whereas the real SDK uses it to load ads.
	 */
	public void setAppID(String appID) {
	}

	public void showBubble() {
		bubbleVisible = true;
	}

	public void hideBubble() {
		bubbleVisible = false;
	}

	public boolean isBubbleVisible() {
		return bubbleVisible;
	}
}
