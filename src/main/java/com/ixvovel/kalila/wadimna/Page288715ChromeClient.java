/*
 * Answers each geolocation prompt from a Custompage288715 WebView with that page's current
 * geolocationEnabled flag.
 */
package com.ixvovel.kalila.wadimna;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation requests of {@link Custompage288715}'s pages with its geolocationEnabled.
 */
class Page288715ChromeClient extends WebChromeClient {
	
	private final Custompage288715 page;
	
	Page288715ChromeClient(Custompage288715 page) {
		this.page = page;
	}
	
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		// The flag is read on every prompt, and retain is false, so no answer is remembered
		// between prompts.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
