package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A task row's selection callback (kind 4): passes the row's task type and the chosen value to
 * the two-argument change handler.
 */
public final class TaskSelectCallback implements Function1 {
    public final int kind;
    public final Function2 onChange;
    public final Object taskType;

    public TaskSelectCallback(int kind, Function2 onChange, Object taskType) {
        this.kind = kind;
        this.onChange = onChange;
        this.taskType = taskType;
    }

    @Override
    public final Object invoke(Object value) {
        this.onChange.invoke(this.taskType, value);
        return Unit.INSTANCE;
    }
}
