// Stand-in for an animation source held in ze.D.a.
package unnamed;

public class ro {
}
