// Stand-in for the 2D game engine's screen orientation (not the real engine).
package b3;

public enum e_2 {
    PORTRAIT_FIXED
}
