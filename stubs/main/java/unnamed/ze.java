// Stand-in for a Compose animation state holder: its data (d) keeps source, target, config and duration.
package unnamed;

public class ze {
    public final D d = new D();

    public static class D {
        public ro a;
        public a60 b;
        public xe c;
        public long d;
    }
}
