/*
 * Builds a key-event modifier for an editor. Inside a replaceable group it remembers a
 * SelectionState and a DeadKeyState once, combines them with the captured editor objects into a
 * TextFieldKeyInput, and remembers a function reference to that input's process method. The
 * reference is rebuilt only when composer.changed reports a different input, and the result is
 * Modifier.Companion with onKeyEvent attached.
 */
package unnamed;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ReaderSheetLambda implements Function3 {
    public final EditorState repository;
    public final SelectionManager settings;
    public final EditorSnapshot snapshot;
    public final boolean showLineNumbers;
    public final boolean wordWrap;
    public final OffsetMapper scope;
    public final UndoHistory options;
    public final Function1 onAction;
    public final int mode;

    public ReaderSheetLambda(EditorState repository, SelectionManager settings, EditorSnapshot snapshot,
                             boolean showLineNumbers,
                             boolean wordWrap,
                             OffsetMapper scope,
                             UndoHistory options,
                             Function1 onAction,
                             int mode) {
        this.repository = repository;
        this.settings = settings;
        this.snapshot = snapshot;
        this.showLineNumbers = showLineNumbers;
        this.wordWrap = wordWrap;
        this.scope = scope;
        this.options = options;
        this.onAction = onAction;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object modifier, Object composerObj, Object num) {
        Object handler;
        final Modifier modifierValue = (Modifier) modifier;
        Composer composer = (Composer) composerObj;
        ((Integer) num).intValue();
        // The group frames remembered slots that are read back in a fixed order; a conditional
        // remember added before them would shift which value each read returns.
        composer.startReplaceGroup(851809892);
        Object selectionSlot = composer.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        // The Empty sentinel marks a first composition, when a new state is created and stored in
        // the slot.
        if (selectionSlot == empty) {
            selectionSlot = new SelectionState();
            composer.updateRememberedValue(selectionSlot);
        }
        final SelectionState selectionState = (SelectionState) selectionSlot;
        Object deadKeySlot = composer.rememberedValue();
        if (deadKeySlot == empty) {
            deadKeySlot = new DeadKeyState();
            composer.updateRememberedValue(deadKeySlot);
        }
        final TextFieldKeyInput editorViewModel = new TextFieldKeyInput(this.repository, this.settings, this.snapshot, this.showLineNumbers, this.wordWrap, selectionState, this.scope, this.options, (DeadKeyState) deadKeySlot, this.onAction, this.mode);
        // changed stores this input and reports true when it differs from the input stored last
        // time.
        boolean changed = composer.changed(editorViewModel);
        Object handlerSlot = composer.rememberedValue();
        // Rebuilds the reference when the input changed or nothing is stored, so the handler never
        // calls process on an outdated input.
        if (changed || handlerSlot == empty) {
            ReaderFunctionAdapter adapter = new ReaderFunctionAdapter(1, editorViewModel, TextFieldKeyInput.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 24);
            composer.updateRememberedValue(adapter);
            handler = adapter;
        } else {
            handler = handlerSlot;
        }
        // The stored object is cast through ReflectedFunction to Function1, so any value kept in
        // this slot must implement both.
        final Function1 keyHandler = (Function1) ((ReflectedFunction) handler);
        final Modifier result = KeyInputModifierKt.onKeyEvent(Modifier.Companion, keyHandler);
        // Must pair with startReplaceGroup before the modifier is returned.
        composer.endReplaceGroup();
        return result;
    }

}
