package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * DispatchTask kind 11: the image settings' test generation, launched only while no test runs
 * ([ImageGenViewModel.loading]). The image comes from the stored settings' service
 * ([ImageRequests]); the test image is saved by ImageGenerationContinuation step 4 on the IO
 * dispatcher and its path becomes [ImageGenViewModel.imagePath]; a failure's message becomes
 * [ImageGenViewModel.message]. The code keeps no test prompt: the button's label "测试生成" is sent.
 */
class ChunkList(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: ImageGenViewModel,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.message.value = null
        try {
            val settings = viewModel.config.settings.first()
            val target = ImageRequests.resolve(settings, viewModel.repository)
            val image: ByteArray = ImageRequests.generate(settings, target, "测试生成", viewModel.repository.httpClient)
            viewModel.imagePath.value = withContext(
                Dispatchers.IO,
                ImageGenerationContinuation(viewModel, image, null, 4) as suspend CoroutineScope.() -> String,
            )
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            viewModel.message.value = cause.message ?: cause.javaClass.simpleName
        } finally {
            viewModel.loading.value = false
        }
    }
}
