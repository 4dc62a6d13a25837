// Stand-in for Compose's State: holds a value read with getValue().
package unnamed;

public class q11 {
    public Object value;

    public q11(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
