package unnamed;

public final class OwnedJobHandle implements JobHandle {
    public final CoroutineOwner owner;
    public OwnedJobHandle(CoroutineOwner owner) {
        this.owner = owner;
    }

    @Override
    public final CoroutineOwner getOwner() {
        return owner;
    }

    @Override
    public final boolean isCancelled() {
        // Always reports not cancelled, regardless of the owner's state.
        return false;
    }
}
