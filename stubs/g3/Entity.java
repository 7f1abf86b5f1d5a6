// Stand-in for the 2D game engine's entity base (not the real engine): keeps position, size, visibility, colour, parent and children.
package g3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Entity {
    private float x, y;
    protected float width, height;
    private boolean visible = true;
    private y4.a_2 color;
    private Entity parent;
    private final List<Entity> children = new ArrayList<>();
    private final j4.e_2 buffers;

    public Entity(float x, float y, float width, float height, j4.e_2 buffers) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.buffers = buffers;
    }

    public float m0() {
        return x;
    }

    public float n0() {
        return y;
    }

    public void y0(float x) {
        this.x = x;
    }

    public void z0(float y) {
        this.y = y;
    }

    public void U(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void x0(boolean visible) {
        this.visible = visible;
    }

    public boolean p0() {
        return visible;
    }

    public void d0(Entity child) {
        // A child that already has a parent is re-parented and stays in the old list too; the
        // engine throws instead.
        children.add(child);
        child.parent = this;
    }

    public boolean g(Entity child) {
        if (!children.remove(child)) {
            return false;
        }
        child.parent = null;
        return true;
    }

    public void h0() {
        if (parent != null) {
            parent.g(this);
        }
    }

    public boolean S() {
        return parent != null;
    }

    public void w0(y4.a_2 color) {
        this.color = color;
    }

    public y4.a_2 getColor() {
        return color;
    }

    public j4.e_2 T() {
        return buffers;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public List<Entity> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public boolean L(u3.a_2 touch, float localX, float localY) {
        return false;
    }

    float absX() {
        return parent == null ? x : x + parent.absX();
    }

    float absY() {
        return parent == null ? y : y + parent.absY();
    }
}
