package com.galsatro.forlazy.features.train.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.reminder.ReadMoreLayoutListener

/**
 * Text that shows its first maxLines lines and an ellipsis until tapped; a tap shows it all.
 * ReadMoreLayoutListener finds the cut once the text is laid out.
 */
class ReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    @JvmField
    var maxLines = DEFAULT_LINES

    @JvmField
    var cutOffset = -1

    private var fullText: CharSequence? = text
    private var expanded = false
    private var showing = false

    init {
        setOnClickListener {
            expanded = !expanded
            updateText()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (showing) {
            super.setText(text, type)
            return
        }
        fullText = text
        cutOffset = -1
        super.setText(text, type)
        viewTreeObserver?.addOnGlobalLayoutListener(ReadMoreLayoutListener(this))
    }

    fun updateText() {
        val text = fullText ?: return
        showing = true
        setText(if (expanded || cutOffset < 0 || cutOffset >= text.length) text else "${text.subSequence(0, cutOffset).trimEnd()}…")
        showing = false
    }

    companion object {
        @JvmField
        val DEFAULT_LINES = 3
    }
}
