// Stand-in for the 2D game engine's line (not the real engine): an entity at its first end point that keeps the second.
package e3;

public class a_2 extends g3.Entity {
    private final float x2, y2;

    public a_2(float x1, float y1, float x2, float y2, float lineWidth, j4.e_2 buffers) {
        // Drops lineWidth, which the engine's line keeps.
        super(x1, y1, 0, 0, buffers);
        this.x2 = x2;
        this.y2 = y2;
    }

    public float getX2() {
        return x2;
    }

    public float getY2() {
        return y2;
    }
}
