// Stand-in for kotlin's IntRange under its other name: the same range as j30.
package unnamed;

public final class IndexRange extends j30 {
    public IndexRange(int first, int end) {
        super(first, end);
    }
}
