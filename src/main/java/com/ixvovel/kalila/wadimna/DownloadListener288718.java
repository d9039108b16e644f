/*
 * Sends every download that starts in a Custompage288718 WebView to whatever app views its URL.
 */
package com.ixvovel.kalila.wadimna;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link of {@link Custompage288718}'s WebView to the app that views it.
 */
class DownloadListener288718 implements DownloadListener {
	
	private final Custompage288718 page;
	
	DownloadListener288718(Custompage288718 page) {
		this.page = page;
	}
	
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL is used; user agent, disposition, MIME type and length play no part in
		// which app is chosen.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
