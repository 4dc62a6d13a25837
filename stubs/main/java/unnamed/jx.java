// Stand-in for an element of a listener list kept in hf0.
package unnamed;

public class jx {
}
