/*
 * Holds a function call as a name plus optional JSON arguments, with equality, hashing and string
 * form over both fields. One constructor takes a presence mask and the other takes the values
 * directly.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionCall {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final JsonObject args;
    public final String name;

    /**
     * Bit 1 of i marks name as present and bit 2 marks args. A missing name becomes the empty
     * string and missing args become null, so i = 1 gives the passed name with null args.
     */
    public FunctionCall(int i, String str, JsonObject args) {
        if ((i & 1) == 0) {
            this.name = "";
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.args = null;
        } else {
            this.args = args;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionCall)) {
            return false;
        }
        FunctionCall functionCall = (FunctionCall) obj;
        return Intrinsics.areEqual(this.name, functionCall.name) && Intrinsics.areEqual(this.args, functionCall.args);
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        JsonObject args = this.args;
        return nameHash + (args == null ? 0 : args.hashCode());
    }

    @Override
    public final String toString() {
        return "FunctionCall(name=" + this.name + ", args=" + this.args + ")";
    }

    public FunctionCall(JsonObject args, String str) {
        str.getClass();
        this.name = str;
        this.args = args;
    }
}
