/*
 * A deferred action whose getValue runs one of three branches picked by kind, reading its captured
 * objects only at call time. Kind 0 sends a chat draft with its attachments and clears the inputs.
 * Kind 1 assembles a CustomReaderTheme from edited fields and hands it to a callback. Every other
 * kind pushes new values into a TaskTarget, unregistering its entry and calling restart when its
 * key inputs change. The six Object fields are cast per branch, so what each one holds depends on
 * kind.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import androidx.compose.ui.graphics.Color;
import com.brimetec.reader.core.datastore.CustomReaderTheme;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

public final class ParamTask implements ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object holder;
    public final Object text;
    public final Object provider;
    public final Object extras;

    /**
     * Builds the kind-2 task that updates a TaskTarget.
     */
    public ParamTask(TaskTarget target, Saver state, SaveableStateRegistry holder, String text, Object provider, Object[] extras) {
        this.kind = 2;
        this.target = target;
        this.state = state;
        this.holder = holder;
        this.text = text;
        this.provider = provider;
        this.extras = extras;
    }

    /**
     * The second argument is stored in text, not state; kind 0 expects a ChatViewModel and a
     * String here, and kind 1 expects a callback and a CustomReaderTheme.
     */
    public ParamTask(Object object, Object object2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int n) {
        this.kind = n;
        this.target = object;
        this.text = object2;
        this.state = mutableState;
        this.holder = mutableState2;
        this.provider = mutableState3;
        this.extras = mutableState4;
    }

    @Override
    public final Object getValue() {
        int n = this.kind;
        boolean changed = true;
        Unit unit = Unit.INSTANCE;
        Object extras = this.extras;
        Object provider = this.provider;
        Object text = this.text;
        Object holder = this.holder;
        Object state = this.state;
        Object target = this.target;
        switch (n) {
            case 0: {
                ChatViewModel chatViewModel = (ChatViewModel) target;
                String string4 = (String) text;
                MutableState mutableState = (MutableState) state;
                MutableState mutableState2 = (MutableState) holder;
                MutableState valueHolder = (MutableState) provider;
                MutableState mutableState3 = (MutableState) extras;
                // Trimmed draft; for example, "  hi " becomes "hi".
                String message = StringsKt.trim((String) mutableState.getValue()).toString();
                // Sends only when there is text or at least one attachment and isStreaming is
                // false; otherwise nothing changes.
                if ((message.length() != 0 || !((List) mutableState2.getValue()).isEmpty())
                        && !((CompanionChatUiState) valueHolder.getValue()).isStreaming) {
                    // The flag in the fourth state is set before sending, and the draft and
                    // attachment list are cleared only after sendMessage returns.
                    AbstractPrimitiveDecoder.setFlag(mutableState3, true);
                    List attachments = (List) mutableState2.getValue();
                    attachments.getClass();
                    chatViewModel.sendMessage(message, string4, EmptySet.INSTANCE, attachments);
                    mutableState.setValue("");
                    mutableState2.setValue(EmptyList.INSTANCE);
                }
                return unit;
            }
            case 1: {
                Function1 function1 = (Function1) target;
                CustomReaderTheme textSelection2 = (CustomReaderTheme) text;
                MutableState valueHolder = (MutableState) state;
                MutableState valueHolder2 = (MutableState) holder;
                MutableState valueHolder3 = (MutableState) provider;
                MutableState valueHolder4 = (MutableState) extras;
                long l = textSelection2.id;
                String trimmed = StringsKt.trim((String) valueHolder.getValue()).toString();
                // A blank or whitespace-only name falls back to a fixed default name, and the
                // original id is kept.
                String string3 = StringsKt.isBlank(trimmed) ? "自定义主题" : trimmed;
                // Each edited Color is converted to a packed ARGB int.
                int n2 = ColorPacker.toArgb(ColorPacker.unbox((Color) valueHolder2.getValue()));
                int n3 = ColorPacker.toArgb(ColorPacker.unbox((Color) valueHolder3.getValue()));
                int n4 = ColorPacker.toArgb(ColorPacker.unbox((Color) valueHolder4.getValue()));
                function1.invoke(new CustomReaderTheme(l, string3, n2, n3, n4));
                return unit;
            }
            default: {
                TaskTarget taskTarget = (TaskTarget) target;
                Saver taskState = (Saver) state;
                SaveableStateRegistry handle = (SaveableStateRegistry) holder;
                String string2 = (String) text;
                Object[] configurable = (Object[]) extras;
                boolean holderChanged;
                // holder is compared by reference and text by equals; a change to either one marks
                // the target as changed.
                if (taskTarget.holder != handle) {
                    taskTarget.holder = handle;
                    holderChanged = true;
                } else {
                    holderChanged = false;
                }
                if (!Intrinsics.areEqual(taskTarget.text, string2)) {
                    taskTarget.text = string2;
                } else {
                    changed = holderChanged;
                }
                // These three fields are overwritten on every call but never trigger a restart by
                // themselves.
                taskTarget.state = taskState;
                taskTarget.provider = provider;
                taskTarget.extras = configurable;
                SaveableStateRegistry.Entry activeHandle = taskTarget.handle;
                // Only an existing registration is torn down: it is unregistered and cleared
                // before restart, so a target with no entry only gets its fields updated.
                if (activeHandle != null && changed) {
                    activeHandle.unregister();
                    taskTarget.handle = null;
                    taskTarget.restart();
                }
                return unit;
            }
        }
    }
}
