// Stand-in for androidx.startup's StartupException.
package unnamed;

public final class rh extends RuntimeException {
    public rh(Throwable cause) {
        super(cause);
    }
}
