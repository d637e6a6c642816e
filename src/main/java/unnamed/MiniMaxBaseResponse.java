package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base_resp object of a MiniMax reply: status_code (0 when absent) and status_msg (null when
 * absent). Both fields are optional, as MiniMaxBaseResponseSerializer's descriptor says.
 */
public final class MiniMaxBaseResponse {
    public final int statusCode;
    public final String statusMsg;

    /** Deserialization entry point. Bit 0 of seen marks status_code present, bit 1 status_msg. */
    public MiniMaxBaseResponse(int seen, String statusMsg, int statusCode) {
        this.statusCode = (seen & 1) == 0 ? 0 : statusCode;
        this.statusMsg = (seen & 2) == 0 ? null : statusMsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiniMaxBaseResponse)) {
            return false;
        }
        MiniMaxBaseResponse other = (MiniMaxBaseResponse) obj;
        return this.statusCode == other.statusCode && Intrinsics.areEqual(this.statusMsg, other.statusMsg);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.statusCode) * 31) + (this.statusMsg == null ? 0 : this.statusMsg.hashCode());
    }

    @Override
    public final String toString() {
        return "MiniMaxBaseResponse(statusCode=" + this.statusCode + ", statusMsg=" + this.statusMsg + ')';
    }
}
