// Stand-in for an animation target held in ze.D.b.
package unnamed;

public class a60 {
}
