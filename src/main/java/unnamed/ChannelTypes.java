// ChannelSubscriber's base, the function it implements and the owner it forwards to.
package unnamed;

abstract class ChannelBase {}

interface Downstream {}

interface Upstream {}

interface ChannelOwner extends Downstream, Upstream {
    void send(Object p1, Object p2);
}

interface ChannelFunction {
    Object invoke(Object p1, Object p2);

    Downstream getDownstream();

    Upstream getUpstream();
}
