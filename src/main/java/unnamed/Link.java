package unnamed;

import java.util.List;

/**
 * A link of a publication manifest (links, readingOrder, resources, toc): its href, its media type
 * ("type", may be null), title, rel values, duration in seconds (null if unknown), child links and
 * properties.
 */
public final class Link {
    public final String href;
    public final String mediaType;
    public final String title;
    public final List<String> rels;
    public final Double duration;
    public final List<Link> children;
    /** The link object's "properties" (e.g. "encrypted"); empty when it has none. */
    public final LinkProperties properties;

    public Link(String href, String mediaType, String title, List<String> rels, Double duration, List<Link> children,
            LinkProperties properties) {
        this.properties = properties;
        this.href = href;
        this.mediaType = mediaType;
        this.title = title;
        this.rels = rels;
        this.duration = duration;
        this.children = children;
    }
}
