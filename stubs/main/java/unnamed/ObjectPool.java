// Stand-in for an object pool (its free objects) kept by Multi kind 21.
package unnamed;

import java.util.ArrayList;

public class ObjectPool extends ArrayList<Object> {
    public ObjectPool(int capacity) {
        super(capacity);
    }
}
