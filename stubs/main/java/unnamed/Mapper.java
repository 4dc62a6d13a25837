// Stand-in for kotlin Function1: a one-argument body.
package unnamed;

public interface Mapper {
    Object map(Object value);
}
