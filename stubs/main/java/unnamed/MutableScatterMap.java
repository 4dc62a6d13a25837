// Stand-in for androidx.collection MutableScatterMap<String, List> (j = remove, l = set).
package unnamed;

import java.util.HashMap;
import java.util.List;

public class MutableScatterMap extends HashMap<String, Object> {
    public Object j(String key) {
        return remove(key);
    }

    public void l(String key, List value) {
        put(key, value);
    }
}
