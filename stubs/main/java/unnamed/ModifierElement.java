// Stand-in for Compose's CombinedModifier with the simple elements the app uses (padding, size, width, background, clip, clickable).
package unnamed;

public final class ModifierElement implements Modifier {
    public static final int PADDING = 0, SIZE = 1, WIDTH = 2, BACKGROUND = 3, CLIP = 4, CLICK = 5;

    public final Modifier outer;
    public final int type;
    public final float x;
    public final float y;
    public final Object value;

    public ModifierElement(Modifier outer, int type, float x, float y, Object value) {
        this.outer = outer;
        this.type = type;
        this.x = x;
        this.y = y;
        this.value = value;
    }

    public static Modifier clickable(Modifier outer, Runnable onClick) {
        return new ModifierElement(outer, CLICK, 0, 0, onClick);
    }
}
