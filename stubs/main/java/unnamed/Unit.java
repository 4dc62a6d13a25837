// Stand-in for kotlin.Unit: the single no-value result of a body.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
