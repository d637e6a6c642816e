/*
 * Protocol-buffer message with two optional int32 fields. The parsing constructor reads tagged
 * fields until end of input, sets a presence bit for each known field it sees and copies any other
 * field into unknownFields. writeTo and getSerializedSize emit only the present fields, followed
 * by the unknown bytes verbatim. The serialized size and the initialization check are memoized
 * after their first call.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

import java.io.IOException;

public final class IntPairMessage extends ObjectFactory2 {
    
    public static final IntPairMessage DEFAULT_INSTANCE;
    
    public static final MessageParser PARSER = new MessageParser(1);
    public final ByteString unknownFields;
    /**
     * Presence bits: 1 for firstValue, 2 for secondValue; a field is written and counted only when
     * its bit is set.
     */
    public int bitField0;
    public int firstValue;
    public int secondValue;
    /**
     * -1 means not yet checked, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once cached, the size is not recomputed if the fields change
     * later.
     */
    public int memoizedSerializedSize = -1;

    
    public IntPairMessage(MergeBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public static MergeBuilder newBuilder(IntPairMessage prototype) {
        MergeBuilder builder = new MergeBuilder(1);
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte isInit = this.memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        // No field is required, so the first check records true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    
    @Override
    public final void writeTo(CodedOutput output) {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.secondValue);
        }
        output.writeRaw(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        // With only firstValue = 5 set and no unknown fields, this is 1 tag byte plus 1 varint
        // byte, so 2.
        int f = (this.bitField0 & 1) == 1 ? CodedOutput.computeInt32Size(1, this.firstValue) : 0;
        if ((this.bitField0 & 2) == 2) {
            f += CodedOutput.computeInt32Size(2, this.secondValue);
        }
        this.memoizedSerializedSize = this.unknownFields.size() + f;
        return this.memoizedSerializedSize;
    }

    
    @Override
    public final MutableMessage newBuilderForType() {
        return new MergeBuilder(1);
    }

    
    @Override
    public final MutableMessage toBuilder() {
        return newBuilder(this);
    }

    static {
        // Default instance: both values zero, no presence bits set and empty unknown fields.
        IntPairMessage instance = new IntPairMessage();
        DEFAULT_INSTANCE = instance;
        instance.firstValue = 0;
        instance.secondValue = 0;
    }

    
    public IntPairMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    
    public IntPairMessage(CodedInputStream input) throws MessageParseException {
        this.firstValue = 0;
        this.secondValue = 0;
        ByteString.Output unknownText = ByteString.newOutput();
        CodedOutput coded = CodedOutput.newInstance(unknownText, 1);
        boolean done = false;
        try {
            while (!done) {
                // Tag 0 marks end of input; 8 and 16 are fields 1 and 2 with the varint wire type
                // (field number shifted left by 3).
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    // field 1
                    this.bitField0 |= 1;
                    this.firstValue = input.readInt32();
                } else if (tag == 16) {
                    // field 2
                    this.bitField0 |= 2;
                    this.secondValue = input.readInt32();
                } else if (!input.skipField(tag, coded)) {
                    done = true;
                }
            }
        } catch (MessageParseException e) {
            // The partially parsed message is attached to the exception so callers can inspect it.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            MessageParseException parseException = new MessageParseException(e.getMessage());
            parseException.unfinishedMessage = this;
            throw parseException;
        } finally {
            try {
                coded.flush();
            } catch (IOException e) {
                // Ignored
            } finally {
                // Runs even when parsing fails, so the unknown bytes read so far are kept; a
                // failed flush is ignored.
                this.unknownFields = unknownText.toByteString();
            }
        }
    }
}
