// Stand-in for Compose's Applier.
package unnamed;

public interface Applier {
    // insertBottomUp
    void c(int index, Object instance);

    // down
    void d(Object node);

    // reuse
    void e();

    // insertTopDown
    void f(int index, Object instance);

    // move
    void g(int from, int to, int count);

    // current
    Object h();

    // remove
    void i(int index, int count);

    // up
    void o();
}
