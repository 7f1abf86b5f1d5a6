// Stand-in for the 2D game engine's texture options (not the real engine).
package b4;

public class f_2 {
    public static final f_2 g = new f_2();
}
