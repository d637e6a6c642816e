/*
 * Immutable result record for an agent media operation, serialized through kotlinx.serialization
 * with a lazily built serializer. The deserialization constructor checks required fields with a
 * presence bitmask and gives defaults to optional ones. The second constructor serves direct
 * creation and always sets status to "ok". equals, hashCode and toString cover all six fields in
 * declaration order, with mediaId and mediaType allowed to be null.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class AgentMediaResult {
    public static final AgentMediaResultCompanion Companion = new AgentMediaResultCompanion();
    /**
     * Kept at most once per publication: in PUBLICATION mode, concurrent first reads may each run
     * the supplier, but only one value is stored.
     */
    public static final kotlin.Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(8));
    public final String status;
    public final String mediaKind;
    public final Long mediaId;
    public final String path;
    public final String mediaType;
    public final String message;

    // Deserialization constructor: bits of i mark which fields were present.
    public AgentMediaResult(int i, String str, String str2, Long l, String str3, String str4, String str5) {
        // 42 = 2 + 8 + 32, the bits of the three fields assigned unconditionally below (mediaKind,
        // path, message); e.g. i = 43 passes, while i = 41 lacks bit 2 and throws.
        if (42 != (i & 42)) {
            PluginExceptionsKt.throwMissingFieldException(i, 42, AgentMediaResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 1, 4 and 16 mark optional fields: a clear bit gives status "ok" and a null mediaId
        // or mediaType, ignoring the passed argument.
        if ((i & 1) == 0) {
            this.status = "ok";
        } else {
            this.status = str;
        }
        this.mediaKind = str2;
        if ((i & 4) == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = l;
        }
        this.path = str3;
        if ((i & 16) == 0) {
            this.mediaType = null;
        } else {
            this.mediaType = str4;
        }
        this.message = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMediaResult)) {
            return false;
        }
        AgentMediaResult agentMediaResult = (AgentMediaResult) obj;
        if (!Intrinsics.areEqual(this.status, agentMediaResult.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaKind, agentMediaResult.mediaKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, agentMediaResult.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, agentMediaResult.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, agentMediaResult.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, agentMediaResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order equals compares them, multiplying by 31 between
        // steps; a null mediaId or mediaType adds 0, so equal objects hash alike.
        int hashCombine = PlatformUtils.hashCombineString(this.status.hashCode() * 31, this.mediaKind, 31);
        Long l = this.mediaId;
        int hashCode;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        int hashCombine2 = PlatformUtils.hashCombineString((hashCombine + hashCode) * 31, this.path, 31);
        String str = this.mediaType;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i = (hashCombine2 + hashCode) * 31;
        return this.message.hashCode() + i;
    }

    @Override
    public final String toString() {
        return FloatUtil.newBuilder("AgentMediaResult(status=", this.status, ", mediaKind=", this.mediaKind, ", mediaId=")
                .append(this.mediaId).append(", path=").append(this.path).append(", mediaType=").append(this.mediaType)
                .append(", message=").append(this.message).append(")").toString();
    }

    public AgentMediaResult(String str, Long l, String str2, String str3, String str4, int i) {
        Long l2;
        String str5;
        // Null check on path: a null path fails here with NullPointerException before any field is
        // set.
        str2.getClass();
        // Bit 4 of i discards the given mediaId; other bits are ignored, and status is "ok"
        // whatever the arguments.
        if ((i & 4) != 0) {
            l2 = null;
        } else {
            l2 = l;
        }
        str5 = "ok";
        this.status = str5;
        this.mediaKind = str;
        this.mediaId = l2;
        this.path = str2;
        this.mediaType = str3;
        this.message = str4;
    }
}
