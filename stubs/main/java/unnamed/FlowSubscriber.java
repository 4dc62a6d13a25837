// Stand-in for the areEquivalent function of kotlinx distinctUntilChanged.
package unnamed;

public interface FlowSubscriber {
    boolean areEquivalent(Object old, Object value);
}
