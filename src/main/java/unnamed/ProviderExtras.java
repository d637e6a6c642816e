package unnamed;

import java.util.Map;

/**
 * A provider's extra settings, read by Parsing.parse from AiProviderEntity.extraJson: the custom
 * HTTP headers (name to value) sent with its requests. Kept raw, as the connection test iterates
 * its entries.
 */
public final class ProviderExtras {
    public final Map headers;

    public ProviderExtras(Map headers) {
        this.headers = headers;
    }
}
