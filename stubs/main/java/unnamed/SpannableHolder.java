// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: the spannable the spans go on.
package unnamed;

import android.text.Spannable;

public final class SpannableHolder {
    private final Spannable text;

    public SpannableHolder(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    public Spannable getUnwrappedSpannable() {
        return text;
    }
}
