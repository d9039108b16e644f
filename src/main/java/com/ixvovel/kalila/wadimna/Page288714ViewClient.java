/*
 * Ties the Custompage288714 progress display to WebView loading: on when a page starts, off when
 * it finishes.
 */
package com.ixvovel.kalila.wadimna;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside {@link Custompage288714}'s WebView and shows its progress spinner while a page loads.
 */
class Page288714ViewClient extends WebViewClient {
	
	private final Custompage288714 page;
	
	Page288714ViewClient(Custompage288714 page) {
		this.page = page;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before the call so the page's state already matches what it shows.
		page.progressVisible = true;
		page.showProgress();
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		// The flag is cleared before the spinner is hidden.
		page.progressVisible = false;
		page.hideProgress();
	}
}
