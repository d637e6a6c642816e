package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import kotlinx.coroutines.flow.FlowCollector

// Ignores the emitted set and forwards the result of performSuspending downstream.
internal class FlowEmitter(
    val `$downstream`: FlowCollector<Any?>,
    val `$ingestFilter`: RoomDatabase,
    val `$enabled`: Boolean,
    val `$transform`: (Any?) -> Any?,
) : FlowCollector<Set<*>> {

    /**
     * The set's contents are discarded. Each emission only triggers a new share call with the same
     * fixed arguments.
     */
    override suspend fun emit(value: Set<*>) {
        `$downstream`.emit(performSuspending(`$ingestFilter`, true, `$enabled`, `$transform`))
    }
}
