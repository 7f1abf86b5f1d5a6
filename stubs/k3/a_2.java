// Stand-in for the 2D game engine's menu item (not the real engine).
package k3;

public interface a_2 {
}
