/*
 * Wraps a CharSequence so that each charAt on an interrupted thread throws instead of reading,
 * letting callers that walk the text stop once interrupted. length and toString pass through to
 * the delegate.
 */
package ads.mediation;

import androidx.annotation.NonNull;

public final class InterruptibleCharSequence implements CharSequence {
    public final CharSequence delegate;

    public InterruptibleCharSequence(CharSequence sequence) {
        this.delegate = sequence;
    }

    @Override
    public char charAt(int index) {
        // isInterrupted leaves the flag set, so every later charAt on this thread throws as well.
        if (Thread.currentThread().isInterrupted()) {
            throw new RuntimeException("Interrupted!");
        }
        return delegate.charAt(index);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @NonNull
    @Override
    public CharSequence subSequence(int start, int end) {
        // Wrapping the slice keeps the interrupt check on text handed out from here.
        return new InterruptibleCharSequence(delegate.subSequence(start, end));
    }

    @NonNull
    @Override
    public String toString() {
        return delegate.toString();
    }
}
