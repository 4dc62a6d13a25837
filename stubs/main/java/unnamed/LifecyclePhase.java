// Stand-in for AndroidX Lifecycle.State.
package unnamed;

public enum LifecyclePhase {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
