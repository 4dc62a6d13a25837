// Stand-in for kotlin Function0: a no-argument body.
package unnamed;

public interface Producer {
    Object buildIcon();
}
