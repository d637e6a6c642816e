/*
 * Reads the class data of a Kotlin Metadata annotation. The d1 strings and d2 names are parsed
 * into a name table and message options, which form a ReadContext for KotlinHelpers.readClass. The
 * no-argument constructor reads nothing.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;

import kotlin.Pair;

import java.util.Objects;

import kotlin.Metadata;

public final class MetadataInitializer extends ClassMetadata {
    public MetadataInitializer(Metadata metadata) {
        super();
        String[] names = metadata.d1();
        // An empty d1 counts as no data, so parsing is skipped entirely.
        if (names.length == 0) {
            names = null;
        }
        if (names != null) {
            Pair pair = ProtoReader.parse(names, metadata.d2());
            NameTable nameTable = (NameTable) pair.getFirst();
            MessageOptions options = (MessageOptions) pair.getSecond();
            MetadataVersion metadataVersion = new MetadataVersion(metadata.mv());
            MetadataVersion element = new MetadataVersion(1, 4, 0);
            // True when the metadata version is older than 1.4.0.
            boolean olderThan14 = metadataVersion.compareWith(element) < 0;
            // requireNonNull throws NullPointerException when the parsed options carry no type
            // table, which aborts construction.
            KotlinHelpers.readClass(options, new ReadContext(nameTable, new TypeTable(
                Objects.requireNonNull(options.typeTable)), ItemList.EMPTY, olderThan14, null, 48));
        }
        new MetadataVersion(metadata.mv());
        metadata.xi();
    }

    public MetadataInitializer() {
    }
}
