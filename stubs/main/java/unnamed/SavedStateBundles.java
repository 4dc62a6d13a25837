// Stand-in for AndroidX SavedStateReader.getSavedState(key).
package unnamed;

import android.os.Bundle;

/**
 * A missing key gives null here, unlike AndroidX getSavedState, which throws.
 */
public final class SavedStateBundles {
    public static Bundle getBundle(String key, Bundle from) {
        return from.getBundle(key);
    }
}
