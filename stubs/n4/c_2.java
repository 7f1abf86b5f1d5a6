// Stand-in for the 2D game engine's simple game activity (not the real engine): the subclass supplies C() (resources) and D() (the scene).
package n4;

public abstract class c_2 extends b_2 {
}
