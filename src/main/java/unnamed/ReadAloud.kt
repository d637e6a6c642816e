package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the read-aloud controls act on: DispatchTask kinds 24-29 are bound references to
 * toggle, prevSentence, nextSentence, prevChapter, nextChapter and stop on a holder's [source].
 * The reader's read-aloud bar (ReadAloudBar) builds one over the system engine, SystemSpeechEngine.
 */
class SourceHolder(@JvmField val source: SpeechController)

/** Where reading aloud is: its chapter, the start of the sentence spoken, of the next one, and the chapter count. */
data class SpeechState(
    @JvmField val chapterIndex: Int,
    @JvmField val sentenceStart: Int,
    @JvmField val nextSentenceStart: Int,
    @JvmField val chapterCount: Int,
)

/** A sentence of the chapter being read, by character offsets ([end] exclusive). */
data class SentenceSpan(@JvmField val start: Int, @JvmField val end: Int)

/**
 * The read-aloud engine as DispatchTask drives it: [state] is null while nothing is read,
 * [sentences] are the current chapter's sentences in order, [seek] restarts reading at a chapter
 * and character offset.
 */
abstract class SpeechController {
    @JvmField val state = MutableStateFlow<SpeechState?>(null)

    @JvmField var sentences: List<SentenceSpan> = emptyList()

    abstract fun seek(chapterIndex: Int, offset: Int)

    /** Pauses when reading, resumes otherwise. */
    abstract fun toggle()

    abstract fun stop()
}
