package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The scope ChapterCoroutine.runGestures runs its gesture loop in. runGestures has no caller in the
 * tree and no member of this scope is used anywhere, so it carries nothing.
 */
interface GestureScope

/**
 * The settings of ChapterCoroutine.runGestures' gesture loop. Like GestureScope, no member of it is
 * read anywhere in the tree.
 */
interface GestureConfig

/**
 * The block ChapterCoroutine.runGestures runs in coroutineScope (kind 0 of a merged lambda class; its
 * other kind, 15, became another block). What is known: it gets the gesture scope, the event callback,
 * the layer state (GestureState: translation, rotation, scale, camera distance, transform origin) and
 * the config, and never returns normally (Nothing): it runs until its scope is cancelled. The loop's
 * body is nowhere in the tree, so the block only holds until cancellation and changes no state.
 */
class ScopeBlock(
    private val scope: GestureScope,
    private val onEvent: (Any?) -> Any?,
    private val state: GestureState,
    private val config: GestureConfig,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(coroutineScope: CoroutineScope): Nothing = awaitCancellation()
}
