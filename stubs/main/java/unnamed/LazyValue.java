// Stand-in for Compose's State under a second name; one implementation with State.
package unnamed;

public class LazyValue extends State {
    public LazyValue(Object value) {
        super(value);
    }
}
