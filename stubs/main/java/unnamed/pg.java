// Stand-in for kotlin's Collection.plus(element): a new list with the element appended.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class pg {
    public static <T> ArrayList<T> k0(Collection<? extends T> list, T element) {
        ArrayList<T> result = new ArrayList<>(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }
}
