package unnamed;

import java.util.ArrayList;

/** The part of a publication manifest that service factories read: its reading order. */
public final class PublicationManifest {
    /** The reading order, one ValueEntry a resource. */
    public final ArrayList items;

    public PublicationManifest(ArrayList items) {
        this.items = items;
    }
}
