// Stand-in for a Compose state object that also keeps the value it is checked against (d).
package unnamed;

public class x81 extends q11 {
    public Object d;

    public x81(Object value, Object d) {
        super(value);
        this.d = d;
    }
}
