// Stand-in for the 2D game engine's colour (not the real engine): a named constant.
package y4;

public class a_2 {
    public static final a_2 h = new a_2("plain"), i = new a_2("red"), m = new a_2("blue");
    private final String name;

    private a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
