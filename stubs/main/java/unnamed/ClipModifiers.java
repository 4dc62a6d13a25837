// Stand-in for Compose's Modifier.clip.
package unnamed;

public final class ClipModifiers {
    public static Modifier clip(Modifier modifier, Object shape) {
        return new ModifierElement(modifier, ModifierElement.CLIP, 0, 0, shape);
    }
}
