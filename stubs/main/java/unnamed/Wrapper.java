// Stand-in for a value kept in Compose state by Multi kind 7.
package unnamed;

public class Wrapper {
}
