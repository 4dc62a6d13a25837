// Stand-in for Compose's SubcomposeSlotReusePolicy.
package unnamed;

public interface Indexer {
    void retainSlots(RetainSet slots);

    boolean areCompatible(Object slotId, Object reusableSlotId);
}
