package unnamed;

/**
 * The locator service of an audio publication, built by its service factory from the manifest's
 * reading order. Nothing in the app calls into it, so it keeps no state.
 */
public final class Summary {
    public Summary() {
    }
}
