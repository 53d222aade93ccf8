/*
 * Runs each behaviour against both section classes. A section is opened with an optional page
 * extra, and what its WebView last loaded is read through the shadow. The checks cover the launch
 * and default pages, page selection and its folder guard, kept history, refresh and the progress
 * spinner, the back key, link and download routing, and the load-error dialog. find and
 * DEFAULT_PAGES are shared with other tests.
 */
package com.mivorio.dev319380.app302804;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Both sections' start, pages, menu, back key, links, load errors and banner, as the launcher and the user reach them. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
	/**
	 * Same order as ActionBarHelper's list, so index i here is section i's mode.
	 */
	@SuppressWarnings("unchecked")
	static final Class<? extends Activity>[] SECTIONS = new Class[] { Website175979.class, Website176026.class };
	/**
	 * The page each section loads when no extra or saved state applies, indexed like SECTIONS.
	 */
	static final String[] DEFAULT_PAGES = { "https://example.com/", "https://example.org/" };
	/**
	 * The intent extra key from which the sections read a page path.
	 */
	private static final String PAGE = "com.mivorio.dev319380.app302804.NAVIGATION_PAGE";

	private final Application app = RuntimeEnvironment.getApplication();

	/** The first view of the given type under root, depth first. */
	static <T extends View> T find(View root, Class<T> type) {
		// The root itself counts, so a matching root is returned as is; null means nothing in the
		// tree matched.
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static WebView web(Activity section) {
		return section.findViewById(R.id.webView1);
	}

	private static String loaded(Activity section) {
		return shadowOf(web(section)).getLastLoadedUrl();
	}

	private Activity open(Class<? extends Activity> section, String page) {
		Intent intent = new Intent(app, section);
		// A null page sends no extra, leaving the section to use its saved state or its default.
		if (page != null)
			intent.putExtra(PAGE, page);
		return Robolectric.buildActivity(section, intent).setup().get();
	}

	@Test
	public void launcherOpensTheFirstSectionOnItsDefaultPageWithTheHouseBanner() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Website175979.class.getName(), launch.getComponent().getClassName());
		for (int i = 0; i < SECTIONS.length; i++) {
			Activity section = open(SECTIONS[i], null);
			assertEquals(DEFAULT_PAGES[i], loaded(section));
			SlidingPanel content = section.findViewById(R.id.contentLayout);
			// The banner is the content panel's last child, added after the layout's own children.
			View banner = content.getChildAt(content.getChildCount() - 1);
			assertEquals(section.getString(R.string.static_banner_text), ((ScrollingTextView) banner).getText().toString());
			banner.performClick();
			Intent opened = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertTrue(opened.getDataString().startsWith("http://www.appbuilder.example/?utm_source=static_banner"));
		}
	}

	@Test
	public void pageComesFromTheExtraElseSavedStateElseTheDefault() {
		for (int i = 0; i < SECTIONS.length; i++) {
			String assets = "file:///android_asset/" + SECTIONS[i].getSimpleName();
			// A page extra is resolved inside the section's own asset folder, which is named after
			// its simple class name.
			assertEquals(assets + "/about.html", loaded(open(SECTIONS[i], "/about.html")));
			// Paths that climb out of that folder, whether through a plain parent step, its
			// percent-encoded form or a backslash, are refused, and the default page loads
			// instead.
			for (String escape : new String[] { "/../x.html", "/%2E%2E/x.html", "/..\\x.html" })
				assertEquals(escape, DEFAULT_PAGES[i], loaded(open(SECTIONS[i], escape)));
			assertEquals(DEFAULT_PAGES[i], loaded(open(SECTIONS[i], "")));

			ActivityController<? extends Activity> controller = Robolectric.buildActivity(SECTIONS[i]).setup();
			// A page pushed into the WebView's history must survive saveInstanceState and
			// recreate, and it is reloaded instead of the default.
			shadowOf(web(controller.get())).pushEntryToHistory("https://example.net/kept.html");
			Bundle saved = new Bundle();
			controller.saveInstanceState(saved);
			assertTrue(saved.containsKey("android:viewHierarchyState"));
			controller.recreate();
			assertEquals("https://example.net/kept.html", loaded(controller.get()));
		}
	}

	@Test
	public void refreshReloadsAndTheSpinnerShowsWhileAPageLoads() throws Exception {
		for (Class<? extends Activity> type : SECTIONS) {
			Activity section = open(type, null);
			WebView web = web(section);
			shadowOf(section).clickMenuItem(R.id.refresh);
			assertEquals(1, shadowOf(web).getReloadInvocations());

			// refreshItem is private, so reflection reads it in order to watch its action view.
			java.lang.reflect.Field field = type.getDeclaredField("refreshItem");
			field.setAccessible(true);
			MenuItem refresh = (MenuItem) field.get(section);
			WebChromeClient chrome = shadowOf(web).getWebChromeClient();
			// Progress 30 counts as loading and gives the refresh item an action view; 100 clears
			// it.
			chrome.onProgressChanged(web, 30);
			assertNotNull(refresh.getActionView());
			chrome.onProgressChanged(web, 100);
			assertNull(refresh.getActionView());
		}
	}

	@Test
	public void backStepsThroughThePageHistoryThenLeaves() {
		for (Class<? extends Activity> type : SECTIONS) {
			Activity section = open(type, null);
			WebView web = web(section);
			// With two history entries, the first back press steps back one page; the second finds
			// no history left and finishes the section without another goBack.
			shadowOf(web).pushEntryToHistory(DEFAULT_PAGES[0]);
			shadowOf(web).pushEntryToHistory("https://example.net/second.html");
			pressBack(section);
			assertEquals(1, shadowOf(web).getGoBackInvocations());
			assertFalse(section.isFinishing());
			pressBack(section);
			assertEquals(1, shadowOf(web).getGoBackInvocations());
			assertTrue(section.isFinishing());
		}
	}

	private static void pressBack(Activity section) {
		// Sends a full press, key down then key up.
		section.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		section.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void webLinksStayWhileOtherSchemesAndDownloadsGoToTheSystem() {
		for (Class<? extends Activity> type : SECTIONS) {
			WebView web = web(open(type, null));
			WebViewClient client = shadowOf(web).getWebViewClient();
			assertFalse(client.shouldOverrideUrlLoading(web, "https://example.net/page.html"));
			assertFalse(client.shouldOverrideUrlLoading(web, "http://example.net/page.html"));
			// Neither the http link nor the https link started an activity.
			assertNull(shadowOf(app).getNextStartedActivity());
			assertTrue(client.shouldOverrideUrlLoading(web, "mailto:someone@example.com"));
			assertViewIntent("mailto:someone@example.com");
			// A PDF download is still just viewed by its url, whatever its type.
			shadowOf(web).getDownloadListener().onDownloadStart("https://example.net/file.pdf", "agent", "", "application/pdf", 10);
			assertViewIntent("https://example.net/file.pdf");
		}
	}

	private void assertViewIntent(String url) {
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}

	@Test
	public void aFailedLoadShowsDialogZeroNamingTheAddress() {
		for (Class<? extends Activity> type : SECTIONS) {
			WebView web = web(open(type, null));
			WebViewClient client = shadowOf(web).getWebViewClient();
			// A host lookup error must show dialog 0 with the failing address in its message.
			client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "lookup failed", "https://example.net/gone.html");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			TextView message = dialog.findViewById(android.R.id.message);
			assertEquals("https://example.net/gone.html could not be loaded.", message.getText().toString());
		}
	}
}
