// Stand-in for the 2D game engine's frame counter (not the real engine): counts frames and seconds.
package r3;

public class c_2 implements z2.c_2 {
    private int frames;
    private float seconds;

    @Override
    public void A(float seconds) {
        frames++;
        this.seconds += seconds;
    }
}
