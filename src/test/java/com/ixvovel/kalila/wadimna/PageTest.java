/*
 * Runs pages under Robolectric and checks them through their WebView's shadow. The tests cover
 * which URL a page loads, with and without the NAVIGATION_PAGE extra, and that the refresh item
 * reloads the WebView. They also cover that back walks WebView history before it closes the page,
 * that saved view state survives recreation, and that the WebView pauses and resumes with the
 * activity. loadedWith builds a page with an optional extra and returns the last URL its WebView
 * loaded.
 */
package com.ixvovel.kalila.wadimna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * A page's start, its content, refresh, back and its WebView's life with the activity's.
 */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
	
	/**
	 * The name of the intent extra that gives a page a path inside its asset folder.
	 */
	static final String NAVIGATION_PAGE = "com.ixvovel.kalila.wadimna.NAVIGATION_PAGE";
	
	static ShadowWebView webViewOf(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}
	
	private static String loadedWith(Class<? extends Activity> page, String extra) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
		// A null extra leaves the intent without the key, which is how a launch from the launcher
		// looks.
		if (extra != null) intent.putExtra(NAVIGATION_PAGE, extra);
		return webViewOf(Robolectric.buildActivity(page, intent).setup().get()).getLastLoadedUrl();
	}
	
	@Test
	public void launcherOpensTheFirstPageWithItsContent() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("com.ixvovel.kalila.wadimna");
		// The launcher intent resolves to the first page, Custompage288713.
		assertEquals(Custompage288713.class.getName(), launch.getComponent().getClassName());
		Activity page = Robolectric.buildActivity(Custompage288713.class, launch).setup().get();
		assertEquals(page.getString(R.string.Custompage288713_webview_content),
			webViewOf(page).getLastLoadedUrl());
		// Without the extra, Custompage288718 loads index.html from its own asset folder.
		assertEquals("file:///android_asset/Custompage288718/index.html",
			loadedWith(Custompage288718.class, null));
	}
	
	@Test
	public void linkedPageExtraLoadsThatPageAndAnEmptyOneFallsBack() {
		assertEquals("file:///android_asset/Custompage288715/index.html",
			loadedWith(Custompage288715.class, "/index.html"));
		assertEquals("file:///android_asset/Custompage288720/index.html",
			loadedWith(Custompage288720.class, "/index.html"));
		// An empty extra ends in the same index URL that no extra gives.
		assertEquals("file:///android_asset/Custompage288716/index.html",
			loadedWith(Custompage288716.class, ""));
	}
	
	@Test
	public void refreshItemReloadsTheWebView() {
		Activity page = Robolectric.buildActivity(Custompage288714.class).setup().get();
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		// One click makes exactly one reload call.
		assertEquals(1, webViewOf(page).getReloadInvocations());
	}
	
	private static void pressBack(Activity activity) {
		// Both a down and an up event are sent, as a real key press sends them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
	
	@Test
	public void backWalksWebViewHistoryThenClosesThePage() {
		Activity page = Robolectric.buildActivity(Custompage288713.class).setup().get();
		webViewOf(page).setCanGoBack(true);
		pressBack(page);
		// While there is history, back goes back in the WebView and the page stays open.
		assertEquals(1, webViewOf(page).getGoBackInvocations());
		assertFalse(page.isFinishing());
		webViewOf(page).setCanGoBack(false);
		pressBack(page);
		// With no history left, the same key finishes the page.
		assertTrue(page.isFinishing());
		
		Activity other = Robolectric.buildActivity(Custompage288719.class).setup().get();
		// A newly built page has no history, so one back press closes it.
		pressBack(other);
		assertTrue(other.isFinishing());
	}
	
	@Test
	public void recreatedPageRestoresItsWebViewState() {
		ActivityController<Custompage288717> controller =
			Robolectric.buildActivity(Custompage288717.class).setup();
		webViewOf(controller.get()).pushEntryToHistory("file:///android_asset/Custompage288717/b.html");
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		// The bundle holds the view hierarchy state, which carries the WebView's history.
		assertTrue(state.containsKey("android:viewHierarchyState"));
		controller.recreate();
		// After recreation the WebView shows b.html, the entry pushed before saving, and not the
		// page's start URL.
		assertEquals("file:///android_asset/Custompage288717/b.html",
			webViewOf(controller.get()).getLastLoadedUrl());
	}
	
	@Test
	public void webViewPausesAndResumesWithThePage() {
		ActivityController<Custompage288713> controller =
			Robolectric.buildActivity(Custompage288713.class).create().start();
		ShadowWebView webView = webViewOf(controller.get());
		assertFalse(webView.wasOnResumeCalled());
		controller.resume();
		assertTrue(webView.wasOnResumeCalled());
		assertFalse(webView.wasOnPauseCalled());
		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
	}
}
