/*
 * Shows one page of the app in a WebView under an ActionBarSherlock action bar. onCreate sets up
 * the action bar, configures the WebView and chooses what to load: a bundled asset named by an
 * intent extra, the saved WebView state, or a URL from a string resource. The lifecycle callbacks
 * notify ActivityLifecycleHelper, pause and resume the WebView together with cookie syncing, and
 * save the WebView history for a later restore. The refresh menu item reloads the page and also
 * serves as a progress spinner through showProgress and hideProgress.
 */
package com.ixvovel.kalila.wadimna;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage288716 extends SherlockActivity {
	
	private static IconLoader iconLoader = new IconLoader();
	
	WebView webView;
	/**
	 * -1 means no mode has been chosen yet; onCreate replaces it with the default mode, and
	 * onStart reapplies whatever value it holds.
	 */
	int navigationMode = -1;
	private int lastIndex = -1;
	boolean enabled = true;
	boolean progressVisible = false;
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	/**
	 * Calls the public no-argument WebView method with the given name by reflection; a null
	 * webView, a missing or inaccessible method, or an exception thrown inside it all end the call
	 * with no effect.
	 */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			Method method;
			try {
				method = WebView.class.getMethod(name, (Class<?>[])null);
				method.invoke(webView, (Object[])null);
			}
			catch (NoSuchMethodException e) {
			}
			catch (IllegalAccessException e) {
			}
			catch (InvocationTargetException e) {
			}
		}
	}
	
	/**
	 * Use this method to show the ActionBar progress spinner. To hide it
	 * just call {@link com.ixvovel.kalila.wadimna.Custompage288716#hideProgress()}
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	/**
	 * Use this method to hide the ActionBar progress spinner.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage288716);
		if (navigationMode == -1) {
			navigationMode = ActionBarUtils.getDefaultNavigationMode(this);
		}
		// Set action bar properties
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarUtils.configureHomeButton(actionBar, false, iconLoader.load(this, "list"));
			ActionBarUtils.applyNavigationMode(this, actionBar, navigationMode);
		}
		// Initialize the WebView here...
		CookieSyncManager.createInstance(this);
		// From here on webView is set; the CookieSyncManager instance created just above must
		// exist before onPause and onResume call getInstance.
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Page288716ChromeClient(this));
		if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Page288716ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Builds the path from the package name, e.g. package com.example.app gives
		// /data/data/com.example.app/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// The single zoomEnabled flag drives all four zoom and viewport settings, so they are on
		// or off together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Page288716DownloadListener(this));
		String page = "";
		Intent intent = getIntent();
		if (intent != null) {
			page = intent.getStringExtra("com.ixvovel.kalila.wadimna.NAVIGATION_PAGE");
		}
		if (page != null && !page.equals("")) {
			String url = "file:///android_asset/Custompage288716" + page;
			webView.loadUrl(url);
		}
		else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		}
		else {
			webView.loadUrl(getString(R.string.Custompage288716_webview_content));
		}
		ActivityLifecycleHelper.setupLayout(this, (LinearLayout)findViewById(R.id.contentLayout),
			LayoutMode.NONE);
		PageTracker.trackPage(this);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateDialog(int)
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 0 gets the dialog from DialogFactory; every other id goes to the platform
		// default.
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	/* (non-Javadoc)
	 * @see com.actionbarsherlock.app.SherlockActivity#onCreateOptionsMenu(com.actionbarsherlock.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarUtils.inflateMenuExtras(menuInflater, menu);
		// Captured for showProgress and hideProgress; progressVisible then reapplies a spinner
		// requested before the menu was built.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) showProgress();
		return super.onCreateOptionsMenu(menu);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's own history and consumes the key; only when no
		// history is left does the activity's default handling run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/* (non-Javadoc)
	 * @see com.actionbarsherlock.app.SherlockActivity#onOptionsItemSelected(com.actionbarsherlock.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) webView.reload();
			break;
		default:
			// Returns false only when neither ActionBarUtils nor the superclass handles the item.
			if (!ActionBarUtils.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
				return false;
			}
			break;
		}
		return true;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		// The WebView is paused through reflection so that, where the method is absent, the call
		// is skipped instead of failing; cookie syncing then stops until onResume starts it again.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPrepareDialog(int, android.app.Dialog)
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outState);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		ActionBar actionBar = getSupportActionBar();
		ActionBarUtils.restoreNavigationMode(actionBar, navigationMode);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
}
