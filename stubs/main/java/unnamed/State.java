// Stand-in for Compose's State: holds a value read with getValue().
package unnamed;

public class State {
    public Object value;

    public State(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
