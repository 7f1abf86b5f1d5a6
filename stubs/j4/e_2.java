// Stand-in for the 2D game engine's vertex buffer manager (not the real engine): draws nothing, so it has no members.
package j4;

public class e_2 {
}
