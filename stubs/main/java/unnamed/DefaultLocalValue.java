// Stand-in for a Compose CompositionLocal default value holding one int.
package unnamed;

public final class DefaultLocalValue {
    public final int value;

    public DefaultLocalValue(int value) {
        this.value = value;
    }
}
