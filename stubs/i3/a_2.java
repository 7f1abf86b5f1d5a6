// Stand-in for the 2D game engine's menu scene (not the real engine): a scene that keeps its background flag and click listener.
package i3;

public class a_2 extends g3.e_2 {
    public interface a_3 {
        boolean e(a_2 scene, k3.a_2 item, float x, float y);
    }

    private boolean backgroundOn;
    private a_3 listener;

    public a_2(x2.a_2 camera) {
    }

    public void K0(boolean on) {
        backgroundOn = on;
    }

    public void S0(a_3 listener) {
        this.listener = listener;
    }
}
