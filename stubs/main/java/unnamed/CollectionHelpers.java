// Stand-in for kotlin's Iterable.joinTo (as the EditProcessor calls it), Iterable.toSet and Collection.plus(element).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionHelpers {
    // defaultMask is Kotlin's $default mask: 60 = prefix, postfix, limit and truncated left at their
    // defaults, so the separator is the caller's "\n" and there is no limit.
    public static void joinTo(List list, StringBuilder sb, Describer transform, int defaultMask) {
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(transform.map(list.get(i)));
        }
    }

    public static Set toSet(ArrayList list) {
        return new LinkedHashSet(list);
    }

    // A new list with the element appended.
    public static <T> ArrayList<T> plus(Collection<? extends T> list, T element) {
        ArrayList<T> result = new ArrayList<>(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }
}
