/*
 * Drives each WebView client through the WebView's shadow and checks what the page does in
 * response. The spinner is the refresh item's action view: it is set while a page loads and
 * cleared when loading ends. The download test checks that a download link is handed on as a view
 * intent. The geolocation test checks that the prompt is answered from the page's flag.
 */
package com.ixvovel.kalila.wadimna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The clients that each page sets on its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {
	
	private static void assertSpinnerFollowsLoading(Class<? extends SherlockActivity> pageClass) {
		SherlockActivity page = Robolectric.buildActivity(pageClass).setup().get();
		// The refresh item comes from a menu the page built itself, as in NavigationTest.
		MenuItem refresh = NavigationTest.optionsMenu(page).findItem(R.id.refresh);
		WebView webView = (WebView) page.findViewById(R.id.webView1);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		// The client is called directly, so no real page load is needed.
		client.onPageStarted(webView, "file:///android_asset/x.html", null);
		assertNotNull(refresh.getActionView());
		client.onPageFinished(webView, "file:///android_asset/x.html");
		// After loading ends, the action view is cleared back to null.
		assertNull(refresh.getActionView());
	}
	
	@Test
	public void viewClientShowsTheSpinnerWhileAPageLoads() {
		assertSpinnerFollowsLoading(Custompage288716.class);
		assertSpinnerFollowsLoading(Custompage288720.class);
	}
	
	@Test
	public void menuMadeAfterLoadingBeganShowsTheSpinner() {
		Custompage288718 page = Robolectric.buildActivity(Custompage288718.class).setup().get();
		// The flag is set without any client call; the menu built afterwards still shows the
		// spinner.
		page.progressVisible = true;
		assertNotNull(NavigationTest.optionsMenu(page).findItem(R.id.refresh).getActionView());
	}
	
	@Test
	public void downloadLinkIsHandedToAViewer() {
		Custompage288714 page = Robolectric.buildActivity(Custompage288714.class).setup().get();
		shadowOf(page.webView).getDownloadListener().onDownloadStart(
			"https://example.org/guide.pdf", "agent", "attachment", "application/pdf", 100);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.org/guide.pdf"), started.getData());
	}
	
	@Test
	public void chromeClientAnswersGeolocationWithThePageSetting() {
		Custompage288719 page = Robolectric.buildActivity(Custompage288719.class).setup().get();
		// The value starts at true, so a false after the first prompt proves the callback passed
		// the page's false.
		final boolean[] allowed = { true };
		GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
			@Override
			public void invoke(String origin, boolean allow, boolean retain) {
				allowed[0] = allow;
			}
		};
		ShadowWebView webView = shadowOf(page.webView);
		webView.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
		// The page's geolocationEnabled starts out false.
		assertFalse(allowed[0]);
		page.geolocationEnabled = true;
		// The flag is read again on each prompt, so changing it takes effect at once.
		webView.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
		assertTrue(allowed[0]);
	}
}
