// Stand-in for the 2D game engine's texture manager (not the real engine): draws nothing, so loading does nothing.
package b4;

public class TextureManager {
    public void a(d4.a_2 atlas) {
    }
}
