// Stand-in for the source passed to Listener.onChanged.
package unnamed;

public class ChangeSource {
}
