// Stand-in for kotlin Ref.ObjectRef, starting at the NULL marker (no value yet).
package unnamed;

public class Holder {
    public static final Object NULL = new Object();

    public Object value = NULL;
}
