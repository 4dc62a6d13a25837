// Stand-in for kotlin.Unit under a second name; the value is Unit.INSTANCE itself.
package unnamed;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
