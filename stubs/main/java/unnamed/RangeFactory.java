// Stand-in for kotlin's `until` as used by MatchResult.range: start until end, the same range as mh0.G.
package unnamed;

public final class RangeFactory {
    public static IndexRange create(int start, int end) {
        return new IndexRange(start, end);
    }
}
