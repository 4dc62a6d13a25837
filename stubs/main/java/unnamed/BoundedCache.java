// Stand-in for a size-bounded cache (LruCache) kept by Multi kind 21.
package unnamed;

import android.util.LruCache;

public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
