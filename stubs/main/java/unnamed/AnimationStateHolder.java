// Stand-in for a Compose animation state holder: its data (d) keeps source, target, config and duration.
package unnamed;

public class AnimationStateHolder {
    public final D d = new D();

    public static class D {
        public AnimationSource a;
        public AnimationTarget b;
        public AnimationConfig c;
        public long d;
    }
}
