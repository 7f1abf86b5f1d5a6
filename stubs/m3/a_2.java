// Stand-in for the 2D game engine's button sprite (not the real engine): calls its listener when a touch goes down and comes up on it.
package m3;

import android.view.MotionEvent;

public class a_2 extends b_2 {
    public interface a_3 {
        void j(a_2 button, float x, float y);
    }

    private a_3 listener;
    private boolean pressed;

    public a_2(float x, float y, h4.d_2 region, j4.e_2 buffers, a_3 listener) {
        super(x, y, region, buffers);
        this.listener = listener;
    }

    public void V0(a_3 listener) {
        this.listener = listener;
    }

    @Override
    public boolean L(u3.a_2 touch, float x, float y) {
        if (touch.a() == MotionEvent.ACTION_DOWN) {
            pressed = true;
        } else if (touch.a() == MotionEvent.ACTION_UP) {
            if (pressed) {
                pressed = false;
                listener.j(this, x, y);
            }
        } else {
            // Cancel keeps pressed set and returns false; the engine's button resets on cancel.
            return false;
        }
        return true;
    }
}
