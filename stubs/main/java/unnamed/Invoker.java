// Stand-in for kotlin Function2: a two-argument body.
package unnamed;

public interface Invoker {
    Object invoke(Object a, Object b);
}
