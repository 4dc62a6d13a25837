// Stand-in for an animation source held in AnimationStateHolder.D.a.
package unnamed;

public class AnimationSource {
}
