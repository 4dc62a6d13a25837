// Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet: slots may be removed while iterating.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RetainSet implements Iterable<Object> {
    public final List<Object> slots;

    public RetainSet(Collection<?> slots) {
        this.slots = new ArrayList<>(slots);
    }

    public void remove(Object slot) {
        slots.remove(slot);
    }

    // Iterates a copy, so remove(slot) during a for-each is safe.
    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<>(slots).iterator();
    }
}
