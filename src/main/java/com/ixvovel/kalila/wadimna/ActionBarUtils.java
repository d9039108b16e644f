/*
 * Gives every page the same action bar: a drop-down list of the eight pages, the shared extra menu
 * items and the About item. applyNavigationMode fills the list from the navigation_titles string
 * array and maps a chosen position through PAGES, so both must list the pages in the same order.
 * handleMenuItem answers only the about item, with dialog 0, and leaves every other item to its
 * caller. restoreNavigationMode puts a changed mode back and leaves the action bar alone when it
 * is null.
 */
package com.ixvovel.kalila.wadimna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.List;

/**
 * The action bar and menu that all pages share: a drop-down list of the pages in place of the
 * title, and the About item.
 */
public final class ActionBarUtils {
	
	/** The pages in the order of the string-array navigation_titles. */
	private static final List<Class<?>> PAGES = Arrays.<Class<?>>asList(
		Custompage288713.class, Custompage288714.class, Custompage288715.class,
		Custompage288716.class, Custompage288717.class, Custompage288718.class,
		Custompage288719.class, Custompage288720.class);
	
	private ActionBarUtils() {
	}
	
	/**
	 * The pages are reached through the action bar's list.
	 */
	public static int getDefaultNavigationMode(Context context) {
		// The context is not read, so every page gets list mode.
		return ActionBar.NAVIGATION_MODE_LIST;
	}
	
	public static void configureHomeButton(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		// A null icon keeps whatever icon the action bar already shows.
		if (icon != null) actionBar.setIcon(icon);
	}
	
	/**
	 * Sets the mode. In list mode the title gives way to the list of pages with the activity's own
	 * page selected; choosing another page starts it.
	 */
	public static void applyNavigationMode(final Activity activity, final ActionBar actionBar,
			int mode) {
		actionBar.setNavigationMode(mode);
		// Other modes only get the mode set, with no list and no callback.
		if (mode != ActionBar.NAVIGATION_MODE_LIST) return;
		// The index is found by exact class, so Custompage288713 gives 0 and Custompage288717
		// gives 4; this is the entry kept selected on this page.
		final int current = PAGES.indexOf(activity.getClass());
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
			actionBar.getThemedContext(), R.array.navigation_titles, R.layout.sherlock_spinner_item);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		// Hiding the title lets the list take its place in the bar.
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				// On Custompage288713 (index 0), choosing position 4 starts PAGES.get(4),
				// Custompage288717, and puts the selection back to 0. Choosing the current
				// position does nothing.
				if (itemPosition != current) {
					activity.startActivity(new Intent(activity, PAGES.get(itemPosition)));
					// The own page stays selected for when the user comes back.
					actionBar.setSelectedNavigationItem(current);
				}
				return true;
			}
		});
		// The callbacks are set before this call, so if the selection reaches the listener, its
		// position equals current and no page is started.
		actionBar.setSelectedNavigationItem(current);
	}
	
	/**
	 * Sets the mode back where it differs; a null action bar is left alone.
	 */
	public static void restoreNavigationMode(ActionBar actionBar, int mode) {
		// When the mode already matches, it is not set again.
		if (actionBar != null && actionBar.getNavigationMode() != mode) {
			actionBar.setNavigationMode(mode);
		}
	}
	
	/**
	 * Adds the menu items that every page shares beside refresh.
	 */
	public static void inflateMenuExtras(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.menu_extras, menu);
	}
	
	/**
	 * Opens the About dialog for the about item. Returns false for an item it does not handle.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			// Id 0 is the one DialogFactory.createDialog documents as the About dialog.
			activity.showDialog(0);
			return true;
		}
		// False lets the caller deal with other items, such as home or refresh.
		return false;
	}
}
