package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.CharsetProber;
import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;
import org.mozilla.universalchardet.prober.statemachine.SMModel;
import org.mozilla.universalchardet.prober.statemachine.UTF8SMModel;

/**
 * Coding scheme prober for multi-byte encodings.
 *
 * Feeds bytes through a coding state machine; confidence grows with
 * the number of multi-byte characters seen. juniversalchardet's UTF-8 prober; R8 kept its states as
 * ints (1 detecting, 2 found it, 3 not me), which getState maps back to the library's ProbingState.
 */
public final class CodingProber extends CharsetProber {
    public static final SMModel DEFAULT = new UTF8SMModel();
    public CodingStateMachine codingStateMachine;
    public int state;
    public int numMbChars;

    @Override
    public final String getCharSetName() {
        return Constants.CHARSET_UTF_8;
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
            } else if (codingState == 0 && machine.getCurrentCharLen() >= 2) {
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
        codingStateMachine.reset();
        numMbChars = 0;
        state = 1;
    }

    @Override
    public final ProbingState handleData(byte[] buf, int offset, int length) {
        feed(length, java.util.Arrays.copyOfRange(buf, offset, offset + length));
        return getState();
    }

    @Override
    public final ProbingState getState() {
        return ProbingState.values()[state - 1];
    }

    @Override
    public final void setOption() {
    }
}
