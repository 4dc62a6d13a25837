// Stand-in for an animation config held in ze.D.c.
package unnamed;

public class xe {
}
