/*
 * Binder interface taking an Intent to show, a show signal, and events that carry a wrapper and
 * two strings.
 */
package ads.mediation;

import android.content.Intent;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OfflineUtils extends IInterface {
    void showIntent(Intent intent);

    void onShow();

    void onEvent(IObjectWrapper wrapped, String str, String str2);
}
