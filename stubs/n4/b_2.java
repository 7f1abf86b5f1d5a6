// Stand-in for the 2D game engine's game activity (not the real engine): makes the engine and scene, then runs 60 frames a second while resumed.
package n4;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

public abstract class b_2 extends Activity {
    protected Engine a;
    protected l4.d_2 c;
    /**
     * Frames run on the main thread through this handler, unlike the real engine, which updates on
     * its own thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long last;

    public abstract b3.b_2 g();

    protected abstract void C();

    protected abstract g3.e_2 D();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        a = new Engine(g());
        A();
        C();
        a.scene = D();
    }

    protected void A() {
        c = new l4.d_2(this);
        c.b(a, this);
        setContentView(c);
    }

    @Override
    protected void onResume() {
        super.onResume();
        last = SystemClock.uptimeMillis();
        handler.postDelayed(tick, 1000 / 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    private void tick() {
        long now = SystemClock.uptimeMillis();
        a.frame((now - last) / 1000f);
        last = now;
        handler.postDelayed(tick, 1000 / 60);
    }

    public Engine getEngine() {
        return a;
    }

    public w3.FontManager n() {
        return a.fonts;
    }

    public b4.TextureManager q() {
        return a.textures;
    }

    public j4.e_2 r() {
        return a.buffers;
    }

    public static FrameLayout.LayoutParams m() {
        return new FrameLayout.LayoutParams(-1, -1);
    }
}
