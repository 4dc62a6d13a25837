// Stand-in for kotlin Function1 used as a content-type lookup; the same function as Mapper.
package unnamed;

public interface Transformer extends Mapper {
    default Object transform(Object slot) {
        return map(slot);
    }
}
