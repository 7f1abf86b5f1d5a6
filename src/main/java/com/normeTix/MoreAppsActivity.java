/*
 * Builds a screen in code: a frame whose background is decoded from the asset path in the
 * THEME_KEY extra, with one centered button that starts a store search. The asset is decoded
 * before any view is set, and an asset that cannot be opened ends creation with an
 * IllegalStateException instead of showing a screen without a background.
 */
package com.normeTix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the menu's background, given as an asset path in THEME_KEY, and one button that opens the
 * store's list of the studio's apps. Back returns to the game.
 */
public class MoreAppsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		// try-with-resources closes the asset stream once the drawable has been decoded from it,
		// on both the normal and the failing path.
		try (InputStream in = getAssets().open(getIntent().getStringExtra("THEME_KEY"))) {
			layout.setBackground(Drawable.createFromStream(in, null));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Button moreApps = new Button(this);
		moreApps.setText(R.string.MoreApps);
		moreApps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleStudio"));
				// The store opens only if some app handles market: links.
				if (getPackageManager().queryIntentActivities(store, 0).size() > 0) {
					startActivity(store);
				}
			}
		});
		// WRAP_CONTENT with Gravity.CENTER keeps the button at its natural size in the middle of
		// the frame.
		layout.addView(moreApps, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setContentView(layout);
	}
}
