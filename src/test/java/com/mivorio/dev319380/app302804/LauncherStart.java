/*
 * Resolves the launcher activity from the manifest as a home screen would and builds it with that
 * intent. It prints the activity's class, title, loaded page, section list and banner text. It
 * then lays the window out at its current size, draws it into a bitmap with native graphics and
 * writes a PNG.
 */
package com.mivorio.dev319380.app302804;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does, prints what its first screen shows and saves a picture of it
 * to target/screen.png. Not part of the test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// Takes the first match and throws IndexOutOfBoundsException if no activity declares the
		// launcher category.
		ResolveInfo found = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> type = Class.forName(found.activityInfo.name).asSubclass(Activity.class);
		// setClassName points the intent at the resolved component, as a real launch would.
		Activity screen = Robolectric.buildActivity(type, launcher.setClassName(app, found.activityInfo.name)).setup().get();
		// Runs anything posted during setup before the views are read.
		shadowOf(Looper.getMainLooper()).idle();

		View decor = screen.getWindow().getDecorView();
		System.out.println("activity: " + screen.getClass().getName());
		System.out.println("title: " + screen.getTitle());
		System.out.println("page: " + shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
		Spinner list = SectionsTest.find(decor, Spinner.class);
		SpinnerAdapter sections = list.getAdapter();
		for (int i = 0; i < sections.getCount(); i++)
			System.out.println("section " + i + (i == list.getSelectedItemPosition() ? " (selected): " : ": ") + sections.getItem(i));
		System.out.println("banner: " + SectionsTest.find(decor, ScrollingTextView.class).getText());

		// Measuring with EXACTLY specs at the decor's existing size, then laying out, gives every
		// child its final bounds before drawing.
		decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, decor.getWidth(), decor.getHeight());
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		// The target directory must already exist; try-with-resources closes the stream even if
		// compress fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: target/screen.png");
	}
}
