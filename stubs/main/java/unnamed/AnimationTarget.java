// Stand-in for an animation target held in AnimationStateHolder.D.b.
package unnamed;

public class AnimationTarget {
}
