package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Bridge for Java callers: ReceiveChannel.tryReceive() and ChannelResult.getOrNull() have
 * hyphen-mangled JVM names (inline class ChannelResult), so Java reaches them through here.
 */
object j90 {
    @JvmStatic
    fun a(channel: ReceiveChannel<*>): Any? = channel.tryReceive().getOrNull()
}
