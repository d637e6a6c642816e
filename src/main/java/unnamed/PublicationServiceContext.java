package unnamed;

/**
 * What the EPUB toolkit hands a publication-service factory when it builds a publication: the
 * publication's manifest.
 */
public final class PublicationServiceContext {
    public final PublicationManifest content;

    public PublicationServiceContext(PublicationManifest content) {
        this.content = content;
    }
}
