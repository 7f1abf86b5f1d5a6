// Stand-in for the 2D game engine's font (not the real engine): keeps its size and colour.
package w3;

import android.graphics.Typeface;

public class a_2 {
    private final float size;
    private final y4.a_2 color;

    public a_2(FontManager manager, d4.a_2 atlas, Typeface typeface, float size, boolean antialias, y4.a_2 color) {
        this.size = size;
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public y4.a_2 getColor() {
        return color;
    }
}
