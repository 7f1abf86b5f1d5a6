/*
 * Creates the consent singleton with the application context first, then initializes ads, then
 * builds the AppOpenManager, which registers its own callbacks.
 */
package com.normeTix;

import android.app.Application;

public class CustomApplication extends Application {
  private AppOpenManager appOpenManager;

  @Override
  public void onCreate() {

    super.onCreate();
    ConsentManager.getInstance(getApplicationContext());
    AdsInitializer adsInitializer = AdsInitializer.getInstance(getApplicationContext());
    adsInitializer.initialize();
    appOpenManager = new AppOpenManager(this);

  }

}
