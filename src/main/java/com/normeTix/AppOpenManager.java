/*
 * Keeps at most one loaded ad and shows it when the app process comes to the foreground. The
 * constructor registers the object for per-activity callbacks, which track the activity to show
 * on, and with ProcessLifecycleOwner, whose ON_START calls onStart. showAdIfAvailable shows the
 * cached ad if it is under four hours old and none is showing; otherwise it calls loadAd. loadAd
 * runs one request at a time and keeps the ad from callback b with its time. The show callback's b
 * clears the cache and starts the next load.
 */
package com.normeTix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.c_2;

import java.util.Date;

/**
 * Loads and shows App Open Ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  private static final String LOG_TAG = "AppOpenManager";

  private l0.a_2 appOpenAd = null;
  private l0.a_2.a_3 loadCallback;
  private CustomApplication application;
  private long loadTime = 0;
  /**
   * Static, so the flag is shared by every AppOpenManager; the show callback's e sets it and its b
   * clears it.
   */
  private static boolean isShowingAd = false;
  private Activity currentActivity;
  private boolean isLoadingAd = false;

  public AppOpenManager(CustomApplication application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  private c_2 createAdRequest() {
    return new c_2.a_2().c();
  }

  /**
   * Compares the milliseconds since loadTime with hours × 3,600,000; for hours = 4 the limit is
   * 14,400,000, so an ad loaded 3 h 59 min earlier still counts.
   */
  private boolean wasLoadedWithinHours(long hours) {
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMillisecondsPerHour = 3600000;
    return (dateDifference < (numMillisecondsPerHour * hours));
  }

  public void loadAd() {
    // Returning while a request is pending or a fresh ad is cached prevents overlapping requests;
    // both callback branches clear isLoadingAd, so a later call can try again.
    if (isLoadingAd || isAdAvailable()) {
      return;
    }
    isLoadingAd = true;
    loadCallback = new l0.a_2.a_3() {
      @Override
      public void a(j0.i_2 loadAdError) {
        Log.d(LOG_TAG, loadAdError.c());
        isLoadingAd = false;
      }

      @Override
      public void b(l0.a_2 ad) {
        Log.d(LOG_TAG, "Ad was loaded.");
        loadTime = (new Date()).getTime();
        appOpenAd = ad;
        isLoadingAd = false;
      }
    };
    c_2 request = createAdRequest();
    l0.a_2.a(this.application, "ca-app-pub-0000000000000000/0000000000",
      request, 1, this.loadCallback);
  }

  public boolean isAdAvailable() {
    return appOpenAd != null && wasLoadedWithinHours(4);
  }

  public void showAdIfAvailable() {
    if (!isShowingAd && isAdAvailable()) {
      Log.d(LOG_TAG, "Will show ad.");
      j0.h_2 fullScreenContentCallback =
        new j0.h_2() {
          @Override
          public void b() {
            appOpenAd = null;
            isShowingAd = false;
            loadAd();
          }

          @Override
          public void c(j0.a_2 adError) {}

          @Override
          public void e() {
            isShowingAd = true;
          }
        };
      appOpenAd.b(fullScreenContentCallback);
      appOpenAd.c(currentActivity);
    } else {
      Log.d(LOG_TAG, "Can not show ad.");
      loadAd();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.d(LOG_TAG, "onStart");
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    currentActivity = null;
  }
}
