// Stand-in for kotlin's NoWhenBranchMatchedException and error() throwers, and the lateinit-not-initialized one.
package unnamed;

public final class Failures {
    public static void noBranchMatched() {
        throw new IllegalStateException("No when branch matched");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void uninitializedProperty(String propertyName) {
        throw new RuntimeException("lateinit property " + propertyName + " has not been initialized");
    }
}
