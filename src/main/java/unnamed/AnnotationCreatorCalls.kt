@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * AnnotationCreator.addAnnotation as a Kotlin suspend call: stores a paragraph annotation on
 * [chapterIndex]'s [startOffset, endOffset) and returns its row id, or null when the chapter index
 * or the selection is invalid.
 */
internal suspend fun AnnotationCreator.addAnnotation(
    bookId: Long,
    aiSessionId: Long?,
    chapterIndex: Int,
    startOffset: Int,
    endOffset: Int,
    selectedText: String,
    comment: String,
): Long? = suspendCoroutineUninterceptedOrReturn<Long?> { continuation ->
    AnnotationCreator.addAnnotation(this, bookId, aiSessionId, chapterIndex, startOffset, endOffset, selectedText, comment, continuation as ContinuationImpl)
}
