/*
 * An activity that shows a web page in a WebView, with a configurable action bar, a refresh item,
 * a banner ad and analytics. onCreate wires the WebView's clients and settings, then loads one of
 * three things: a page named in the launch intent under the Website175979 asset folder, the saved
 * WebView state, or a default URL from resources. The lifecycle callbacks keep the WebView, cookie
 * syncing, AdManager2 and AnalyticsManager in step with the activity. The back key walks the
 * WebView's history before leaving.
 */
package com.mivorio.dev319380.app302804;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

@SuppressWarnings("UnusedDeclaration")
public class Website175979 extends SherlockActivity {

    WebView webView;

    /**
     * -1 means not yet chosen; onCreate fills it from ActionBarHelper.getMode, and onStart
     * reapplies the same value.
     */
    int actionBarMode = -1;

    @SuppressWarnings("UnusedDeclaration")
    private int pendingMode = -1;

    boolean extraFlag = false;
    private MenuItem refreshItem;
    /**
     * Lets onCreateOptionsMenu show the spinner if progress was requested before the menu, and so
     * refreshItem, existed.
     */
    boolean progressVisible = false;
    boolean geolocationEnabled = false;

    private boolean zoomEnabled = true;

    // Calls a no-argument WebView method by name; failures are ignored.
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // The method is looked up at run time, so a WebView without such a public method
                // just skips the call instead of failing.
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            }
        }
    }

    // Returns true if the path of the given URL steps up to a parent folder.
    private static boolean hasParentSegment(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null)
            return false;
        for (String segment : path.replace('\\', '/').split("/")) {
            if ("..".equals(segment))
                return true;
        }
        return false;
    }

    protected final void showProgress() {
        // refreshItem is null until onCreateOptionsMenu runs, so an earlier call has no effect;
        // that method shows the spinner then if progressVisible is set.
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    /** Called when the activity is first created. */    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.website175979);

        AnalyticsManager.initialize(this);

        // Only fills the mode while it is still -1, so a value set before onCreate is kept.
        if (actionBarMode == -1)
            actionBarMode = ActionBarHelper.getMode(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setOption(actionBar, false);
            ActionBarHelper.applyMode(actionBar, actionBarMode);
        }

        // The sync manager must exist before onResume and onPause call
        // CookieSyncManager.getInstance().
        CookieSyncManager.createInstance(this);

        // webView is used without null checks in onSaveInstanceState and onKeyDown, so the layout
        // must contain webView1.
        webView = (WebView)findViewById(R.id.webView1);

        webView.setWebChromeClient(new Website175979ChromeClient(this, (byte) 0));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Website175979PageClient(this, (byte) 0));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

        webView.getSettings().setDomStorageEnabled(true);

        // ECLAIR_MR1 is API level 7, so plugins are turned on only from API level 8 upward.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // zoomEnabled is private and stays true in this class, so zoom controls, zoom support,
        // overview mode and wide viewport are all switched on.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website175979DownloadHandler(this));

        String pageName = "";
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is missing; the check below treats that the
            // same as an empty name.
            pageName = intent.getStringExtra("com.mivorio.dev319380.app302804.NAVIGATION_PAGE");
        }
        String fullPageName = null;
        if (pageName != null && !pageName.equals("")) {
            String candidate = "file:///android_asset/Website175979" + pageName;
            // A name containing a ".." segment is dropped, which leaves fullPageName null so the
            // fallback below is used.
            if (!hasParentSegment(candidate))
                fullPageName = candidate;
        }
        // A valid intent page wins over saved state. Without one, a recreated activity restores
        // its WebView history and a fresh one loads the default URL string.
        if (fullPageName == null) {
            if (savedInstanceState != null)
                webView.restoreState(savedInstanceState);
            else
                webView.loadUrl(getString(R.string.Website175979_webview_content));
        } else {
            webView.loadUrl(fullPageName);
        }

        LinearLayout cl = (LinearLayout)findViewById(R.id.contentLayout);
        AdManager2.showBannerAt(this, cl, SlideDirection.NONE);

        ActivitySetup.apply(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog rv;

        // Dialog id 0 is built here and refreshed in onPrepareDialog by ContentDialog; other ids
        // go to the default handling.
        switch (id) {
            case 0:
                rv = ContentDialog.create(this);
                break;

            default:
                rv = super.onCreateDialog(id);
                break;
        }
        return(rv);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 0:
                ContentDialog.prepare(dialog);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(inflater, menu);
        // Kept so that showProgress and hideProgress can swap this item's action view for a
        // spinner and back.
        refreshItem = menu.findItem(R.id.refresh);
        if (progressVisible)
            showProgress();
        return super.onCreateOptionsMenu(menu);
    }
 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rv = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                // handle item selection
                if (webView != null)
                    webView.reload();
                break;
            default:
                // Items other than refresh go first to ActionBarHelper, then to the superclass;
                // only if neither handles them does this return false.
                if (!ActionBarHelper.handleMenuItem(this, item)) {
                    if (!super.onOptionsItemSelected(item))
                        rv = false;
                }
        }
        return rv;
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdManager2.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        // The ad calls run before super.onPause, while the WebView and cookie sync are paused
        // after it.
        AdManager2.warmUp();
        AdManager2.onDestroy();
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's history in the bundle that onCreate hands to restoreState when no
        // intent page is given.
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        AdManager2.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first; only on the first page does the key
        // reach the activity and onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdManager2.isAdShowing();
        ActionBarHelper.updateMode(getSupportActionBar(), actionBarMode);
        AnalyticsManager.startActivity(this, "Website");
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdManager2.onStop();
        AnalyticsManager.stopActivity(this);
    }

    @Override
    protected void onDestroy() {
        AdManager2.onStart();
        super.onDestroy();
    }

}
