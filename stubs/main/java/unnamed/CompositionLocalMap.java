// Stand-in for Compose's PersistentCompositionLocalMap: provided values by local (copied, never changed, once in use).
package unnamed;

import java.util.HashMap;

public final class CompositionLocalMap extends HashMap<CompositionLocal, Object> {
}
