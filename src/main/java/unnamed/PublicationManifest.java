package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The part of a publication manifest that service factories read: its reading order. */
public final class PublicationManifest {
    /** The reading order, one Link a resource. */
    public final ArrayList items;
    /** The rest of a parsed manifest (FontResolver.parsePublication); null when built from items only. */
    public final List context;
    public final PublicationMetadata metadata;
    public final List<Link> links;
    public final List resources;
    public final List toc;
    public final Map subcollections;

    public PublicationManifest(ArrayList items) {
        this(null, null, null, items, null, null, null);
    }

    /** True when the metadata declares [profile] in conformsTo. */
    public boolean conformsTo(ConformanceProfile profile) {
        return metadata != null && metadata.conformsTo != null && metadata.conformsTo.contains(profile);
    }

    /** The first of [links] whose rel values hold [rel], or null. */
    public Link linkWithRel(String rel) {
        if (links != null) {
            for (Link link : links) {
                if (link.rels != null && link.rels.contains(rel)) {
                    return link;
                }
            }
        }
        return null;
    }

    public PublicationManifest(List context, PublicationMetadata metadata, List links, ArrayList readingOrder, List resources, List toc,
            Map subcollections) {
        this.context = context;
        this.metadata = metadata;
        this.links = links;
        this.items = readingOrder;
        this.resources = resources;
        this.toc = toc;
        this.subcollections = subcollections;
    }
}
