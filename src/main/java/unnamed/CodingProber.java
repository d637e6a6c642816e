package unnamed;

/**
 * Coding scheme prober for multi-byte encodings.
 *
 * Feeds bytes through a coding state machine; confidence grows with
 * the number of multi-byte characters seen.
 */
public final class CodingProber extends ProberBase {
    public static final ProbeState DEFAULT = new ProbeState(new PackedIntTable(ProbeState.CLASS_TABLE), 16, new PackedIntTable(ProbeState.STATE_TABLE), ProbeState.CHAR_LEN_TABLE, CharsetNames.PROBER_CHARSET);
    public CodingStateMachine codingStateMachine;
    public int state;
    public int numMbChars;

    @Override
    public final String getName() {
        return CharsetNames.PROBER_CHARSET;
    }

    @Override
    public final float getConfidence() {
        // Confidence is 1 - 0.99 * 0.5^n. It is 0.01 for none, about 0.876 for 3 and about 0.969
        // for 5. From 6 on it is a fixed 0.99.
        if (numMbChars < 6) {
            float f = 0.99f;
            for (int i = 0; i < numMbChars; i++) {
                f = f * 0.5f;
            }
            return 1.0f - f;
        }
        return 0.99f;
    }

    @Override
    public final int feed(int size, byte[] bArr) {
        CodingStateMachine machine = codingStateMachine;
        for (int i = 0; i < size; i++) {
            int codingState = machine.nextState(bArr[i]);
            // Machine state 1 sets prober state 3 and machine state 2 sets prober state 2. Both
            // stop feeding early.
            if (codingState == 1) {
                state = 3;
                break;
            } else if (codingState == 2) {
                state = 2;
                break;
            } else if (codingState == 0 && machine.charLength >= 2) {
                numMbChars++;
            }
        }
        // Prober state 1 becomes 2 once confidence exceeds 0.95, which takes at least 5 multi-byte
        // characters.
        if (state == 1 && getConfidence() > 0.95f) {
            state = 2;
        }
        return state;
    }

    @Override
    public final void reset() {
        // Both the machine and the count must reset, or confidence carries over into the next
        // input.
        codingStateMachine.currentState = 0;
        numMbChars = 0;
        state = 1;
    }
}
