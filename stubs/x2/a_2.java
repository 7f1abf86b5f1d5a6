// Stand-in for the 2D game engine's camera (not the real engine): view coordinates are used as they are, so it keeps nothing.
package x2;

public class a_2 {
    public a_2(float x, float y, float width, float height) {
    }
}
