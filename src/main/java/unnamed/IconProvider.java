/*
 * Produces one value for the kind code fixed at construction. Kinds 0 to 6 build named vector
 * icons from path data, kind 7 returns a default local value, and kind 8 always throws. Any other
 * kind forces a key holder class to initialize and then returns null. Nothing is cached here, so
 * every call runs the chosen branch again.
 */
package unnamed;

public final class IconProvider implements Producer {
    /**
     * Selects the branch in buildIcon. The field is final, so the choice cannot change after
     * construction.
     */
    public final int kind;

    public IconProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object buildIcon() {
        // The switch runs on every call, so calling twice with kind 3 calls VectorIcons.fromPath
        // twice.
        return switch (kind) {
            // Each icon case passes a name and a path string split across concatenated literals.
            // The commands join only because each piece ends with a space, so any new split must
            // keep a space at the break.
            case 0 -> VectorIcons.fromPath("SwapHoriz", 
                "M6.14 11.86 l-2.78 2.79 c-0.19 0.2 -0.19 0.51 0 0.71 l2.78 2.79 c0.31 0.32 0.85 0.09 0.85 -0.35 L6.99 16 " 
                + "L13 16 c0.55 0 1 -0.45 1 -1 s-0.45 -1 -1 -1 L6.99 14 v-1.79 c0 -0.45 -0.54 -0.67 -0.85 -0.35 Z M20.65 8.65 " 
                + "l-2.78 -2.79 c-0.31 -0.32 -0.85 -0.09 -0.85 0.35 L17.02 8 L11 8 c-0.55 0 -1 0.45 -1 1 s0.45 1 1 1 h6.01 " 
                + "v1.79 c0 0.45 0.54 0.67 0.85 0.35 l2.78 -2.79 c0.2 -0.19 0.2 -0.51 0.01 -0.7 Z");
            case 1 -> VectorIcons.fromPath("Photo", 
                "M21 19 V5 c0 -1.1 -0.9 -2 -2 -2 H5 c-1.1 0 -2 0.9 -2 2 v14 c0 1.1 0.9 2 2 2 h14 c1.1 0 2 -0.9 2 -2 Z " 
                + "M8.9 13.98 l2.1 2.53 l3.1 -3.99 c0.2 -0.26 0.6 -0.26 0.8 0.01 l3.51 4.68 c0.25 0.33 0.01 0.8 -0.4 0.8 " 
                + "H6.02 c-0.42 0 -0.65 -0.48 -0.39 -0.81 L8.12 14 c0.19 -0.26 0.57 -0.27 0.78 -0.02 Z");
            case 2 -> VectorIcons.fromPath("Videocam", 
                "M17 10.5 V7 c0 -0.55 -0.45 -1 -1 -1 H4 c-0.55 0 -1 0.45 -1 1 v10 c0 0.55 0.45 1 1 1 h12 c0.55 0 1 -0.45 " 
                + "1 -1 v-3.5 l2.29 2.29 c0.63 0.63 1.71 0.18 1.71 -0.71 V8.91 c0 -0.89 -1.08 -1.34 -1.71 -0.71 L17 10.5 Z");
            case 3 -> VectorIcons.fromPath("MusicNote", 
                "M12 5 v8.55 c-0.94 -0.54 -2.1 -0.75 -3.33 -0.32 c-1.34 0.48 -2.37 1.67 -2.61 3.07 c-0.46 2.74 1.86 5.08 " 
                + "4.59 4.65 c1.96 -0.31 3.35 -2.11 3.35 -4.1 V7 h2 c1.1 0 2 -0.9 2 -2 s-0.9 -2 -2 -2 h-2 c-1.1 0 -2 0.9 -2 2 Z");
            case 4 -> VectorIcons.fromPath("Document", 
                "M6 2 c-1.1 0 -1.99 0.9 -1.99 2 L4 20 c0 1.1 0.89 2 1.99 2 L18 22 c1.1 0 2 -0.9 2 -2 L20 8.83 c0 -0.53 " 
                + "-0.21 -1.04 -0.59 -1.41 l-4.83 -4.83 c-0.37 -0.38 -0.88 -0.59 -1.41 -0.59 L6 2 Z M13 8 L13 3.5 L18.5 9 " 
                + "L14 9 c-0.55 0 -1 -0.45 -1 -1 Z");
            case 5 -> VectorIcons.fromPath("DeleteSweep", 
                "M16 16 h2 c0.55 0 1 0.45 1 1 s-0.45 1 -1 1 h-2 c-0.55 0 -1 -0.45 -1 -1 s0.45 -1 1 -1 Z M16 8 h5 " 
                + "c0.55 0 1 0.45 1 1 s-0.45 1 -1 1 h-5 c-0.55 0 -1 -0.45 -1 -1 s0.45 -1 1 -1 Z M16 12 h4 " 
                + "c0.55 0 1 0.45 1 1 s-0.45 1 -1 1 h-4 c-0.55 0 -1 -0.45 -1 -1 s0.45 -1 1 -1 Z M3 18 " 
                + "c0 1.1 0.9 2 2 2 h6 c1.1 0 2 -0.9 2 -2 L13 8 L3 8 v10 Z M13 5 h-2 l-0.71 -0.71 " 
                + "c-0.18 -0.18 -0.44 -0.29 -0.7 -0.29 L6.41 4 c-0.26 0 -0.52 0.11 -0.7 0.29 L5 5 L3 5 " 
                + "c-0.55 0 -1 0.45 -1 1 s0.45 1 1 1 h10 c0.55 0 1 -0.45 1 -1 s-0.45 -1 -1 -1 Z");
            case 6 -> VectorIcons.fromPath("Extension", 
                "M20.5 11 H19 V7 c0 -1.1 -0.9 -2 -2 -2 h-4 V3.5 C13 2.12 11.88 1 10.5 1 S8 2.12 8 3.5 V5 H4 " 
                + "c-1.1 0 -1.99 0.9 -1.99 2 v3.8 H3.5 c1.49 0 2.7 1.21 2.7 2.7 s-1.21 2.7 -2.7 2.7 H2 " 
                + "V20 c0 1.1 0.9 2 2 2 h3.8 v-1.5 c0 -1.49 1.21 -2.7 2.7 -2.7 s2.7 1.21 2.7 2.7 V22 " 
                + "H17 c1.1 0 2 -0.9 2 -2 v-4 h1.5 c1.38 0 2.5 -1.12 2.5 -2.5 S21.88 11 20.5 11 Z");
            // Kind 7 returns a value object rather than an icon, so callers cannot assume every
            // result is an icon.
            case 7 -> new DefaultLocalValue(0);
            // Kind 8 never returns a value, so callers asking for it must handle the
            // IllegalStateException.
            case 8 -> throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default -> {
                // Reading the key forces its holder class to initialize.
                LocalKey key = LocalKeyHolder.key;
                yield null;
            }
        };
    }
}
