// Stand-in for Compose's ImageVector: a named icon made of paths (24x24 viewport).
package unnamed;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final List<Path> paths;

    public ImageVector(String name, List<Path> paths) {
        this.name = name;
        this.paths = paths;
    }

    public static final class Path {
        public final List<PathNode> nodes;

        public Path(List<PathNode> nodes) {
            this.nodes = nodes;
        }
    }
}
