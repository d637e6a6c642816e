package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to AudioPlayerViewModel's no-argument actions (`viewModel::stopAudio`,
 * `viewModel::cancelOperation`, `viewModel::dismissImage`) merged into one class; kind picks the method and must match the
 * name passed to the constructor.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements ValueSupplier {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.receiver;
        switch (this.kind) {
            case 0:
                viewModel.stopAudio();
                break;
            case 1:
                viewModel.cancelOperation();
                break;
            case 3:
                viewModel.dismissImage();
                break;
            default:
                throw new IllegalStateException("FunctionReferenceAdapter kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
