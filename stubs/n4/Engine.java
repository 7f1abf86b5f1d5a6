// Stand-in for the 2D game engine's engine (not the real engine): holds the managers, the current scene and the update handlers.
package n4;

import java.util.ArrayList;
import java.util.List;

public class Engine {
    final b4.TextureManager textures = new b4.TextureManager();
    final w3.FontManager fonts = new w3.FontManager();
    final j4.e_2 buffers = new j4.e_2();
    private final List<z2.c_2> handlers = new ArrayList<>();
    g3.e_2 scene;

    public Engine(b3.b_2 options) {
    }

    public void y(z2.c_2 handler) {
        handlers.add(handler);
    }

    public b4.TextureManager k() {
        return textures;
    }

    public g3.e_2 getScene() {
        return scene;
    }

    void frame(float seconds) {
        for (int i = 0; i < handlers.size(); i++) {
            handlers.get(i).A(seconds);
        }
    }
}
