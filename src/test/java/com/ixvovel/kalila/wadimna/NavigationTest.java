/*
 * Checks the shared action bar on real page activities under Robolectric: the page list starts the
 * page chosen in it while each page keeps itself selected, and the menu's About item opens the
 * About dialog. optionsMenu gives the tests a menu built the way ActionBarSherlock builds one, so
 * they can find items in it or add their own.
 */
package com.ixvovel.kalila.wadimna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The action bar's page list and the About item.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	
	/** A menu made the way ActionBarSherlock makes one and handed to the page. */
	static MenuBuilder optionsMenu(SherlockActivity page) {
		// The page fills a new menu itself, just as it would when the action bar asks for one.
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		return menu;
	}
	
	@Test
	public void pageListStartsTheChosenPageAndKeepsTheOwnOneSelected() {
		Custompage288713 page = Robolectric.buildActivity(Custompage288713.class).setup().get();
		ActionBar actionBar = page.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
		// There are eight entries, the same count as PAGES; the first page is at index 0.
		assertEquals(8, actionBar.getNavigationItemCount());
		assertEquals(0, actionBar.getSelectedNavigationIndex());
		
		actionBar.setSelectedNavigationItem(4);
		// Idling the main looper lets any work posted by the selection run before the started
		// intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(page).getNextStartedActivity();
		// Position 4 maps to PAGES.get(4), and the listener then puts the selection back to 0.
		assertEquals(Custompage288717.class.getName(), started.getComponent().getClassName());
		assertEquals(0, actionBar.getSelectedNavigationIndex());
		
		Custompage288717 other = Robolectric.buildActivity(Custompage288717.class).setup().get();
		assertEquals(4, other.getSupportActionBar().getSelectedNavigationIndex());
	}
	
	@Test
	public void aboutItemShowsTheAboutDialogAndOtherItemsAreLeftToThePage() {
		Custompage288715 page = Robolectric.buildActivity(Custompage288715.class).setup().get();
		assertNotNull(optionsMenu(page).findItem(R.id.about));
		assertTrue(shadowOf(page).clickMenuItem(R.id.about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(page.getString(R.string.app_name), shadowOf(dialog).getTitle());
		
		ShadowAlertDialog.reset();
		// The home item is not one that handleMenuItem knows, so the page returns false. The
		// dialog record was reset first, so the null below shows that no new dialog was opened.
		assertFalse(page.onOptionsItemSelected(optionsMenu(page).add(0, android.R.id.home, 0, "")));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
