/*
 * Looks up a drawable by its resource name in the app's own package.
 */
package com.ixvovel.kalila.wadimna;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Finds the app's drawables by resource name.
 */
public class IconLoader {
	
	/**
	 * Returns the drawable resource called name, or null where the app has none.
	 */
	public Drawable load(Context context, String name) {
		Resources resources = context.getResources();
		// getIdentifier returns 0 when no drawable of that name exists, which the next line turns
		// into a null result.
		int id = resources.getIdentifier(name, "drawable", context.getPackageName());
		return id == 0 ? null : resources.getDrawable(id);
	}
}
