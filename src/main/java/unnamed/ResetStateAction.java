/*
 * A callback that writes a fixed pair of values into two MutableStates, with the pair chosen by
 * state, and then returns Unit. Cases 0, 1 and 4 clear the first state and set the second to true.
 * Case 3 sets both to false. Case 2 hands both states to AbstractPrimitiveDecoder.resetBoth. Cases
 * 5 to 7 and every other value set the first state to false and the second to true.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetStateAction implements ValueSupplier {

    public final int state;
    public final MutableState stateA;
    public final MutableState stateB;

    public ResetStateAction(MutableState first, MutableState second, int state) {
        this.state = state;
        this.stateA = first;
        this.stateB = second;
    }

    @Override
    public final Object getValue() {
        switch (state) {
            case 0: {
                stateA.setValue(null);
                stateB.setValue(true);
                return Unit.INSTANCE;
            }

            case 1: {
                stateA.setValue(null);
                stateB.setValue(true);
                return Unit.INSTANCE;
            }

            case 2: {
                // The values written in this case are decided inside resetBoth, not here.
                AbstractPrimitiveDecoder.resetBoth(stateA, stateB);
                return Unit.INSTANCE;
            }

            case 3: {
                stateA.setValue(false);
                stateB.setValue(false);
                return Unit.INSTANCE;
            }

            case 4: {
                stateA.setValue(null);
                stateB.setValue(true);
                return Unit.INSTANCE;
            }

            case 5: {
                stateA.setValue(false);
                stateB.setValue(true);
                return Unit.INSTANCE;
            }

            case 6: {
                stateA.setValue(false);
                stateB.setValue(true);
                return Unit.INSTANCE;
            }

            case 7: {
                stateA.setValue(false);
                stateB.setValue(true);
                return Unit.INSTANCE;
            }

            // Any state outside 0 to 7, such as -1 or 8, takes this branch.
            default: {
                stateA.setValue(false);
                stateB.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}
