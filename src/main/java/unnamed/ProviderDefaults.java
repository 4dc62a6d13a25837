/*
 * Holds one shared key, built once from the default value factory when the class initializes.
 */
package unnamed;

public abstract class ProviderDefaults {
    public static final LocalKey defaultProvider = new LocalKey(LocalValueFactory.DEFAULT);
}
