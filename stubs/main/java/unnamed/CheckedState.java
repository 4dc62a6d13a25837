// Stand-in for a Compose state object that also keeps the value it is checked against (recordedValue).
package unnamed;

public class CheckedState extends State {
    public Object recordedValue;

    public CheckedState(Object value, Object recordedValue) {
        super(value);
        this.recordedValue = recordedValue;
    }
}
