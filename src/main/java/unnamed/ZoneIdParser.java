package unnamed;

import kotlinx.serialization.KSerializer;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZoneOffset;

public final class ZoneIdParser {

    public static ZoneRef parse( String rawId) {
        try {
            // A lone lower-case "z" is accepted as UTC. ZoneId.of rejects it but takes "Z".
            ZoneId id = ZoneId.of(rawId.equals("z") ? "Z" : rawId);
            return fromZoneId(id);
        } catch (Exception e) {
            if (e instanceof DateTimeException) {
                // Only DateTimeException is wrapped in ZoneException. Any other exception is
                // rethrown unchanged.
                throw new ZoneException(e);
            } else {
                throw e;
            }
        }
    }

    public static ZoneRef fromZoneId(ZoneId zoneId) {
        // An offset id becomes a fixed zone at once.
        if (zoneId instanceof ZoneOffset) {
            Object fixedCompanion = FixedZone.Companion;
            Object offsetCompanion = OffsetHolder.Companion;
            ZoneOffset offset = (ZoneOffset) zoneId;
            new OffsetHolder(offset);
            return new FixedZone(offset);
        }
        boolean fixed = false;
        try {
            // If reading the rules throws ArrayIndexOutOfBoundsException, the zone is treated as
            // not fixed.
            fixed = zoneId.getRules().isFixedOffset();
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        ZoneRef zRef;
        if (fixed) {
            Object fixedCompanion = FixedZone.Companion;
            Object offsetCompanion = OffsetHolder.Companion;
            // A region whose rules never change gets a FixedZone that keeps the original id.
            ZoneOffset offset = (ZoneOffset) zoneId.normalized();
            new OffsetHolder(offset);
            zRef = new FixedZone(zoneId);
        } else {
            zRef = new ZoneRef(zoneId);
        }
        return zRef;
    }

    public final KSerializer serializer() {
        return ZoneIdSerializer.INSTANCE;
    }

}
