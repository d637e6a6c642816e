package unnamed;

/** Accumulates a float change until TaskBlock kind 21 hands it to its listener and clears it. */
public final class ChangeHolder {
    public float pendingValue;
}
