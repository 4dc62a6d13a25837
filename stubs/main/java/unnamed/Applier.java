// Stand-in for Compose's Applier.
package unnamed;

/**
 * Lacks clear, which Compose's Applier declares.
 */
public interface Applier {
    void insertBottomUp(int index, Object instance);

    void down(Object node);

    void reuse();

    void insertTopDown(int index, Object instance);

    void move(int from, int to, int count);

    Object getCurrent();

    void remove(int index, int count);

    void up();
}
