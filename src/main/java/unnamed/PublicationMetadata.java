/*
 * Holds a manifest's metadata as one immutable record. The constructor stores each of its
 * thirty-two arguments in the field of the same name, with no checks, defaults or copies, so nulls
 * and shared collections pass through as given.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The metadata of a publication manifest. The contributor lists hold Contributors, subjects
 * Subjects, conformsTo ConformanceProfiles; belongsTo maps a collection kind ("series",
 * "collection") to Contributors; otherMetadata holds the keys the parser did not recognise.
 */
public final class PublicationMetadata {
    public final String identifier;
    public final String type;
    /**
     * PublicationManifest.conformsTo tests this with contains and treats a null set as conforming
     * to nothing.
     */
    public final Set conformsTo;
    public final LocalizedString title;
    public final LocalizedString subtitle;
    public final LocalizedString sortAs;
    public final DateTime modified;
    public final DateTime published;
    public final Accessibility accessibility;
    public final List languages;
    public final List subjects;
    /**
     * A raw List, so the compiler does not enforce the Contributor element type; a wrong element
     * only fails with a ClassCastException when a reader casts it.
     */
    public final List authors;
    public final List translators;
    public final List editors;
    public final List artists;
    public final List illustrators;
    public final List letterers;
    public final List pencilers;
    public final List colorists;
    public final List inkers;
    public final List narrators;
    public final List contributors;
    public final List publishers;
    public final List imprints;
    public final ReadingProgression readingProgression;
    public final String description;
    /**
     * Boxed, so it can be null; unboxing a null here into a double throws a NullPointerException,
     * so readers must check first.
     */
    public final Double duration;
    public final Integer numberOfPages;
    public final Map belongsTo;
    public final Tdm tdm;
    /**
     * One of PublicationLayout's constants, which PublicationLayout.LOOKUP maps from its value, so
     * "scrolled" gives SCROLLED.
     */
    public final PublicationLayout layout;
    public final Map otherMetadata;

    /**
     * Parameters follow the field order. Swapping same-typed neighbours still compiles without
     * error, as with title and subtitle or any two of the List parameters, so callers must keep
     * this order exactly.
     */
    public PublicationMetadata(String identifier, String type, Set conformsTo, LocalizedString title, LocalizedString subtitle, LocalizedString sortAs, DateTime modified, DateTime published, Accessibility accessibility, List languages, List subjects, List authors, List translators, List editors, List artists, List illustrators, List letterers, List pencilers, List colorists, List inkers, List narrators, List contributors, List publishers, List imprints, ReadingProgression readingProgression, String description, Double duration, Integer numberOfPages, Map belongsTo, Tdm tdm, PublicationLayout layout, Map otherMetadata) {
        this.identifier = identifier;
        this.type = type;
        this.conformsTo = conformsTo;
        this.title = title;
        this.subtitle = subtitle;
        this.sortAs = sortAs;
        this.modified = modified;
        this.published = published;
        this.accessibility = accessibility;
        this.languages = languages;
        this.subjects = subjects;
        this.authors = authors;
        this.translators = translators;
        this.editors = editors;
        this.artists = artists;
        this.illustrators = illustrators;
        this.letterers = letterers;
        this.pencilers = pencilers;
        this.colorists = colorists;
        this.inkers = inkers;
        this.narrators = narrators;
        this.contributors = contributors;
        this.publishers = publishers;
        this.imprints = imprints;
        this.readingProgression = readingProgression;
        this.description = description;
        this.duration = duration;
        this.numberOfPages = numberOfPages;
        this.belongsTo = belongsTo;
        this.tdm = tdm;
        this.layout = layout;
        this.otherMetadata = otherMetadata;
    }
}
