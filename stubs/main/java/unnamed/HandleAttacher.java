// Stand-in for AndroidX SavedStateHandleAttacher (recreated by name, so it keeps a public no-arg constructor).
package unnamed;

public class HandleAttacher {
}
