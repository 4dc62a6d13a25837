// Stand-in for Compose's FontWeight (100..900).
package unnamed;

public final class FontWeight {
    public static final FontWeight emphasized = new FontWeight(600);

    public final int weight;

    /**
     * No range check here, unlike Compose, which requires 1..1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
