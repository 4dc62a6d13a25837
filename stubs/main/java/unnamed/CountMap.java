// Stand-in for androidx.collection MutableObjectIntMap (keys in insertion order, linear lookup).
package unnamed;

import java.util.Arrays;

public class CountMap {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int size;

    public void clear() {
        Arrays.fill(keys, null);
        size = 0;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Checks.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes the value first, where MutableObjectIntMap's set takes the key first.
     */
    public void set(int value, Object key) {
        int i = indexOf(key);
        if (i < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            i = size++;
            keys[i] = key;
        }
        values[i] = value;
    }
}
