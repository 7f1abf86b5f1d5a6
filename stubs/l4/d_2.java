// Stand-in for the 2D game engine's render view (not the real engine): draws nothing and hands touches to the engine's scene.
package l4;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class d_2 extends View {
    private n4.Engine engine;

    public d_2(Context context) {
        super(context);
    }

    public void b(n4.Engine engine, n4.b_2 activity) {
        this.engine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Raw view pixels, where the engine maps touches through the camera first.
        engine.getScene().touch(new u3.a_2(e.getActionMasked(), e.getX(), e.getY()));
        return true;
    }
}
