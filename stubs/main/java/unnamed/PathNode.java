// Stand-in for Compose's PathNode: an SVG-style command letter (lower case = relative) and its arguments.
package unnamed;

public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
