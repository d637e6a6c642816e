/*
 * A source tagged with an int mode, where mode 0 is unflagged and any other value is flagged.
 */
package unnamed;

public final class ModeBoundSource extends BaseSource {
    public final int mode;

    public ModeBoundSource(SourceInput input, int i) {
        super(input);
        this.mode = i;
    }

    @Override
    public SourceNode withInput(SourceInput input) {
        // Mode 0 is kept, but any other mode becomes 1, so mode 7 yields a copy with mode 1.
        // Flagging is the same either way.
        switch (mode) {
            case 0:
                return new ModeBoundSource(input, 0);
            default:
                return new ModeBoundSource(input, 1);
        }
    }

    @Override
    public boolean isFlagged() {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
