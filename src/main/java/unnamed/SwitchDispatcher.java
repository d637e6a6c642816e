/*
 * Turns a one-argument call into an action on a view model or a service. Three kinds of case
 * appear. Some launch a coroutine in the receiver's viewModelScope, carrying the argument in a
 * task object. Some write one new value into the receiver's MutableStateFlow through a read, copy
 * and compare-and-set retry loop. The rest call the receiver directly. caseIndex is final, so a
 * given instance always runs the same case.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.lifecycle.ViewModelKt;

/**
 * One function reference that serves many call sites. caseIndex selects the body, and each case
 * casts receiver and arg to its own types, so a mismatched pairing fails with ClassCastException.
 * The getClass calls are null checks. The library cases (0, 4, 13 to 19) are in
 * SwitchDispatcherLibrary.
 */
public final class SwitchDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the switch branch in invoke and is fixed when the instance is built.
     */
    public final int caseIndex;

    /**
     * All arguments except caseIndex go unchanged to FunctionReferenceImpl.
     */
    public SwitchDispatcher(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int caseIndex) {
        super(arity, owner, ownerClass, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object arg) {
        int branch = caseIndex;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (branch) {
            // Launches BookPositionContinuation with the timestamp in DEFAULT start mode, so
            // invoke returns Unit without waiting for that work.
            case 1: {
                long timestamp = ((Number)arg).longValue();
                BookViewModel book = (BookViewModel)receiver;
                book.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(book), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookPositionContinuation(book, timestamp, null, 0));
                return unit;
            }
            // A path that is not a regular file, for example one that is missing or is a
            // directory, launches AudioPlaybackContinuation instead. Otherwise current audio
            // stops, the UI state is replaced by a copy carrying a fixed text and the flag true,
            // and only then does playback of the file start.
            case 2: {
                String path = (String)arg;
                path.getClass();
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel)receiver;
                viewModel.getClass();
                File file = new File(path);
                if (!file.isFile()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioPlaybackContinuation(viewModel, null, 2));
                } else {
                    viewModel.stopAudio();
                    MutableStateFlow uiState = viewModel._uiState;
                    uiState.setValue(PlayerUiState.copy((PlayerUiState)uiState.getValue(), "\u6b63\u5728\u8f7d\u5165\u8bed\u97f3\u2026", true, false, null, null, 28)
                    );
                    viewModel.startPlayback(file);
                }
                return unit;
            }
            // The only case shown here that returns something other than Unit: whatever
            // SearchService.search returns for the keyword.
            case 3: {
                String keyword = (String)arg;
                keyword.getClass();
                return ((SearchService)receiver).search(keyword);
            }
            // Cases 5 to 8 each wrap the string in a WorkDatabaseTask with a different constant
            // (10, 11, 9 and 8) and pass it to dispatch; nothing is launched here.
            case 5: {
                String source = (String)arg;
                source.getClass();
                ImageGenViewModel imageViewModel = (ImageGenViewModel)receiver;
                imageViewModel.getClass();
                imageViewModel.dispatch(new WorkDatabaseTask(source, 10));
                return unit;
            }
            case 6: {
                String result = (String)arg;
                result.getClass();
                ImageGenViewModel imageViewModel = (ImageGenViewModel)receiver;
                imageViewModel.getClass();
                imageViewModel.dispatch(new WorkDatabaseTask(result, 11));
                return unit;
            }
            case 7: {
                String source = (String)arg;
                source.getClass();
                ImageGenViewModel imageViewModel = (ImageGenViewModel)receiver;
                imageViewModel.getClass();
                imageViewModel.dispatch(new WorkDatabaseTask(source, 9));
                return unit;
            }
            case 8: {
                String text = (String)arg;
                text.getClass();
                ImageGenViewModel imageViewModel = (ImageGenViewModel)receiver;
                imageViewModel.getClass();
                imageViewModel.dispatch(new WorkDatabaseTask(text, 8));
                return unit;
            }
            // The copy is rebuilt from a fresh read on every pass. If another writer replaced the
            // state between getValue and compareAndSet, the loop retries, so that writer's change
            // is kept and the new draft input is applied on top of it.
            case 9: {
                String draftInput = (String)arg;
                draftInput.getClass();
                ImportPreviewViewModel importViewModel = (ImportPreviewViewModel)receiver;
                importViewModel.getClass();
                MutableStateFlow _uiState = importViewModel.uiState;
                Object state;
                ImportPreviewUiState updated;
                do {
                    state = _uiState.getValue();
                    updated = (ImportPreviewUiState)state;
                    updated = ImportPreviewUiState.copy(updated, null, draftInput, null, null, false, null, null, null, 253);
                } while (!_uiState.compareAndSet(state, updated));
                return unit;
            }
            // Same retry loop as case 9, writing the string into a different slot of the import
            // preview state.
            case 10: {
                String first = (String)arg;
                first.getClass();
                ImportPreviewViewModel importViewModel = (ImportPreviewViewModel)receiver;
                importViewModel.getClass();
                MutableStateFlow _uiState = importViewModel.uiState;
                Object state;
                ImportPreviewUiState updated;
                do {
                    state = _uiState.getValue();
                    updated = (ImportPreviewUiState)state;
                    updated = ImportPreviewUiState.copy(updated, null, null, first, null, false, null, null, null, 251);
                } while (!_uiState.compareAndSet(state, updated));
                return unit;
            }
            // Same retry loop again, with the string in the next slot after the one used by case
            // 10.
            case 11: {
                String second = (String)arg;
                second.getClass();
                ImportPreviewViewModel importViewModel = (ImportPreviewViewModel)receiver;
                importViewModel.getClass();
                MutableStateFlow _uiState = importViewModel.uiState;
                Object state;
                ImportPreviewUiState updated;
                do {
                    state = _uiState.getValue();
                    updated = (ImportPreviewUiState)state;
                    updated = ImportPreviewUiState.copy(updated, null, null, null, second, false, null, null, null, 247);
                } while (!_uiState.compareAndSet(state, updated));
                return unit;
            }
            // Builds ImportSessionStep with the time first and hands it to ImportPreviewTask. Only
            // that task is launched, and the step runs only if the task uses it.
            case 12: {
                long time = ((Number)arg).longValue();
                ImportPreviewViewModel importViewModel = (ImportPreviewViewModel)receiver;
                importViewModel.getClass();
                ImportSessionStep node = new ImportSessionStep(importViewModel, time, (Continuation)null, 1);
                BuildersKt.launch(ViewModelKt.getViewModelScope(importViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportPreviewTask(importViewModel, node, (Continuation)null, 21));
                return unit;
            }
            // Toggles source in enabledTools. Example: with {a, b}, the source b gives {a} and the
            // source c gives {a, b, c}. SetsKt.minus and plus return new sets, so the set held by
            // the current state is not changed.
            case 20: {
                String source = (String)arg;
                source.getClass();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                editor.getClass();
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState current;
                do {
                    state = personaState.getValue();
                    current = (PersonaEditorState)state;
                    Set tools = current.enabledTools;
                    current = PersonaEditorState.copyState(current, null, null, null, null, null, null, null, false, false, tools.contains(source) ? SetsKt.minus(tools, source) : SetsKt.plus(tools, source), null, false, null, 31743);
                } while (!personaState.compareAndSet(state, current));
                return unit;
            }
            // Cases 21, 22, 24, 25 and 26 each put their string into one text field of the persona
            // editor state with the same retry loop; the argument position in copyState is the
            // only difference between them.
            case 21: {
                String name = (String)arg;
                name.getClass();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                editor.getClass();
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState updated;
                do {
                    state = personaState.getValue();
                    updated = (PersonaEditorState)state;
                    updated = PersonaEditorState.copyState(updated, name, null, null, null, null, null, null, false, false, null, null, false, null, 32765);
                } while (!personaState.compareAndSet(state, updated));
                return unit;
            }
            case 22: {
                String greeting = (String)arg;
                greeting.getClass();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                editor.getClass();
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState updated;
                do {
                    state = personaState.getValue();
                    updated = (PersonaEditorState)state;
                    updated = PersonaEditorState.copyState(updated, null, greeting, null, null, null, null, null, false, false, null, null, false, null, 32763);
                } while (!personaState.compareAndSet(state, updated));
                return unit;
            }
            // There is no explicit null check: unboxing a null arg or reading state from a null
            // receiver fails with NullPointerException anyway.
            case 23: {
                boolean paused = ((Boolean)arg).booleanValue();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState updated;
                do {
                    state = personaState.getValue();
                    updated = (PersonaEditorState)state;
                    updated = PersonaEditorState.copyState(updated, null, null, null, null, null, null, null, false, paused, null, null, false, null, 32255);
                } while (!personaState.compareAndSet(state, updated));
                return unit;
            }
            case 24: {
                String instruction = (String)arg;
                instruction.getClass();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                editor.getClass();
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState updated;
                do {
                    state = personaState.getValue();
                    updated = (PersonaEditorState)state;
                    updated = PersonaEditorState.copyState(updated, null, null, instruction, null, null, null, null, false, false, null, null, false, null, 32759);
                } while (!personaState.compareAndSet(state, updated));
                return unit;
            }
            case 25: {
                String prompt = (String)arg;
                prompt.getClass();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                editor.getClass();
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState updated;
                do {
                    state = personaState.getValue();
                    updated = (PersonaEditorState)state;
                    updated = PersonaEditorState.copyState(updated, null, null, null, prompt, null, null, null, false, false, null, null, false, null, 32751);
                } while (!personaState.compareAndSet(state, updated));
                return unit;
            }
            case 26: {
                String query = (String)arg;
                query.getClass();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                editor.getClass();
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState updated;
                do {
                    state = personaState.getValue();
                    updated = (PersonaEditorState)state;
                    updated = PersonaEditorState.copyState(updated, null, null, null, null, query, null, null, false, false, null, null, false, null, 32735);
                } while (!personaState.compareAndSet(state, updated));
                return unit;
            }
            // Like case 23, this writes one boolean through the retry loop, but into a different
            // argument position of copyState.
            case 27: {
                boolean toggle = ((Boolean)arg).booleanValue();
                PersonaEditorViewModel editor = (PersonaEditorViewModel)receiver;
                MutableStateFlow personaState = editor.state;
                Object state;
                PersonaEditorState updated;
                do {
                    state = personaState.getValue();
                    updated = (PersonaEditorState)state;
                    updated = PersonaEditorState.copyState(updated, null, null, null, null, null, null, null, toggle, false, null, null, false, null, 32511);
                } while (!personaState.compareAndSet(state, updated));
                return unit;
            }
            // Launches ChapterCoroutine with the request and returns at once.
            case 28: {
                ChatRequest chatRequest = (ChatRequest)arg;
                chatRequest.getClass();
                ChatViewModel chatViewModel = (ChatViewModel)receiver;
                chatViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterCoroutine(chatViewModel, chatRequest, (Continuation)null, 14));
                return unit;
            }
            // Any other caseIndex (29 upward) runs this body.
            default: {
                // status is cleared first, so it ends up null even when nothing is launched.
                // Example: a non-empty list with pendingId 0 launches nothing, while pendingId 42
                // launches ChatSubmitContinuation with 42 and the list.
                List attachments = (List)arg;
                attachments.getClass();
                ModelEditorViewModel chatViewModel = (ModelEditorViewModel)receiver;
                chatViewModel.getClass();
                chatViewModel.status.setValue(null);
                if (!attachments.isEmpty()) {
                    Object sessionState = chatViewModel.pendingId.getValue();
                    // a session id of 0 means there is no session yet
                    Long sessionId = (Long)(((Number)sessionState).longValue() == 0L ? null : sessionState);
                    if (sessionId != null) {
                        long id = sessionId;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatSubmitContinuation(chatViewModel, id, attachments, null));
                    }
                }
                return unit;
            }
        }
    }
}
