/*
 * An AdBase that is always ready and inflates R.layout.static_banner; tapping the view sends an
 * ACTION_VIEW intent for the stored url from the view's own context.
 */
package com.mivorio.dev319380.app302804;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The house banner: always ready, a scrolling line of text that opens url when tapped.
 */
public final class StaticBannerAd extends AdBase {
	private final String url;

	public StaticBannerAd(String url) {
		this.url = url;
	}

	@Override
	protected boolean isReady() {
		return true;
	}

	@Override
	public View createView(LayoutInflater inflater) {
		// Inflated without a parent because showBannerAt supplies the layout params when it adds
		// the view.
		View view = inflater.inflate(R.layout.static_banner, null);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
		return view;
	}
}
