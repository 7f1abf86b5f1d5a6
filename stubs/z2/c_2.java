// Stand-in for the 2D game engine's update handler (not the real engine): called once a frame.
package z2;

public interface c_2 {
    void A(float seconds);
}
