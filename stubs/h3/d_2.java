// Stand-in for the 2D game engine's sprite background (not the real engine): holds one sprite.
package h3;

public class d_2 {
    private final m3.b_2 sprite;

    public d_2(m3.b_2 sprite) {
        this.sprite = sprite;
    }

    public m3.b_2 getSprite() {
        return sprite;
    }
}
