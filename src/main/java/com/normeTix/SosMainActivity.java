/*
 * Launch screen that requests consent on creation and then hands over to NormeTixActivity. A form
 * error is only logged, so the game starts whether or not consent succeeded.
 */
package com.normeTix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class SosMainActivity extends Activity {
  private ConsentManager consentManager;

  private void onConsentResult(j2.e_2 formError) {
    if (formError != null) {
      Log.w("ConsentInformation",
        String.format("%s: %s", formError.a(), formError.b()));
    }
    // runOnUiThread makes startGame run on the UI thread, whichever thread delivered the callback.
    runOnUiThread(new StartGameRunnable(this));
  }

  final void startGame() {
    Context context = getApplicationContext();

    final Intent intent = new Intent(context, NormeTixActivity.class);

    finish();
    startActivity(intent);
  }

	@Override 
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
      consentManager = ConsentManager.getInstance(getApplicationContext());

	    consentManager.requestConsent(this, formError -> onConsentResult(formError));
  }
}
