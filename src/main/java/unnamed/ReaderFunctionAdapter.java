package unnamed;
import kotlin.jvm.internal.FunctionReference;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.List;
import com.brimetec.reader.core.datastore.ReaderFont;
import com.brimetec.reader.core.datastore.ReaderTheme;
import com.brimetec.reader.core.datastore.PageTurnAnimation;
import com.brimetec.reader.core.datastore.ShelfLayout;
import com.brimetec.reader.core.datastore.CustomReaderTheme;
import com.brimetec.reader.ui.theme.ThemeMode;
import com.brimetec.reader.ui.theme.AccentPreset;

// Bound reference to one single-argument function of a view model, selected by functionId.
public final class ReaderFunctionAdapter extends FunctionReference implements Function1 {

    public final int functionId;

    public ReaderFunctionAdapter(ReaderViewModel readerViewModel, int functionId) {
        // Only functionId 1 and 2 select their own name and signature. Every other id, including
        // those whose receiver is not a ReaderViewModel, reports seekWithinChapter(F)V with
        // ReaderViewModel as owner.
        super(1, readerViewModel, ReaderViewModel.class,
                functionId == 1 ? "setContentHook"
                        : functionId == 2 ? "onBoundaryHit"
                        : "seekWithinChapter",
                functionId == 1 ? "setContentHook(Lkotlin/jvm/functions/Function1;)V"
                        : functionId == 2 ? "onBoundaryHit(Lcom/brimetec/reader/feature/reader/PageTurnDirection;)V"
                        : "seekWithinChapter(F)V", 0);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object o) {
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (functionId) {
            case 0:
                {
                    float floatValue = ((Number) o).floatValue();
                    ReaderController ctrl = ((ReaderViewModel) receiver).controller;
                    List items = ctrl.items;
                    PageInfo page = (PageInfo) CollectionsKt.getOrNull(items, ctrl.chapterIndex);
                    // When no PageInfo comes back for the current chapterIndex, the seek is
                    // skipped and nothing changes.
                    if (page != null) {
                        int pageCount = page.pageCount;
                        // The fraction is clamped to [0,1] and scaled by pageCount, then
                        // truncated. For example, with 10 pages, 0.35 gives page 3. A value of 1.0
                        // gives 10, one past the end, which the clamp below pulls back to 9.
                        int target = (int) (RangesKt.coerceIn(floatValue, 0.0F, 1.0F) * pageCount);
                        int lastPage = pageCount - 1;
                        // With pageCount 0, lastPage is -1, so the upper bound is raised to 0 and
                        // the seek targets page 0 rather than an inverted range.
                        int clamped = RangesKt.coerceIn(target, 0, lastPage < 0 ? 0 : lastPage);
                        ctrl.seekTo(ctrl.chapterIndex, clamped);
                    }
                    return unit;
                }
            case 1:
                {
                    Function1 hook = (Function1) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    // A null hook is stored as well, which clears any previous one.
                    vm.contentHook = hook;
                    if (hook != null) {
                        LoadedChapter loaded = vm.controller.loadedChapter;
                        // If chapter content is already loaded when the hook is set, the hook is
                        // invoked at once with 0. A hook attached after loading therefore still
                        // gets a first call.
                        if ((loaded != null ? loaded.content : null) != null) {
                            hook.invoke(0);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    PageTurnDirection direction = (PageTurnDirection) o;
                    ((ReaderViewModel) receiver).onBoundaryHit(direction);
                    return unit;
                }
            case 3:
                {
                    long longValue = ((Number) o).longValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    // The task classes are shared across cases and told apart only by their last
                    // constructor argument. ReaderLongTask, for instance, appears with 0, 1, 2 and
                    // 3, so changing that number switches which case's work runs.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderLongTask(vm, longValue, null, 1));
                    return unit;
                }
            case 4:
                {
                    float floatValue = ((Number) o).floatValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    // ReaderFloatTask is used by cases 4, 7 and 8 with 0, 1 and 2 respectively.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderFloatTask(vm, floatValue, null, 0));
                    return unit;
                }
            case 5:
                {
                    boolean booleanValue = (Boolean) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanTask(vm, booleanValue, null, 0));
                    return unit;
                }
            case 6:
                {
                    ReaderFont chapterItem = (ReaderFont) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    // ObjectTask serves cases 6, 9, 11 and 13, distinguished by 23, 25, 22 and 24.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObjectTask(vm, chapterItem, null, 23));
                    return unit;
                }
            case 7:
                {
                    float floatValue = ((Number) o).floatValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderFloatTask(vm, floatValue, null, 1));
                    return unit;
                }
            case 8:
                {
                    float floatValue = ((Number) o).floatValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderFloatTask(vm, floatValue, null, 2));
                    return unit;
                }
            case 9:
                {
                    ReaderTheme noteItem = (ReaderTheme) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObjectTask(vm, noteItem, null, 25));
                    return unit;
                }
            case 10:
                {
                    long longValue = ((Number) o).longValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderLongTask(vm, longValue, null, 3));
                    return unit;
                }
            case 11:
                {
                    CustomReaderTheme textSelection2 = (CustomReaderTheme) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObjectTask(vm, textSelection2, null, 22));
                    return unit;
                }
            case 12:
                {
                    long longValue = ((Number) o).longValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderLongTask(vm, longValue, null, 2));
                    return unit;
                }
            case 13:
                {
                    PageTurnAnimation theme = (PageTurnAnimation) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObjectTask(vm, theme, null, 24));
                    return unit;
                }
            case 14:
                {
                    String query = (String) o;
                    SearchViewModel searchVm = (SearchViewModel) receiver;
                    StateHolder uiState = searchVm.uiState;
                    TaskHandle previous = searchVm.searchJob;
                    // Any earlier search job is cancelled before the new query is considered, so
                    // at most one job started here is live. An empty or whitespace-only query
                    // still cancels the old search.
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    String trimmed = StringsKt.trim(query).toString();
                    // The state is rebuilt from the raw query, so the field keeps the user's
                    // spacing. The search itself runs on the trimmed text.
                    uiState.update(null, new SearchUiState(query, 14));
                    // A search starts only for a non-blank query and a positive targetId.
                    // Otherwise searchJob keeps pointing at the cancelled job.
                    if (trimmed.length() >= 1 && searchVm.targetId > 0L) {
                        // The flag is set on a copy of the state just written above, so this
                        // update must come after the reset.
                        uiState.update(null, SearchUiState.copy((SearchUiState) uiState.getValue(), true, null, 13));
                        CoroutineScope scope = ViewModelKt.getViewModelScope(searchVm);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The job is stored so the next keystroke can cancel it. It runs on
                        // BackgroundDispatchers.shared rather than on the scope's own dispatcher.
                        searchVm.searchJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StringTask(searchVm, trimmed, null, 13));
                    }
                    return unit;
                }
            case 15:
                {
                    long longValue = ((Number) o).longValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderLongTask(vm, longValue, null, 0));
                    return unit;
                }
            case 16:
                {
                    String text = (String) o;
                    NoteEditorViewModel noteVm = (NoteEditorViewModel) receiver;
                    StateHolder uiState = noteVm.uiState;
                    Long targetId = ((NoteEditorUiState) uiState.getValue()).targetId;
                    // Nothing is saved without a targetId, for blank text, or while a save is
                    // already in progress. The last check keeps repeated submits from launching
                    // overlapping saves.
                    if (targetId != null) {
                        long longValue = targetId;
                        String trimmed = StringsKt.trim(text).toString();
                        if (trimmed.length() != 0 && !((NoteEditorUiState) uiState.getValue()).saving) {
                            // The trimmed text is what gets saved, not the raw input.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(noteVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringLongTask(noteVm, trimmed, longValue, null, 2));
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    ShelfLayout libraryItem = (ShelfLayout) o;
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(aiProvidersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderTask(aiProvidersViewModel, libraryItem, null, 4));
                    return unit;
                }
            case 18:
                {
                    boolean booleanValue = (Boolean) o;
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(aiProvidersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanTask(aiProvidersViewModel, booleanValue, null, 1));
                    return unit;
                }
            case 19:
                {
                    ThemeMode bookItem = (ThemeMode) o;
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(aiProvidersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderTask(aiProvidersViewModel, bookItem, null, 5));
                    return unit;
                }
            case 20:
                {
                    AccentPreset color = (AccentPreset) o;
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(aiProvidersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderTask(aiProvidersViewModel, color, null, 3));
                    return unit;
                }
            case 21:
                {
                    int intValue = ((Number) o).intValue();
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(aiProvidersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntTask(aiProvidersViewModel, intValue, null, 1));
                    return unit;
                }
            case 22:
                {
                    long sentAt = ((OffsetWrapper) o).value;
                    ReadAloudViewModel vm2 = (ReadAloudViewModel) receiver;
                    Voice voice = (Voice) SequenceUtils.findNearest(vm2, VoiceFilter.key);
                    // When findNearest yields no Voice, the request is dropped without any
                    // feedback.
                    if (voice != null) {
                        VoiceChangeListener callback = new VoiceChangeListener(vm2, sentAt);
                        // This launch uses the view model's nodeScope instead of
                        // ScopeProvider.scopeOf, unlike the other cases.
                        BuildersKt.launch(vm2.nodeScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakTask(vm2, sentAt, voice, callback, null, 7));
                    }
                    return unit;
                }
            case 23:
                {
                    Function1 callback2 = (Function1) o;
                    ((CallbackOwner) receiver).channel.send(callback2);
                    return unit;
                }
            case 24:
                {
                    KeyEvent anEvent = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
                    EditorViewModel editor = (EditorViewModel) receiver;
                    EditorState currentState = editor.state;
                    boolean active = editor.editable;
                    TextInput textInput;
                    // Only ACTION_DOWN events carrying a printable character produce text. Control
                    // characters, key-up events and keys with no character fall through to the
                    // shortcut lookup below.
                    if (anEvent.getAction() == 0 && !Character.isISOControl(anEvent.getUnicodeChar())) {
                        DeadKeyCombiner combiner = editor.deadKeyCombiner;
                        int unicodeChar = anEvent.getUnicodeChar();
                        Integer codePoint;
                        // The high bit of getUnicodeChar marks a dead key
                        // (KeyCharacterMap.COMBINING_ACCENT). Only the accent, with that bit
                        // masked off, is stored, and no text is produced for this event. A second
                        // dead key before a base character replaces the stored accent.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // Dead key: keep the accent until the next character arrives
                            combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            // Any pending accent is consumed by the very next non-control
                            // key-down, whether or not it combines.
                            Integer pending = combiner.pendingDeadChar;
                            if (pending != null) {
                                combiner.pendingDeadChar = null;
                                int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                Integer combined = deadChar;
                                // getDeadChar returns 0 when the accent and the base character
                                // have no combined form. The base character is then inserted alone
                                // and the accent is dropped.
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            String s = new StringBuilder().appendCodePoint(intValue).toString();
                            textInput = new TextInput(s, 1);
                        } else {
                            textInput = null;
                        }
                    } else {
                        textInput = null;
                    }
                    if (textInput != null) {
                        // When the editor is not editable, typed text is dropped and the event
                        // reports unhandled. The shortcut lookup is not tried for it either.
                        if (active) {
                            editor.applyCommands(CollectionsKt.listOf(textInput));
                            currentState.cachedColumn = null;
                            handled = true;
                        }
                    } else if (KeyEventTypes.typeOf(anEvent) == 2) {
                        int modifiers = MetaStateUtils.modifierMask(anEvent);
                        EditorAction action;
                        // Shortcuts are resolved in tiers by modifier mask. Each later tier runs
                        // only if every earlier one produced null, so an earlier tier shadows a
                        // later one for the same key and mask. For example, mask 1 with backspace
                        // yields DELETE_FROM_LINE_START here and never reaches the generic
                        // backspace tier.
                        if (modifiers == 9) {
                            long key = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.left)) {
                                action = EditorAction.SELECT_LINE_LEFT;
                            } else if (KeyBindings.matches(key, KeyBindings.right)) {
                                action = EditorAction.SELECT_LINE_RIGHT;
                            } else if (KeyBindings.matches(key, KeyBindings.up)) {
                                action = EditorAction.SELECT_HOME;
                            } else if (KeyBindings.matches(key, KeyBindings.down)) {
                                action = EditorAction.SELECT_END;
                            } else {
                                action = null;
                            }
                        } else if (modifiers == 1) {
                            long key = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.left)) {
                                action = EditorAction.LINE_LEFT;
                            } else if (KeyBindings.matches(key, KeyBindings.right)) {
                                action = EditorAction.LINE_RIGHT;
                            } else if (KeyBindings.matches(key, KeyBindings.up)) {
                                action = EditorAction.HOME;
                            } else if (KeyBindings.matches(key, KeyBindings.down)) {
                                action = EditorAction.END;
                            } else if (KeyBindings.matches(key, KeyBindings.backspace)) {
                                action = EditorAction.DELETE_FROM_LINE_START;
                            } else {
                                action = null;
                            }
                        } else {
                            action = null;
                        }
                        if (action == null) {
                            int modifiers2 = MetaStateUtils.modifierMask(anEvent);
                            long key = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                            boolean isBackspace = KeyBindings.matches(key, KeyBindings.backspace);
                            EditorAction newLine = EditorAction.NEW_LINE;
                            EditorAction deletePrevChar = EditorAction.DELETE_PREV_CHAR;
                            if (isBackspace) {
                                // Backspace under masks 0, 8 or 12 deletes one character, and
                                // under 2 or 10 it deletes a word. Enter is accepted only under
                                // masks 0, 8, 2 or 10.
                                if (modifiers2 == 0 || modifiers2 == 8 || modifiers2 == 12) {
                                    action = deletePrevChar;
                                } else if (modifiers2 == 2 || modifiers2 == 10) {
                                    action = EditorAction.DELETE_PREV_WORD;
                                } else {
                                    action = null;
                                }
                            } else if (!KeyBindings.matches(key, KeyBindings.enter) && !KeyBindings.matches(key, KeyBindings.enterSecondary)
                                    || modifiers2 != 0 && modifiers2 != 8 && modifiers2 != 2 && modifiers2 != 10) {
                                action = null;
                            } else {
                                action = newLine;
                            }
                            if (action == null) {
                                int modifiers3 = MetaStateUtils.modifierMask(anEvent);
                                EditorAction selectLineStart = EditorAction.SELECT_LINE_START;
                                EditorAction selectLineEnd = EditorAction.SELECT_LINE_END;
                                if (modifiers3 == 10) {
                                    long key2 = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                                    if (KeyBindings.matches(key2, KeyBindings.left) || KeyBindings.matches(key2, KeyBindings.leftSecondary)) {
                                        action = EditorAction.SELECT_LEFT_WORD;
                                    } else if (KeyBindings.matches(key2, KeyBindings.right) || KeyBindings.matches(key2, KeyBindings.rightSecondary)) {
                                        action = EditorAction.SELECT_RIGHT_WORD;
                                    } else if (KeyBindings.matches(key2, KeyBindings.up) || KeyBindings.matches(key2, KeyBindings.upSecondary)) {
                                        action = EditorAction.SELECT_PREV_PARAGRAPH;
                                    } else if (KeyBindings.matches(key2, KeyBindings.down) || KeyBindings.matches(key2, KeyBindings.downSecondary)) {
                                        action = EditorAction.SELECT_NEXT_PARAGRAPH;
                                    } else {
                                        action = null;
                                    }
                                } else if (modifiers3 == 2) {
                                    long key2 = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                                    if (KeyBindings.matches(key2, KeyBindings.left) || KeyBindings.matches(key2, KeyBindings.leftSecondary)) {
                                        action = EditorAction.LEFT_WORD;
                                    } else if (KeyBindings.matches(key2, KeyBindings.right) || KeyBindings.matches(key2, KeyBindings.rightSecondary)) {
                                        action = EditorAction.RIGHT_WORD;
                                    } else if (KeyBindings.matches(key2, KeyBindings.up) || KeyBindings.matches(key2, KeyBindings.upSecondary)) {
                                        action = EditorAction.PREV_PARAGRAPH;
                                    } else if (KeyBindings.matches(key2, KeyBindings.down) || KeyBindings.matches(key2, KeyBindings.downSecondary)) {
                                        action = EditorAction.NEXT_PARAGRAPH;
                                    } else if (KeyBindings.matches(key2, KeyBindings.backspaceShortcut)) {
                                        action = deletePrevChar;
                                    } else if (KeyBindings.matches(key2, KeyBindings.forwardDelete)) {
                                        action = EditorAction.DELETE_NEXT_WORD;
                                    } else if (KeyBindings.matches(key2, KeyBindings.deselectShortcut)) {
                                        action = EditorAction.DESELECT;
                                    } else {
                                        action = null;
                                    }
                                } else if (modifiers3 == 8) {
                                    long key2 = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                                    if (KeyBindings.matches(key2, KeyBindings.home) || KeyBindings.matches(key2, KeyBindings.homeSecondary)) {
                                        action = selectLineStart;
                                    } else if (KeyBindings.matches(key2, KeyBindings.end) || KeyBindings.matches(key2, KeyBindings.endSecondary)) {
                                        action = selectLineEnd;
                                    } else {
                                        action = null;
                                    }
                                } else if (modifiers3 == 1 && KeyBindings.matches(JsonBridge.fromKeyCode(anEvent.getKeyCode()), KeyBindings.forwardDelete)) {
                                    action = EditorAction.DELETE_TO_LINE_END;
                                } else {
                                    action = null;
                                }
                                if (action == null) {
                                    Object keyMapping = PlatformKeyMapping.instance.mapping;
                                    int modifiers4 = MetaStateUtils.modifierMask(anEvent);
                                    // The action is preset to REDO and some paths never overwrite
                                    // it. Mask 10 with undoShortcut keeps REDO, and so does mask 2
                                    // with redoShortcut. Every other unmatched combination in this
                                    // tier ends as null.
                                    action = EditorAction.REDO;
                                    if (modifiers4 != 10) {
                                        EditorAction copyAction = EditorAction.COPY;
                                        EditorAction cutAction = EditorAction.CUT;
                                        EditorAction pasteAction = EditorAction.PASTE;
                                        if (modifiers4 == 2) {
                                            long key3 = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                                            // Under mask 2, the insert keys copy. Under mask 8
                                            // further down, the same insert keys paste.
                                            if (KeyBindings.matches(key3, KeyBindings.copyShortcut) || KeyBindings.matches(key3, KeyBindings.insertKey) || KeyBindings.matches(key3, KeyBindings.insertKeySecondary)) {
                                                action = copyAction;
                                            } else if (!KeyBindings.matches(key3, KeyBindings.pasteShortcut)) {
                                                if (KeyBindings.matches(key3, KeyBindings.cutShortcut)) {
                                                    action = cutAction;
                                                } else if (KeyBindings.matches(key3, KeyBindings.selectAllShortcut)) {
                                                    action = EditorAction.SELECT_ALL;
                                                } else if (!KeyBindings.matches(key3, KeyBindings.redoShortcut)) {
                                                    if (KeyBindings.matches(key3, KeyBindings.undoShortcut)) {
                                                        action = EditorAction.UNDO;
                                                    } else {
                                                        action = null;
                                                    }
                                                }
                                            } else {
                                                action = pasteAction;
                                            }
                                        } else if (modifiers4 == 8) {
                                            long key3 = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                                            if (KeyBindings.matches(key3, KeyBindings.left) || KeyBindings.matches(key3, KeyBindings.leftSecondary)) {
                                                action = EditorAction.SELECT_LEFT_CHAR;
                                            } else if (KeyBindings.matches(key3, KeyBindings.right) || KeyBindings.matches(key3, KeyBindings.rightSecondary)) {
                                                action = EditorAction.SELECT_RIGHT_CHAR;
                                            } else if (KeyBindings.matches(key3, KeyBindings.up) || KeyBindings.matches(key3, KeyBindings.upSecondary)) {
                                                action = EditorAction.SELECT_UP;
                                            } else if (KeyBindings.matches(key3, KeyBindings.down) || KeyBindings.matches(key3, KeyBindings.downSecondary)) {
                                                action = EditorAction.SELECT_DOWN;
                                            } else if (KeyBindings.matches(key3, KeyBindings.pageUp) || KeyBindings.matches(key3, KeyBindings.pageUpSecondary)) {
                                                action = EditorAction.SELECT_PAGE_UP;
                                            } else if (KeyBindings.matches(key3, KeyBindings.pageDown) || KeyBindings.matches(key3, KeyBindings.pageDownSecondary)) {
                                                action = EditorAction.SELECT_PAGE_DOWN;
                                            } else if (KeyBindings.matches(key3, KeyBindings.home) || KeyBindings.matches(key3, KeyBindings.homeSecondary)) {
                                                action = selectLineStart;
                                            } else if (KeyBindings.matches(key3, KeyBindings.end) || KeyBindings.matches(key3, KeyBindings.endSecondary)) {
                                                action = selectLineEnd;
                                            } else if (!KeyBindings.matches(key3, KeyBindings.insertKey) && !KeyBindings.matches(key3, KeyBindings.insertKeySecondary)) {
                                                action = null;
                                            } else {
                                                action = pasteAction;
                                            }
                                        } else if (modifiers4 != 0) {
                                            action = null;
                                        } else {
                                            long key3 = JsonBridge.fromKeyCode(anEvent.getKeyCode());
                                            if (KeyBindings.matches(key3, KeyBindings.left) || KeyBindings.matches(key3, KeyBindings.leftSecondary)) {
                                                action = EditorAction.LEFT_CHAR;
                                            } else if (KeyBindings.matches(key3, KeyBindings.right) || KeyBindings.matches(key3, KeyBindings.rightSecondary)) {
                                                action = EditorAction.RIGHT_CHAR;
                                            } else if (KeyBindings.matches(key3, KeyBindings.up) || KeyBindings.matches(key3, KeyBindings.upSecondary)) {
                                                action = EditorAction.UP;
                                            } else if (KeyBindings.matches(key3, KeyBindings.down) || KeyBindings.matches(key3, KeyBindings.downSecondary)) {
                                                action = EditorAction.DOWN;
                                            } else if (KeyBindings.matches(key3, KeyBindings.center)) {
                                                action = EditorAction.CENTER;
                                            } else if (KeyBindings.matches(key3, KeyBindings.pageUp) || KeyBindings.matches(key3, KeyBindings.pageUpSecondary)) {
                                                action = EditorAction.PAGE_UP;
                                            } else if (KeyBindings.matches(key3, KeyBindings.pageDown) || KeyBindings.matches(key3, KeyBindings.pageDownSecondary)) {
                                                action = EditorAction.PAGE_DOWN;
                                            } else if (KeyBindings.matches(key3, KeyBindings.home) || KeyBindings.matches(key3, KeyBindings.homeSecondary)) {
                                                action = EditorAction.LINE_START;
                                            } else if (KeyBindings.matches(key3, KeyBindings.end) || KeyBindings.matches(key3, KeyBindings.endSecondary)) {
                                                action = EditorAction.LINE_END;
                                            } else if (KeyBindings.matches(key3, KeyBindings.enter) || KeyBindings.matches(key3, KeyBindings.enterSecondary)) {
                                                action = newLine;
                                            } else if (KeyBindings.matches(key3, KeyBindings.backspace)) {
                                                action = deletePrevChar;
                                            } else if (KeyBindings.matches(key3, KeyBindings.forwardDelete)) {
                                                action = EditorAction.DELETE_NEXT_CHAR;
                                            } else if (!KeyBindings.matches(key3, KeyBindings.paste)) {
                                                if (KeyBindings.matches(key3, KeyBindings.cut)) {
                                                    action = cutAction;
                                                } else if (KeyBindings.matches(key3, KeyBindings.copy)) {
                                                    action = copyAction;
                                                } else if (KeyBindings.matches(key3, KeyBindings.tab)) {
                                                    action = EditorAction.TAB;
                                                } else {
                                                    action = null;
                                                }
                                            } else {
                                                action = pasteAction;
                                            }
                                        }
                                    } else if (!KeyBindings.matches(JsonBridge.fromKeyCode(anEvent.getKeyCode()), KeyBindings.undoShortcut)) {
                                        action = null;
                                    }
                                }
                            }
                        }
                        // Actions flagged requiresEditable are skipped when the editor is not
                        // editable, and the event then reports unhandled. Actions without that
                        // flag, such as caret moves, still run.
                        if (action != null && (!action.requiresEditable || active)) {
                            ru4 result = new ru4();
                            result.j = true;
                            ActionHandler handler = new ActionHandler(action, editor, result, 1);
                            EditorSnapshot oldSnapshot = editor.snapshot;
                            // The handler mutates this context, not the editor. Its result is
                            // compared with oldSnapshot afterwards, so the context must be built
                            // from the snapshot as it was before the action.
                            EditorContext context = new EditorContext(oldSnapshot, editor.offsetMapping, editor.textLayout.current(), currentState);
                            handler.invoke(context);
                            boolean sameSelection = TextRanges.same(context.selection, oldSnapshot.selection);
                            CursorPosition newText = context.text;
                            // onSnapshotChange fires only if the selection or the text actually
                            // changed. A no-op action, such as a move at the document edge, emits
                            // nothing, yet it still marks the session dirty below.
                            if (!sameSelection || !Intrinsics.areEqual(newText, oldSnapshot.text)) {
                                editor.onSnapshotChange.invoke(EditorSnapshot.copy(oldSnapshot, newText, context.selection, 4));
                            }
                            editor.session.dirty = true;
                            handled = result.j;
                        }
                    }
                    // This is the only branch that returns a Boolean. It reports whether the key
                    // event was consumed, while every other branch returns the unit result.
                    return handled;
                }
            case 25:
                {
                    String data = (String) o;
                    PreferencesViewModel prefs = (PreferencesViewModel) receiver;
                    // Cases 25 to 27 differ only in the TextAction code (22, 20, 19) that is
                    // dispatched with the string.
                    prefs.dispatch(new TextAction(data, 22));
                    return unit;
                }
            case 26:
                {
                    String data2 = (String) o;
                    PreferencesViewModel prefs = (PreferencesViewModel) receiver;
                    prefs.dispatch(new TextAction(data2, 20));
                    return unit;
                }
            case 27:
                {
                    String data3 = (String) o;
                    PreferencesViewModel prefs = (PreferencesViewModel) receiver;
                    prefs.dispatch(new TextAction(data3, 19));
                    return unit;
                }
            case 28:
                {
                    float floatValue = ((Number) o).floatValue();
                    PreferencesViewModel prefs = (PreferencesViewModel) receiver;
                    prefs.dispatch(new FloatAction(floatValue, 1));
                    return unit;
                }
            // Every id not listed, including 29 and above and any negative id, lands here and
            // treats the argument as a float.
            default:
                {
                    float floatValue = ((Number) o).floatValue();
                    PreferencesViewModel prefs = (PreferencesViewModel) receiver;
                    prefs.dispatch(new FloatAction(floatValue, 3));
                    return unit;
                }
        }
    }

    /**
     * The explicit name and signature let a caller bind any function, unlike the first
     * constructor. Note that arity comes first here, while flags are passed second to the super
     * constructor.
     */
    public ReaderFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }
}
