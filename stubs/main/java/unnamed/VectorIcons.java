// Stand-in for Compose's PathParser + ImageVector builder: SVG path data (M L H V C S Z, either case, space separated) to an icon.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Unlike Compose's PathParser, commas and the Q, T and A commands are not handled. Extra
 * coordinate pairs after M stay moveto nodes instead of becoming lineto.
 */
public final class VectorIcons {
    public static Object fromPath(String name, String pathData) {
        ArrayList<PathNode> nodes = new ArrayList<>();
        char command = 'M';
        float[] args = new float[6];
        int count = 0;
        for (String token : pathData.trim().split("\\s+")) {
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                token = token.substring(1);
                count = 0;
                if (arity(command) == 0) {
                    nodes.add(new PathNode(command));
                }
                if (token.isEmpty()) {
                    continue;
                }
            }
            args[count++] = Float.parseFloat(token);
            if (count == arity(command)) {
                nodes.add(new PathNode(command, Arrays.copyOf(args, count)));
                count = 0;
            }
        }
        ImageVectorBuilder builder = new ImageVectorBuilder(96, name, false);
        ImageVectorBuilder.addPath(builder, nodes, new SolidColor(Colors.black), 14336);
        return builder.build();
    }

    private static int arity(char command) {
        switch (Character.toUpperCase(command)) {
            case 'M': case 'L': return 2;
            case 'H': case 'V': return 1;
            case 'C': return 6;
            case 'S': return 4;
            default: return 0;
        }
    }
}
