/*
 * Stand-in for the analytics service that records page views. That service is not part of this
 * app; this class only writes each viewed page to the log.
 */
package com.ixvovel.kalila.wadimna;

import android.app.Activity;
import android.util.Log;

/**
 * Has only static members; the private constructor means no instance is ever made.
 */
public final class PageTracker {
	
	private PageTracker() {
	}
	
	/**
	 * Records that the page of this activity was viewed.
	 */
	public static void trackPage(Activity activity) {
		// Logs the activity's fully qualified class name at info level under the tag PageTracker.
		Log.i("PageTracker", activity.getClass().getName());
	}
}
