// Stand-in for Google services' task (not the real library): already finished when made, so listeners run at once.
package i2;

import android.app.Activity;

public final class d_2<T> {
    private final boolean ok;
    private final T result;

    public d_2(boolean ok, T result) {
        this.ok = ok;
        this.result = result;
    }

    public d_2<T> a(Activity activity, a_2<T> listener) {
        // Runs the listener inside this call, where a real Task posts it to the main thread.
        listener.a(this);
        return this;
    }

    public d_2<T> d(b_2<T> listener) {
        if (ok) {
            listener.a(result);
        }
        return this;
    }

    public boolean g() {
        return ok;
    }

    public T f() {
        return result;
    }
}
