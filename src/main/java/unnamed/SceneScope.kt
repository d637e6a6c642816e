// The scope and argument types that SceneGenerationCoroutine passes to generateScene.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface SceneSpec

interface MutableOffsetState

interface SceneScope {
    suspend fun generateScene(
        compositionLocalContext: CoroutineScope,
        sceneSpec: SceneSpec,
        leftLocal: (Any?) -> Any?,
        rightLocal: (Any?) -> Any?,
        styleLocal: MutableOffsetState,
        extraLocal: (Any?) -> Any?,
    )
}
