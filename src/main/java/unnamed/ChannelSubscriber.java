/*
 * Adapts a ChannelOwner into a two-argument function: invoke forwards both arguments to its send
 * and returns Unit, and the same owner serves as both downstream and upstream.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelSubscriber extends ChannelBase implements ChannelFunction {
    public final ChannelOwner delegate;

    public ChannelSubscriber(ChannelOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.delegate.send(p1, p2);
        return Unit.INSTANCE;
    }

    @Override
    public final Downstream getDownstream() {
        return this.delegate;
    }

    @Override
    public final Upstream getUpstream() {
        return this.delegate;
    }
}
