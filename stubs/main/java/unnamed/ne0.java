// Stand-in for a map of initial capacity n kept by PluginManager's default kind.
package unnamed;

import java.util.HashMap;

public class ne0 extends HashMap<Object, Object> {
    public ne0(int capacity) {
        super(capacity);
    }
}
