// Stand-in for Compose's State under a second name; one implementation with q11.
package unnamed;

public class LazyValue extends q11 {
    public LazyValue(Object value) {
        super(value);
    }
}
