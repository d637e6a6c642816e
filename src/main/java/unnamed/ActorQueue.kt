package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The message queue of a single-consumer actor (ActionFunction case 28 is datastore's SimpleActor
 * completion handler; the library keeps its queue private): messages offered to the actor wait in
 * messageQueue until they are consumed.
 */
class ActorQueue(@JvmField val messageQueue: Channel<Any?>) {
    companion object {
        /** The next queued element, or null when none is waiting (tryReceive().getOrNull()) */
        @JvmStatic fun poll(channel: Channel<Any?>): Any? = channel.tryReceive().getOrNull()
    }
}
