// Stand-in for the 2D game engine's region factory (not the real engine): reads the image size from the asset's PNG header.
package d4;

import android.content.Context;
import java.io.DataInputStream;
import java.io.IOException;

public class b_2 {
    private static String base = "";

    public static void e(String path) {
        base = path;
    }

    /**
     * Ignores the atlas, x and y, which the engine uses to place the image.
     */
    public static h4.d_2 a(a_2 atlas, Context context, String file, int x, int y) {
        try (DataInputStream in = new DataInputStream(context.getAssets().open(base + file))) {
            in.readFully(new byte[16]);
            return new h4.d_2(file, in.readInt(), in.readInt());
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
