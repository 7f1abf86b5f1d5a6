// Stand-in for the 2D game engine's text (not the real engine): an entity sized by its font size and text length, coloured as its font.
package o3;

public class b_2 extends g3.Entity {
    private final w3.a_2 font;
    private String text;

    public b_2(float x, float y, w3.a_2 font, String text, j4.e_2 buffers) {
        this(x, y, font, text, text.length(), buffers);
    }

    public b_2(float x, float y, w3.a_2 font, String text, int maxLength, j4.e_2 buffers) {
        super(x, y, 0, 0, buffers);
        this.font = font;
        w0(font.getColor());
        T0(text);
    }

    public void T0(String text) {
        this.text = text;
        width = text.length() * font.getSize() / 2;
        height = font.getSize();
    }

    public String getText() {
        return text;
    }
}
