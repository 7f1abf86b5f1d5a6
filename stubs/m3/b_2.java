// Stand-in for the 2D game engine's sprite (not the real engine): an entity sized by its texture region.
package m3;

public class b_2 extends g3.Entity {
    private final h4.d_2 region;

    public b_2(float x, float y, h4.d_2 region, j4.e_2 buffers) {
        super(x, y, region.getWidth(), region.getHeight(), buffers);
        this.region = region;
    }

    public h4.d_2 getRegion() {
        return region;
    }
}
