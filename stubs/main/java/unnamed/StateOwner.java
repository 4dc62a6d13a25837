// Stand-in for AndroidX SavedStateRegistryOwner with its Lifecycle (only the current state).
package unnamed;

public class StateOwner {
    public final Lifecycle lifecycle = new Lifecycle();

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static class Lifecycle {
        public LifecyclePhase currentState = LifecyclePhase.INITIALIZED;
    }
}
