// Stand-in for Compose's ImageVector.Builder (its $default constructor and addPath bridge; masks are not needed here).
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    private final String name;
    private final ArrayList<ImageVector.Path> paths = new ArrayList<>();

    public ImageVectorBuilder(int mask, String name, boolean autoMirror) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, ArrayList nodes, SolidColor fill, int mask) {
        builder.paths.add(new ImageVector.Path(nodes));
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
