package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DispatchTask kind 11: the image settings' test generation, launched only while no test runs
 * ([ImageGenViewModel.loading]). The test image is saved by ImageGenerationContinuation step 4 on
 * the IO dispatcher and its path becomes [ImageGenViewModel.result]. The image model's request is
 * not in the tree (as for AppComponent.generateIllustration), so it is not written.
 */
class ChunkList(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: ImageGenViewModel,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNREACHABLE_CODE", "UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loading.value = true
        try {
            val image: ByteArray = TODO("image generation request")
            viewModel.result.value = withContext(
                Dispatchers.IO,
                ImageGenerationContinuation(viewModel, image, null, 4) as suspend CoroutineScope.() -> String,
            )
        } finally {
            viewModel.loading.value = false
        }
    }
}
