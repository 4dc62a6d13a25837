/*
 * Declares a single-method callback that receives a change source and an int code.
 */
package unnamed;

public interface Listener {
    void onChanged(ChangeSource scale, int which);
}
