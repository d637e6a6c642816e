/*
 * Runs content through processors in one of two shapes chosen by mode. Mode 0 holds a list of
 * ContentProcessors and tries them in order, while any other mode forwards to a wrapped
 * ChainedProcessor. The Context constructor builds a mode-1 wrapper around a mode-0 chain of four
 * processors, because listOfNotNull drops the null entry.
 */
package unnamed

import android.content.Context
import org.json.JSONException

class ChainedProcessor private constructor(
    val mode: Int,
    val delegate: Any,
) : ContentProcessor {
    @Throws(JSONException::class)
    override suspend fun process(input: ProcessInput, options: ProcessOptions): ProcessResult {
        when (mode) {
            0 -> {
                // Try each processor in turn; stop at a success or at a failure other than "not handled"
                for (processor in delegate as List<*>) {
                    val result = (processor as ContentProcessor).process(input, options)
                    // Results that are neither SuccessResult nor ErrorResult also let the loop go
                    // on to the next processor.
                    if (result is SuccessResult || result is ErrorResult && result.error !is UnhandledError) {
                        return result
                    }
                }
                // Reached when the list is empty or every processor answered with UnhandledError.
                return ErrorResult(UnhandledError())
            }
            else -> return (delegate as ChainedProcessor).process(input, options)
        }
    }

    constructor(
        context: Context,
        writer: MessageWriter,
        source: ProcessorSource,
    ) : this(
        1,
        ChainedProcessor(
            emptyList<ContentProcessor>() +
                listOfNotNull<ContentProcessor>(
                    SimpleProcessor(writer),
                    null,
                    ContextProcessor(context, writer),
                    SimpleProcessor(
                        source,
                        1,
                    ),
                    SimpleProcessor(
                        source,
                        0,
                    ),
                ),
        ),
    )

    constructor(processors: List<ContentProcessor>) : this(0, processors)
}
