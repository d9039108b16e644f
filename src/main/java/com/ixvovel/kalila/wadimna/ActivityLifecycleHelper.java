/*
 * Gives the pages one fixed set of lifecycle and layout hooks that all do nothing. A page can call
 * them at each step of its life without any effect on its state or its layout.
 */
package com.ixvovel.kalila.wadimna;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The hooks that every page calls at each step of its life and for its content layout. This app
 * places nothing around a page's content (LayoutMode.NONE keeps the layout as inflated), so the
 * hooks have no work of their own.
 */
public final class ActivityLifecycleHelper {
	
	private ActivityLifecycleHelper() {
	}
	
	/**
	 * The mode is not read; the content layout is left exactly as it was inflated.
	 */
	public static void setupLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode) {
	}
	
	public static void onStart(Activity activity) {
	}
	
	public static void onStop(Activity activity) {
	}
	
	public static void onPause(Activity activity) {
	}
	
	public static void onResume(Activity activity) {
	}
	
	public static void onDestroy(Activity activity) {
	}
	
	public static void onBackPressed(Activity activity) {
	}
}
