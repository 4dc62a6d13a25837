// Stand-in for AndroidX Lifecycle.State.
package unnamed;

public enum LifecyclePhase {
    INITIALIZED, CREATED, STARTED
}
