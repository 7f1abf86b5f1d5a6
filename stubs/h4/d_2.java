// Stand-in for the 2D game engine's texture region (not the real engine): an image file name and its size.
package h4;

public class d_2 {
    private final String file;
    private final int width, height;

    public d_2(String file, int width, int height) {
        this.file = file;
        this.width = width;
        this.height = height;
    }

    public String getFileName() {
        return file;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
