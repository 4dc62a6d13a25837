// Stand-in for a Compose state object that also keeps the value it is checked against (d).
package unnamed;

public class CheckedState extends State {
    public Object d;

    public CheckedState(Object value, Object d) {
        super(value);
        this.d = d;
    }
}
