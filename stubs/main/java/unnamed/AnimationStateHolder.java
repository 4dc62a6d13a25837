// Stand-in for a Compose animation state holder: its data keeps source, target, config and duration.
package unnamed;

public class AnimationStateHolder {
    public final Data data = new Data();

    public static class Data {
        public AnimationSource source;
        public AnimationTarget target;
        public AnimationConfig config;
        public long duration;
    }
}
