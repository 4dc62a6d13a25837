// Stand-in for AndroidX SavedStateRegistryImpl: the registry's state; Multi kinds 17/18 do the work.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike AndroidX, performAttach adds no lifecycle observer, so lifecycle events never change
 * allowingSave.
 */
public class StateRegistryCore {
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public boolean allowingSave = true;
    public final StateOwner owner;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public StateRegistryCore(StateOwner owner) {
        this.owner = owner;
    }

    public void performAttach() {
        if (owner.getLifecycle().currentState != LifecyclePhase.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }
}
