// Stand-in for AndroidX Recreator.SavedStateProvider: saves the names of classes to recreate.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class RecreatorSet implements StateProvider {
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreatorSet(Multi registryController) {
        registryController.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
