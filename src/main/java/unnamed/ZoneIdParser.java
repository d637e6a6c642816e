/*
 * Turns zone ids into kotlinx-datetime TimeZone values. parse maps a lowercase z to Z, lets
 * ZoneId.of validate the id, and passes the result to fromZoneId. fromZoneId picks the zone class:
 * a ZoneOffset or a region with fixed rules becomes a FixedOffsetTimeZone, and anything else
 * becomes a general TimeZone. serializer returns the shared TimeZoneSerializer.
 */
package unnamed;
import kotlinx.datetime.FixedOffsetTimeZone;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.serializers.TimeZoneSerializer;
import kotlinx.datetime.IllegalTimeZoneException;
import kotlinx.datetime.TimeZone;

import kotlinx.serialization.KSerializer;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZoneOffset;

public final class ZoneIdParser {

    public static TimeZone parse( String rawId) {
        try {
            // ZoneId.of accepts only an uppercase Z as a one-letter id, so "z" is mapped first.
            // Other ids such as "+02:00" or "Europe/Paris" pass through unchanged.
            ZoneId id = ZoneId.of(rawId.equals("z") ? "Z" : rawId);
            return fromZoneId(id);
        } catch (Exception e) {
            if (e instanceof DateTimeException) {
                // Only DateTimeException is wrapped in IllegalTimeZoneException. Any other exception is
                // rethrown unchanged.
                throw new IllegalTimeZoneException(e);
            } else {
                throw e;
            }
        }
    }

    public static TimeZone fromZoneId(ZoneId zoneId) {
        // For example, ZoneId.of("+02:00") is a ZoneOffset, so it takes this branch without
        // consulting any rules.
        if (zoneId instanceof ZoneOffset) {
            Object fixedCompanion = FixedOffsetTimeZone.Companion;
            Object offsetCompanion = UtcOffset.Companion;
            ZoneOffset offset = (ZoneOffset) zoneId;
            new UtcOffset(offset);
            return new FixedOffsetTimeZone(new UtcOffset(offset));
        }
        boolean fixed = false;
        try {
            // An ArrayIndexOutOfBoundsException from the rules lookup leaves fixed as false, so
            // that zone becomes a general TimeZone.
            fixed = zoneId.getRules().isFixedOffset();
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        TimeZone zRef;
        if (fixed) {
            Object fixedCompanion = FixedOffsetTimeZone.Companion;
            Object offsetCompanion = UtcOffset.Companion;
            // A region whose rules never change gets a FixedOffsetTimeZone that keeps the original id.
            ZoneOffset offset = (ZoneOffset) zoneId.normalized();
            new UtcOffset(offset);
            zRef = new FixedOffsetTimeZone(new UtcOffset(offset), zoneId);
        } else {
            zRef = new TimeZone(zoneId);
        }
        return zRef;
    }

    public final KSerializer serializer() {
        return TimeZoneSerializer.INSTANCE;
    }

}
