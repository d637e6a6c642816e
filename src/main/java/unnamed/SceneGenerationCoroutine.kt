/*
 * Forwards every argument unchanged to scope.generateScene and passes the coroutine scope as
 * compositionLocalContext. None of the local functions or styleLocal is inspected here.
 */
package unnamed

private suspend fun SceneGenerationCoroutine(
    scope: SceneScope,
    context: kotlinx.coroutines.CoroutineScope,
    sceneSpec: SceneSpec,
    leftLocal: (Any?) -> Any?,
    rightLocal: (Any?) -> Any?,
    styleLocal: MutableOffsetState,
    extraLocal: (Any?) -> Any?,
) {
    scope.generateScene(
        compositionLocalContext = context,
        sceneSpec = sceneSpec,
        leftLocal = leftLocal,
        rightLocal = rightLocal,
        styleLocal = styleLocal,
        extraLocal = extraLocal,
    )
}
