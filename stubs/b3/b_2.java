// Stand-in for the 2D game engine's engine options (not the real engine): takes the options and keeps nothing.
package b3;

public class b_2 {
    public b_2(boolean fullscreen, e_2 orientation, c3.c_2 ratio, x2.a_2 camera) {
    }
}
