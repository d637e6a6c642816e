package unnamed

/**
 * A step of the TXT-to-EPUB export, handed to the import's progress callback (ExportEpubCoroutine,
 * the EPUB writer's per-chapter callback in LambdaDispatcher kind 10, TaskBlock kind 20): what is
 * being done ([message], e.g. "正在生成 EPUB") and how far it is ([current] of [total]).
 */
data class ExportProgress(
    @JvmField val message: String,
    @JvmField val current: Int,
    @JvmField val total: Int,
)
