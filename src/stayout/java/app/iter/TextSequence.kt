/*
 * Defines a Sequence that holds one of two pairings: another TextSequence with a Splitter (mode
 * 0), or a CharSequence with a Matcher2 (mode 1). iterator() passes this object to a mode-specific
 * iterator, which must cast source and matcher according to mode because both are typed Any.
 */
package app.iter

import app.regex.Matcher2
import app.split.SourceIterator
import app.split.Splitter

class TextSequence : Sequence<Any?> {

    val mode: Int
    val source: Any
    val matcher: Any

    constructor(source: TextSequence, splitter: Splitter) {
        mode = 0
        this.source = source
        this.matcher = splitter
    }

    constructor(input: CharSequence, regex: Matcher2) {
        mode = 1
        source = input
        matcher = regex
    }

    override fun iterator(): Iterator<Any?> {
        return when (mode) {
            // Every mode other than 0 goes to SourceIterator, and the constructors set only 0 or
            // 1.
            0 -> SearchEnclosingMethodHolder(this)
            else -> SourceIterator(this)
        }
    }
}
