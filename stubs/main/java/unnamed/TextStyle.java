// Stand-in for Compose's TextStyle: font size in sp and an optional weight.
package unnamed;

public final class TextStyle {
    public final float fontSize;
    public final FontWeight weight;

    public TextStyle(float fontSize, FontWeight weight) {
        this.fontSize = fontSize;
        this.weight = weight;
    }
}
