// Stand-in for emoji2's DefaultGlyphChecker: a 10px TextPaint and a per-thread StringBuilder.
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class DefaultGlyphChecker {
    public static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();
    public final Paint textPaint = new TextPaint();

    public DefaultGlyphChecker() {
        textPaint.setTextSize(10);
    }
}
