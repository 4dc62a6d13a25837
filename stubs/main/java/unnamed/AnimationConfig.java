// Stand-in for an animation config held in AnimationStateHolder.D.c.
package unnamed;

public class AnimationConfig {
}
