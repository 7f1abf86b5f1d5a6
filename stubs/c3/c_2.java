// Stand-in for the 2D game engine's ratio resolution policy (not the real engine): takes the size and keeps nothing.
package c3;

public class c_2 {
    public c_2(float width, float height) {
    }
}
