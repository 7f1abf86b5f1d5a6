// Stand-in for the 2D game engine's scene (not the real engine): an entity with a background, touch areas and a child scene.
package g3;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends Entity {
    private h3.d_2 background;
    private final List<Entity> areas = new ArrayList<>();
    private e_2 child, parentScene;
    private boolean modalTouch;

    public e_2() {
        super(0, 0, 0, 0, null);
    }

    public void J0(h3.d_2 background) {
        this.background = background;
    }

    public h3.d_2 getBackground() {
        return background;
    }

    public void I0(Entity area) {
        areas.add(area);
    }

    public void P0(Entity area) {
        areas.remove(area);
    }

    public void L0(e_2 child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        this.child = child;
        child.parentScene = this;
        this.modalTouch = modalTouch;
    }

    public boolean D0() {
        return child != null;
    }

    public e_2 getChildScene() {
        return child;
    }

    public void A0() {
        child = null;
        if (parentScene != null) {
            parentScene.child = null;
            parentScene = null;
        }
    }

    public boolean touch(u3.a_2 t) {
        if (child != null && (child.touch(t) || modalTouch)) {
            return true;
        }
        for (int i = areas.size() - 1; i >= 0; i--) {
            Entity a = areas.get(i);
            float x = t.getX() - a.absX(), y = t.getY() - a.absY();
            // Tests an unrotated, unscaled box from summed parent offsets, where the engine tests
            // the transformed shape.
            if (x >= 0 && x < a.width && y >= 0 && y < a.height && a.L(t, x, y)) {
                return true;
            }
        }
        return false;
    }
}
