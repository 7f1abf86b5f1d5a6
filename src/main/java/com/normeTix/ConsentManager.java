/*
 * Lazily created singleton that wraps the consent object from j2.f_2.a. requestConsent gives that
 * object the activity, the parameters and two listeners. The first listener continues into
 * j2.f_2.b and passes on that result; the second passes its error on directly. Both paths end in
 * the caller's onConsentInfoUpdated.
 */
package com.normeTix;

import android.app.Activity;
import android.content.Context;

import j2.c_2;
import j2.d_2;

public class ConsentManager {

  private static ConsentManager instance;

  private c_2 consentInformation;

  public interface ConsentCallback {
    void onConsentInfoUpdated(j2.e_2 formError);
  }

  private ConsentManager(Context context) {
    consentInformation =  j2.f_2.a(context);
  }

  /**
   * Synchronized, so only one instance is built; the context of the first call is kept and later
   * contexts are ignored.
   */
  public static synchronized ConsentManager getInstance(Context context) {
    if (instance == null) {
      instance = new ConsentManager(context);
    }
    return instance;
  }

  private static void requestConsentForm(Activity activity, ConsentCallback callback) {
    j2.f_2.b(activity,
      consentFormError -> ConsentManager.notifyCallback(callback, consentFormError));
  }

  private static void notifyCallbackOnUpdate(ConsentCallback callback, j2.e_2 formError) {
    callback.onConsentInfoUpdated(formError);
  }

  private static void notifyCallback(ConsentCallback callback, j2.e_2 formError) {
    callback.onConsentInfoUpdated(formError);
  }

  public boolean canRequestAds() {
    return consentInformation.a();
  }

  public void requestConsent(Activity activity, ConsentCallback callback) {
    d_2 params = new d_2.a_2()
      .b(false)
      .a();
    consentInformation.b(activity, params,
      () -> ConsentManager.requestConsentForm(activity, callback),
      formError -> ConsentManager.notifyCallbackOnUpdate(callback, formError));
  }

}
