// Stand-in for TagTextView (com.github.ChinaLike:TagTextView, not served): the TextView extension `p` that makes each occurrence of a text clickable in a colour.
package com.view.text

import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Spans each non-overlapping match from left to right, does nothing for empty text, then replaces
 * the view's text and enables link clicks.
 */
fun TextView.p(color: Int, text: String, onClick: () -> Unit) {
    if (text.isEmpty()) return
    val action = onClick
    val spannable = SpannableString(this.text)
    var start = spannable.indexOf(text)
    while (start >= 0) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + text.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = spannable.indexOf(text, start + text.length)
    }
    setText(spannable)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
