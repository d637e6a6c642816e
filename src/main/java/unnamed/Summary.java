package unnamed;

/**
 * The locator service of an audio publication, built by its service factory from the manifest's
 * reading order. It keeps the total duration of the reading order's items; an item without one
 * counts as 0.
 */
public final class Summary {
    public double totalDuration;

    public Summary() {
    }
}
