package unnamed

import androidx.compose.runtime.Composable

/**
 * A remembered builder (ComposeBlockLambda case 6): each pass clears [entries], lets the caller's
 * block add its pieces, then [Render] draws them in order with the [ContentArgs] it is given.
 */
class ContentBuilder {
    @JvmField
    val entries: MutableList<@Composable (ContentArgs) -> Unit> = mutableListOf()

    @Composable
    fun Render(args: ContentArgs) {
        for (entry in entries) {
            entry(args)
        }
    }
}

/** What ContentBuilder hands each entry (ComposeBlockLambda case 6); nothing in the tree reads it. */
class ContentArgs
