/*
 * One-shot layout listener that waits until the ReadMoreTextView has been laid out, works out the
 * character offset where its text should be cut to fit maxLines, and then refreshes the text.
 */
package app.reminder;

import android.view.ViewTreeObserver;

import com.galsatro.forlazy.features.train.widget.ReadMoreTextView;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReadMoreTextView textView;

    public ReadMoreLayoutListener(ReadMoreTextView readMoreTextView) {
        this.textView = readMoreTextView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removing itself first means this runs once and not on every later layout pass.
        this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ReadMoreTextView readMoreTextView = this.textView;
        int defaultLines = ReadMoreTextView.DEFAULT_LINES;
        readMoreTextView.getClass();
        try {
            int maxLines = readMoreTextView.maxLines;
            if (maxLines == 0) {
                readMoreTextView.cutOffset = readMoreTextView.getLayout().getLineEnd(0);
            } else if (maxLines <= 0 || readMoreTextView.getLineCount() < readMoreTextView.maxLines) {
                readMoreTextView.cutOffset = -1;
            } else {
                readMoreTextView.cutOffset = readMoreTextView.getLayout().getLineEnd(readMoreTextView.maxLines - 1);
            }
        } catch (Exception e) {
            // A failure here, such as a missing layout, is only printed, and updateText still runs
            // with whatever cutOffset is set.
            e.printStackTrace();
        }
        readMoreTextView.updateText();
    }
}
