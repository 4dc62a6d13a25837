// Stand-in for androidx.collection MutableScatterMap<String, List>.
package unnamed;

import java.util.HashMap;
import java.util.List;

public class MutableScatterMap extends HashMap<String, Object> {
    public void set(String key, List value) {
        put(key, value);
    }
}
