package com.ixvovel.kalila.wadimna;

/**
 * What ActivityLifecycleHelper places around a page's content layout.
 */
public enum LayoutMode {
	/** Nothing: the layout stays as inflated. */
	NONE
}
