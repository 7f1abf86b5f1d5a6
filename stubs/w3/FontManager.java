// Stand-in for the 2D game engine's font manager (not the real engine): draws nothing, so loading does nothing.
package w3;

public class FontManager {
    public void a(a_2 font) {
    }
}
