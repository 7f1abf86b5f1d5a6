// Stand-in for the 2D game engine's texture atlas (not the real engine): draws nothing, so it keeps nothing.
package d4;

public class a_2 {
    public a_2(b4.TextureManager manager, int width, int height, b4.f_2 options) {
    }
}
