/*
 * An Android activity that shows one page in a WebView and ties that view to the activity
 * lifecycle. onCreate builds the layout and action bar, sets up the WebView and attaches chrome,
 * view and download clients. It then loads one of three things: an asset path from the intent
 * extra, saved WebView history, or a string resource. The lifecycle callbacks pass events to
 * ActivityLifecycleHelper and pause or resume the WebView and cookie sync. The refresh menu item
 * reloads the page and can show a progress spinner.
 */
package com.ixvovel.kalila.wadimna;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Navigation type WebView creator
 */
public class Custompage288719 extends SherlockActivity {
	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState rely on onCreate having set it.
	 */
	WebView webView;

	/**
	 * Captured in onCreateOptionsMenu; until the menu exists it is null and both progress methods
	 * do nothing.
	 */
	private MenuItem refreshItem;
	/**
	 * -1 means no mode chosen yet; onCreate swaps in the default mode, and onStart reapplies
	 * whatever is stored here.
	 */
	int actionBarMode = -1;
	private int pendingCode = -1;
    private static IconLoader iconLoader = new IconLoader();
    
    boolean cacheEnabled = true;
    /**
     * Read only in onCreateOptionsMenu; when true the refresh entry shows the spinner as soon as
     * the menu is built.
     */
    boolean progressVisible = false;
    boolean geolocationEnabled = false;
    /**
     * Drives four zoom settings in onCreate, so false turns off zoom controls, zoom support,
     * overview loading and the wide viewport together.
     */
    private boolean zoomEnabled = true;
    
    /**
     * Finds a public no-argument WebView method by name through reflection and calls it on the
     * current view. A missing method, an access failure or an exception thrown inside the call is
     * swallowed, so the calling lifecycle step always continues.
     */
    private void invokeWebViewMethod(final String name){
    	if (webView != null){
    	    try {
	    	    final Method meth = WebView.class.getMethod(name);
	    	    meth.invoke(webView);
    	    }
    	    catch (final NoSuchMethodException silent) {} 
			catch (final IllegalAccessException e) {} 
			catch (final InvocationTargetException e) {}
    	}
    }
    
    /*
	 * make sure both onPause and onResume are called on the webview
	 */
	 @Override
	 protected void onPause() {
	 	// Pause order: helper first, then the framework, then the WebView; cookie sync stops last.
	 	ActivityLifecycleHelper.onPause(this);
	 	super.onPause();
	 	invokeWebViewMethod("onPause");

         // stop sync cookies if it is running
         CookieSyncManager.getInstance().stopSync();
	 }

	@Override
	protected void onResume() {
		// Reverse of onPause: framework first, then WebView and cookie sync, helper last.
		super.onResume();
		invokeWebViewMethod("onResume");

        // start sync cookies
        CookieSyncManager.getInstance().startSync();

		ActivityLifecycleHelper.onResume(this);
	}
	
	@Override
    protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
        super.onDestroy();
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			// With history, the back key steps back inside the page and the event is consumed;
			// otherwise default key handling runs.
			if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// WebView history goes into the bundle that onCreate passes to restoreState when no page
		// extra is present.
		webView.saveState(outState);
	}
	
	protected final void showRefreshProgress() {
        // Swaps the refresh icon for an indeterminate progress view; hideRefreshProgress clears
        // the action view to bring the icon back.
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideRefreshProgress() {
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(null);
        }
    }
	    
    @Override
    public void onBackPressed() {
    	ActivityLifecycleHelper.onBackPressed(this);

        // now invoke original code (finish current activity)
    	super.onBackPressed();

    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede the findViewById calls below, which search this layout.
		setContentView(R.layout.custompage288719);
		if (actionBarMode == -1) {
			actionBarMode = ActionBarUtils.getDefaultNavigationMode(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarUtils.configureHomeButton(actionBar, false, iconLoader.load(this, "list"));
            ActionBarUtils.applyNavigationMode(this, actionBar, actionBarMode);
		}
		
        // enable cookie sync
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient288719(this));

        if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);

		webView.setWebViewClient(new ViewClient288719(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

        // enable database
        webView.getSettings().setDatabaseEnabled(true);
        // For package com.ixvovel.kalila.wadimna this yields
        // /data/data/com.ixvovel.kalila.wadimna/databases/.
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);
        // enable HTML5 local storage
        webView.getSettings().setDomStorageEnabled(true);

        // enable plugins
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) webView.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);

        // enable zooming
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        // enable default zoom mode
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener288719(this));

		
		// Load page from previous instance if set
		String url = "";
		// A non-empty extra takes priority over saved state and over the default page.
		final Intent intent = getIntent();
		if(intent != null) {
			url = intent.getStringExtra("com.ixvovel.kalila.wadimna.NAVIGATION_PAGE");
		}
		
		// check if url has data
		if (url != null && !url.equals("")) {
			// url just has page name to load (linked from HTML)
			url = "file:///android_asset/" + "Custompage288719" + url;
			webView.loadUrl(url);
		} else if(savedInstanceState != null) {
			// restore page from previous instance
			webView.restoreState(savedInstanceState);
		} else {
			// no state to restore, load the default content
			webView.loadUrl(getString(R.string.Custompage288719_webview_content));

		}

        // Set layout alignment
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);

        ActivityLifecycleHelper.setupLayout(this, contentLayout, LayoutMode.NONE);
		
		PageTracker.trackPage(this);
	}

	@Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dlg;

		// Only id 0 gets a dialog from DialogFactory; every other id goes to the framework
		// default.
		switch (id) {
			case 0:
				dlg = DialogFactory.createDialog(this);
				break;
			default:
				dlg = super.onCreateDialog(id);
				break;
		}

		return dlg;
	}

	@Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		// Base menu first, then the ActionBarUtils extras, then the refresh lookup; findItem gives
		// null if no refresh entry exists.
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarUtils.inflateMenuExtras(inflater, menu);
        this.refreshItem = menu.findItem(R.id.refresh);
        // if progress icon should show, then showRefreshProgress, else keep it hidden
        if (this.progressVisible) showRefreshProgress();
		return super.onCreateOptionsMenu(menu);

	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// Reapplies the stored navigation mode each time the activity becomes visible again.
		ActionBarUtils.restoreNavigationMode(getSupportActionBar(), actionBarMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		int itemId = item.getItemId();

		switch (itemId) {
        case R.id.refresh:
            // Counts as handled even when there is no WebView to reload.
            if (webView != null) webView.reload();
            result = true;
            break;

		default:
		    // Items other than refresh go to ActionBarUtils first; true there ends handling before
		    // the superclass sees the item.
		    if (ActionBarUtils.handleMenuItem(this, item)) {
		        return true;
		    }
			result = super.onOptionsItemSelected(item);
			break;

		}

		return result;
	}
}
