/*
 * Adapts one EventBuffer to several event interfaces: post and send both append to that buffer,
 * and fork returns a new adapter around a separately built buffer, so a fork never writes into
 * this one.
 */
package unnamed;

public final class ByteSinkAdapter implements Forkable, EventPoster, EventSender, BufferOwner, EventSink {
    public final EventBuffer buffer;

    public ByteSinkAdapter(EventBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final EventBuffer getDelegate() {
        return this.buffer;
    }

    @Override
    public final Forkable fork() {
        return new ByteSinkAdapter(new EventBuffer(0, (byte) 0));
    }

    @Override
    public final void post(EventRecord event) {
        this.buffer.add(event);
    }

    @Override
    public final void send(EventRecord event) {
        this.buffer.add(event);
    }
}
