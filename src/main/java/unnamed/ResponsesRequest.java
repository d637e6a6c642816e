/*
 * Models a serializable request with a model name, an input list, optional instructions, tools,
 * sampling limits and reasoning settings, and stream and store flags. The constructor that takes a
 * seen mask is the one decoding uses: it rejects input that lacks a required element and fills
 * absent optional ones with null, or with false for stream. The second constructor is for building
 * a request in code and always sets store to false. equals, hashCode and toString give value
 * semantics over all ten fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ResponsesRequest {
    public static final ResponsesRequestCompanion Companion;
    /**
     * Indexed by element position. Only input (1) and tools (3) have entries, each built on first
     * use by a SerializerSupplier. PUBLICATION mode allows concurrent first calls to run the
     * supplier more than once, but all callers then see a single stored value.
     */
    public static final Lazy[] childSerializers;

    public final String model;

    public final List input;

    public final String instructions;

    public final List tools;

    public final Float temperature;

    public final Float topP;

    public final Integer maxOutputTokens;

    public final ReasoningConfig reasoning;

    public final boolean stream;

    public final boolean store;

    /**
     * Bit n of seen is set when element n was decoded: 1 model, 2 input, 4 instructions, 8 tools,
     * 16 temperature, 32 topP, 64 maxOutputTokens, 128 reasoning, 256 stream, 512 store.
     */
    public ResponsesRequest(int seen, String model, List input, String instructions, List tools, Float temperature, Float topP, Integer maxOutputTokens, ReasoningConfig reasoning, boolean stream, boolean store) {
        // model, input and store (elements 0, 1 and 9) are required
        if (515 != (seen & 515)) {
            // Example: seen = 3 (model and input only) gives 3 & 515 = 3, which is not 515, so the
            // absence of store is reported against this class's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 515, ResponsesRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.model = model;
        this.input = input;
        // Each optional element uses the same test: a clear bit means the value was never decoded,
        // and the field gets its default whatever argument was passed.
        if ((4 & seen) == 0) {
            this.instructions = null;
        } else {
            this.instructions = instructions;
        }
        if ((8 & seen) == 0) {
            this.tools = null;
        } else {
            this.tools = tools;
        }
        if ((seen & 16) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
        if ((seen & 32) == 0) {
            this.topP = null;
        } else {
            this.topP = topP;
        }
        if ((seen & 64) == 0) {
            this.maxOutputTokens = null;
        } else {
            this.maxOutputTokens = maxOutputTokens;
        }
        if ((seen & 128) == 0) {
            this.reasoning = null;
        } else {
            this.reasoning = reasoning;
        }
        // Example: seen = 515 decodes only the required elements, so stream is false and the six
        // nullable optional fields are null.
        if ((seen & 256) == 0) {
            this.stream = false;
        } else {
            this.stream = stream;
        }
        // store is required, so it is taken as given once the mask check has passed.
        this.store = store;
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs.
     * Lists and boxed numbers compare through their own equals, and null equals only null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ResponsesRequest)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.model, ((ResponsesRequest)object).model)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.input, ((ResponsesRequest)object).input)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.instructions, ((ResponsesRequest)object).instructions)) {
                            return false;
                        } else {
                            if (!Intrinsics.areEqual(this.tools, ((ResponsesRequest)object).tools)) {
                                return false;
                            } else {
                                if (!Intrinsics.areEqual(this.temperature, ((ResponsesRequest)object).temperature)) {
                                    return false;
                                } else {
                                    if (!Intrinsics.areEqual(this.topP, ((ResponsesRequest)object).topP)) {
                                        return false;
                                    } else {
                                        if (!Intrinsics.areEqual(this.maxOutputTokens, ((ResponsesRequest)object).maxOutputTokens)) {
                                            return false;
                                        } else {
                                            if (!Intrinsics.areEqual(this.reasoning, ((ResponsesRequest)object).reasoning)) {
                                                return false;
                                            } else {
                                                // Same result as this.stream == other.stream.
                                                if (stream) {
                                                    if (!((ResponsesRequest) object).stream) {
                                                        return false;
                                                    }
                                                } else if (((ResponsesRequest) object).stream) {
                                                    return false;
                                                }

                                                return this.store == ((ResponsesRequest) object).store;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the usual multiply-by-31 chain in which a null contributes 0, with PlatformUtils
     * helpers folding in input and stream. reasoning contributes only its effort's hash, so
     * requests whose reasoning differs only in other fields share a hash.
     */
    @Override
    public int hashCode() {
        int result = PlatformUtils.hashCombineList(this.model.hashCode() * 31, 31, this.input);
        result = (result + (this.instructions == null ? 0 : this.instructions.hashCode())) * 31;
        result = (result + (this.tools == null ? 0 : this.tools.hashCode())) * 31;
        result = (result + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31;
        result = (result + (this.topP == null ? 0 : this.topP.hashCode())) * 31;
        result = (result + (this.maxOutputTokens == null ? 0 : this.maxOutputTokens.hashCode())) * 31;
        result = PlatformUtils.hashCombineBoolean((result + (this.reasoning != null ? this.reasoning.effort.hashCode() : 0)) * 31, 31, this.stream);
        return Boolean.hashCode(this.store) + result;
    }

    @Override
    public String toString() {
        String model = this.model;
        ReasoningConfig reasoning = this.reasoning;
        return "ResponsesRequest(model=" + model + ", input=" + this.input + ", instructions=" + this.instructions + ", tools=" + this.tools + ", temperature=" + this.temperature + ", topP=" + this.topP + ", maxOutputTokens=" + this.maxOutputTokens + ", reasoning=" + reasoning + ", stream=" + this.stream + ", store=" + this.store + ")";
    }

    /**
     * Takes every field as given. Only model is checked, for null, through getClass. No field gets
     * a default, so a null list stays null, and store is always false.
     */
    public ResponsesRequest(String model, ArrayList input, String instructions, ArrayList tools, Float temperature, Float topP, Integer maxOutputTokens, ReasoningConfig reasoning, boolean stream) {
        model.getClass();
        this.model = model;
        this.input = input;
        this.instructions = instructions;
        this.tools = tools;
        this.temperature = temperature;
        this.topP = topP;
        this.maxOutputTokens = maxOutputTokens;
        this.reasoning = reasoning;
        this.stream = stream;
        this.store = false;
    }

    static {
        Companion = new ResponsesRequestCompanion();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The ten slots follow element order. A null slot means no lazily built serializer is
        // stored for that element.
        childSerializers = new Lazy[]{null, LazyKt.lazy(mode, new SerializerSupplier(1)), null, LazyKt.lazy(mode, new SerializerSupplier(2)), null, null, null, null, null, null};
    }
}
