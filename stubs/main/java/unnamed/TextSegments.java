// Stand-in for Compose's WordIterator: word boundaries from java.text.BreakIterator; -1 (DONE) when none.
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public final class TextSegments {
    private final BreakIterator iterator;

    public TextSegments(CharSequence text, Locale locale) {
        iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
    }

    public int following(int offset) {
        return iterator.following(offset);
    }

    public int preceding(int offset) {
        return iterator.preceding(offset);
    }
}
