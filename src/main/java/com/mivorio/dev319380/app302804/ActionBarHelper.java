/*
 * Turns the action bar into a drop-down list of the app's sections and handles the settings menu
 * item. Each section passes its own index from getMode to applyMode. The list then shows that
 * section as selected, and picking another row starts that row's activity. updateMode only moves
 * the selection, without rebuilding the list or its listener. SectionAdapter supplies the rows,
 * with titles from a resource array and icons fetched through IconLoader.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The action bar's section list and the app's own menu items. A section's mode is its position in
 * SECTIONS, which matches R.array.activity_titles and R.array.activity_icons.
 */
final class ActionBarHelper {
	private static final Class<?>[] SECTIONS = { Website175979.class, Website176026.class };

	/**
	 * Returns -1 when the activity's class is not in SECTIONS, because indexOf compares exact
	 * classes, so a subclass of a section would not match.
	 */
	static int getMode(Activity activity) {
		return Arrays.asList(SECTIONS).indexOf(activity.getClass());
	}

	static void setOption(ActionBar actionBar, boolean showTitle) {
		actionBar.setDisplayShowTitleEnabled(showTitle);
	}

	static void applyMode(ActionBar actionBar, final int mode) {
		final Context context = actionBar.getThemedContext();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(new SectionAdapter(context), new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				// When the row picked is this section's own mode, as with the selection made just
				// below, nothing is started, so a section never relaunches itself.
				if (itemPosition != mode)
					context.startActivity(new Intent(context, SECTIONS[itemPosition]));
				// Returns true for every position, so the pick counts as handled even when nothing
				// was started.
				return true;
			}
		});
		// Selecting only after the listener is set means the list opens on the current section,
		// and the check above turns that selection into a no-op.
		actionBar.setSelectedNavigationItem(mode);
	}

	static void updateMode(ActionBar actionBar, int mode) {
		actionBar.setSelectedNavigationItem(mode);
	}

	static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.app_menu, menu);
	}

	static boolean handleMenuItem(Activity activity, MenuItem item) {
		// Only the settings item is handled here; returning false leaves every other item to the
		// caller.
		if (item.getItemId() != R.id.settings)
			return false;
		activity.startActivity(new Intent(activity, SettingsActivity.class));
		return true;
	}

	/**
	 * A row per section: its title, and its icon delivered by the loader to the row's ImageView,
	 * which is tagged with the index it is waiting for.
	 */
	private static final class SectionAdapter extends ArrayAdapter<CharSequence> {
		private final IconLoader iconLoader;

		SectionAdapter(Context context) {
			super(context, R.layout.section_row, R.id.title,
					context.getResources().getTextArray(R.array.activity_titles));
			// Each adapter gets its own cache and loader, and both are given the application
			// context rather than the themed one.
			iconLoader = new IconLoader(new LruIconCache(context.getApplicationContext()), context.getApplicationContext());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = super.getView(position, convertView, parent);
			ImageView icon = (ImageView) row.findViewById(R.id.icon);
			// The tag records which index this possibly recycled view now wants, so a target
			// created for an older position sees a different tag and leaves the image alone.
			icon.setTag(position);
			iconLoader.loadIcon(position, new ImageViewTarget(icon, position));
			return row;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			// Drop-down rows reuse getView, so they get the same layout, tag and icon request as
			// the closed spinner's row.
			return getView(position, convertView, parent);
		}
	}
}
