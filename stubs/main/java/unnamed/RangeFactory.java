// Stand-in for kotlin's `until`: start until end, for MatchResult.range and PluginManager.parseManifest.
package unnamed;

public final class RangeFactory {
    public static IndexRange create(int start, int end) {
        return new IndexRange(start, end);
    }
}
