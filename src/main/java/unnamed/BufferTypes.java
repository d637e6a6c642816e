// ModeBufferFactory's base and decoders; ActionRunner's target (a BufferFactory field cast to ResultPair or SheetController) and host.
package unnamed;

abstract class BufferDecoder {}

final class ModeBuffer extends BufferDecoder {
    ModeBuffer(byte[] bytes, int offset, int mode) {}
}

abstract class BufferFactory {
    BufferFactory(byte[] bytes) {}

    public abstract BufferDecoder createDecoder(int offset, byte[] bytes);
}

abstract class ResultPair extends BufferFactory {
    public Object view;
    public Object list;

    ResultPair(byte[] bytes) {
        super(bytes);
    }
}

interface ActionHost {}

interface ChildView {
    void setVisible(boolean visible);
}

interface ListController {
    void setEnabled(boolean enabled);
}

interface SheetController {
    void setDismissable(boolean dismissable);
}
