/*
 * Runs one of two suspend jobs, chosen by which constructor built the object. With a value, it
 * asks the view model to transform the input using that value. Without one, it collects the view
 * model's upstream into a LatestCollector.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

internal class GestureCoroutine private constructor(
    private val kind: Int,
    private val viewModel: GestureViewModel,
    private val input: ValueCollector,
    private val value: Any?,
) {
    constructor(viewModel: GestureViewModel, input: ValueCollector, value: Any?) : this(0, viewModel, input, value)

    constructor(viewModel: GestureViewModel, input: ValueCollector) : this(1, viewModel, input, null)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.transform(input, value)
            }
            else -> {
                // A new holder is made on every run, so no result carries over between
                // invocations.
                val holder = ResultHolder()
                viewModel.upstream.collectInto(LatestCollector(holder, scope, viewModel, input, 0))
            }
        }
    }
}
