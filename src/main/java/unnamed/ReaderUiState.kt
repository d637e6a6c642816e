package unnamed

/**
 * What the reader screen shows. The loading fields come from loading the book and its chapters;
 * the position fields (currentIndex .. chapterProgress) are published by ReaderController after
 * every position change. settings stays null until the reader settings have been read.
 */
data class ReaderUiState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val isPreparing: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val book: BookEntity? = null,
    @JvmField val settings: ReaderPreferences? = null,
    @JvmField val chapters: List<ChapterEntity> = emptyList(),
    /** The chapter index and character offset saved with the book when it was opened. */
    @JvmField val chapterIndex: Int = 0,
    @JvmField val position: Int = 0,
    @JvmField val currentIndex: Int = 0,
    @JvmField val currentOffset: Int = 0,
    @JvmField val selectedIndex: Int = 0,
    @JvmField val totalPages: Int = 1,
    /** Position in the whole book, 0..1. */
    @JvmField val progress: Float = 0f,
    /** Position in the current chapter, 0..1. */
    @JvmField val chapterProgress: Float = 0f,
) {
    // Compared by identity, so that every published state redraws the page: a one-page chapter's
    // layout arrives with the same values as its placeholder had, and the screen reads the page
    // from the controller.
    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)
}
