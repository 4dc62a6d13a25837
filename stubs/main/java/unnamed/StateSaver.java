// Stand-in for Compose's Saver.
package unnamed;

public interface StateSaver {
    Object save(Key scope, Object value);

    Object restore(Object saved);
}
