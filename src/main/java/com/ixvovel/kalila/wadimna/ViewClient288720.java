/*
 * Ties the Custompage288720 refresh progress to WebView loading: on when a page starts, off when
 * it finishes.
 */
package com.ixvovel.kalila.wadimna;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside {@link Custompage288720}'s WebView and shows its progress spinner while a page loads.
 */
class ViewClient288720 extends WebViewClient {
	
	private final Custompage288720 page;
	
	ViewClient288720(Custompage288720 page) {
		this.page = page;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag records loading on the page, so a menu built while a load is running can show
		// the spinner as well.
		page.progressVisible = true;
		page.showRefreshProgress();
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		// The flag is cleared before the spinner is hidden.
		page.progressVisible = false;
		page.hideRefreshProgress();
	}
}
