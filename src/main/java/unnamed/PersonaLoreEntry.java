package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * One lore entry of a persona, serialized by {@link PersonaLoreEntrySerializer}: a name, the
 * content (the only required element), whether it is enabled, whether it is constant, and its keys.
 * Defaults: name "", enabled and constant true, keys the shared empty list.
 */
public final class PersonaLoreEntry {
    /** Child serializers by element index; only keys (index 4) needs one built lazily. */
    public static final Lazy[] lazySerializers = {
            null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))
    };

    public final String name;
    public final String content;
    public final boolean enabled;
    public final boolean constant;
    public final List keys;

    /**
     * Deserialization constructor: bit i of seenMask is set when element i was read; elements not
     * read take their defaults. content (bit 1) must have been read.
     */
    public PersonaLoreEntry(int seenMask, String name, String content, boolean enabled, boolean constant, List keys) {
        if ((seenMask & 2) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, PersonaLoreEntrySerializer.INSTANCE.getDescriptor());
        }
        this.name = (seenMask & 1) == 0 ? "" : name;
        this.content = content;
        this.enabled = (seenMask & 4) == 0 || enabled;
        this.constant = (seenMask & 8) == 0 || constant;
        this.keys = (seenMask & 16) == 0 ? EmptyList.INSTANCE : keys;
    }
}
