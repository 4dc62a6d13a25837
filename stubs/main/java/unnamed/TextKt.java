// Stand-in for material3 Text(): emits a text leaf. Default-mask bits follow the 17-parameter original.
// Also BasicTextField: an editable text leaf driven by an edit processor.
package unnamed;

public final class TextKt {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object arg7, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.node(null, (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier, null);
        node.text = text;
        node.color = (defaults & 4) != 0 ? 0 : color;
        node.weight = (defaults & 32) != 0 ? null : fontWeight;
        node.style = (defaults & 65536) != 0 ? null : style;
    }

    public static void field(Multi editor, Modifier modifier, Composer composer) {
        composer.node(null, modifier, null).editor = editor;
    }
}
