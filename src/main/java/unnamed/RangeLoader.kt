package unnamed

/**
 * The receiver of ImageGenerationContinuation label 0: loads the bytes in a range, as FileResource's
 * read does for label 3 (its body runs under withContext). Only the call load(range) is known; the
 * first commit's name there (ResourceLoader) is also the DI's ResourceLoader(context), an unrelated
 * class, so this use has its own name. No implementation exists in the tree.
 */
fun interface RangeLoader {
    fun load(range: LongRange?): Any?
}
