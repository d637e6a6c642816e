/*
 * Turns one Kotlin single-argument function reference into thirty behaviours, picked by functionId
 * inside invoke. The bound receiver that FunctionReference keeps is cast in each branch to the
 * type that branch expects: ReaderViewModel, SearchViewModel, RequestViewModel,
 * AiProvidersViewModel, TtsSettingsViewModel, a ProducerScope, a TextFieldKeyInput or a
 * context-menu target. If the receiver's type does not match the id, the call throws
 * ClassCastException. Many branches unbox the argument and launch a task object in the receiver's
 * viewModelScope; the rest change state inline or pass the call straight to a receiver method.
 */
package unnamed;
import androidx.compose.foundation.text.TextFieldKeyInput;
import kotlin.jvm.internal.FunctionReference;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableStateFlow;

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

    /**
     * Chooses the branch in invoke; ids 0 to 28 have their own case, and every other value falls
     * to the default branch, which sets the cloud-voice volume.
     */
    public final int functionId;

    /**
     * This constructor describes the reference as a ReaderViewModel member. Only ids 1 and 2 get
     * their own name and signature; every other id, including 0, reports seekWithinChapter(F)V.
     * Arity is fixed at 1 and flags at 0.
     */
    public ReaderFunctionAdapter(ReaderViewModel readerViewModel, int functionId) {
        super(1, readerViewModel, ReaderViewModel.class,
                functionId == 1 ? "setContentHook"
                        : functionId == 2 ? "onBoundaryHit"
                        : "seekWithinChapter",
                functionId == 1 ? "setContentHook(Lkotlin/jvm/functions/Function1;)V"
                        : functionId == 2 ? "onBoundaryHit(Lcom/brimetec/reader/feature/reader/PageTurnDirection;)V"
                        : "seekWithinChapter(F)V", 0);
        this.functionId = functionId;
    }

    /**
     * Returns Unit from every branch except case 24, which returns the key handler's result. The
     * argument arrives boxed, so primitive branches unbox it, and a null where a primitive is
     * expected throws NullPointerException.
     */
    @Override
    public final Object invoke(Object o) {
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        // The bound receiver given to the superclass constructor, read once here and cast per
        // case.
        Object receiver = this.receiver;
        switch (functionId) {
            case 0:
                {
                    // Casting to Number lets any boxed numeric type act as the fraction, e.g. a
                    // Double 0.25 becomes 0.25f.
                    float floatValue = ((Number) o).floatValue();
                    ReaderController ctrl = ((ReaderViewModel) receiver).controller;
                    List items = ctrl.getItems();
                    // getOrNull returns null when the current index is negative or past the end of
                    // the list, so it never throws IndexOutOfBoundsException.
                    ChapterMeta page = (ChapterMeta) CollectionsKt.getOrNull(items, ctrl.getCurrentIndex());
                    // When no ChapterMeta comes back for the current chapter index, the seek is
                    // skipped and nothing changes.
                    if (page != null) {
                        int pageCount = page.charCount;
                        // The fraction is clamped to 0..1 before scaling and then truncated. With
                        // charCount 1000, 0.5 gives 500, 1.2 gives 1000 and -0.3 gives 0.
                        int target = (int) (RangesKt.coerceIn(floatValue, 0.0F, 1.0F) * pageCount);
                        int lastPage = pageCount - 1;
                        // The upper bound is raised to 0 when charCount is 0, because coerceIn
                        // throws when its minimum exceeds its maximum. Then 0 chars seeks to 0,
                        // and with 1000 chars a target of 1000 becomes 999.
                        int clamped = RangesKt.coerceIn(target, 0, lastPage < 0 ? 0 : lastPage);
                        // The chapter index is read again from the controller, so the seek stays
                        // in the chapter whose ChapterMeta was measured.
                        ctrl.seekTo(ctrl.getCurrentIndex(), clamped);
                    }
                    return unit;
                }
            case 1:
                {
                    Function1 hook = (Function1) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    // Stored even when null, so passing null clears any earlier hook.
                    vm.contentHook = hook;
                    if (hook != null) {
                        ChapterLayout loaded = vm.controller.getCurrentPage();
                        // The new hook is called with 0 at once only when the controller's current
                        // page exists and has a non-null pages value. Otherwise no call is made
                        // here.
                        if ((loaded != null ? loaded.pages : null) != null) {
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
                    // EmptyCoroutineContext adds nothing, so the task runs with viewModelScope's
                    // own context. The Job is not kept, so repeated calls each run and none cancel
                    // an earlier one.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderLongTask(vm, longValue, null, 1));
                    return unit;
                }
            case 4:
                {
                    float floatValue = ((Number) o).floatValue();
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    // Cases that share a task class pass different trailing ints: ReaderFloatTask
                    // gets 0, 1 or 2 and ReaderLongTask 0 to 3. That int, not the class, separates
                    // these branches.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderFloatTask(vm, floatValue, null, 0));
                    return unit;
                }
            case 5:
                {
                    // A Boolean cast; a null argument throws NullPointerException when unboxed.
                    boolean booleanValue = (Boolean) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanTask(vm, booleanValue, null, 0));
                    return unit;
                }
            case 6:
                {
                    ReaderFont chapterItem = (ReaderFont) o;
                    ReaderViewModel vm = (ReaderViewModel) receiver;
                    // ObjectTask is shared by four settings types (font, theme, page-turn
                    // animation, custom theme), told apart by trailing ints 22 to 25.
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
                    MutableStateFlow uiState = searchVm.uiState;
                    // Cancelling the previous job first means only the latest query can still
                    // write results into uiState.
                    Job previous = searchVm.searchJob;
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    // The trimmed text only drives the search. The state keeps the raw query, so "
                    // cat " shows as typed while "cat" is searched.
                    String trimmed = StringsKt.trim(query).toString();
                    // The state is replaced with a new one carrying just the query, which drops
                    // any earlier results before the checks below.
                    uiState.setValue(new SearchUiState(query, 14));
                    // A blank or whitespace-only query, or a targetId of 0 or less, stops here.
                    // The state is left reset and no new job starts.
                    if (trimmed.length() >= 1 && searchVm.targetId > 0L) {
                        // Copies the current state with the flag set to true. Then the state shows
                        // the pending search before the job begins.
                        uiState.setValue(SearchUiState.copy((SearchUiState) uiState.getValue(), true, null, 13));
                        CoroutineScope scope = ViewModelKt.getViewModelScope(searchVm);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The job runs on Dispatchers.IO instead of the scope's dispatcher. It is
                        // stored so the next call can cancel it.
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
                    RequestViewModel noteVm = (RequestViewModel) receiver;
                    MutableStateFlow uiState = noteVm.getState();
                    // Without a conversation id the message is dropped silently, and no state
                    // changes.
                    Long targetId = ((ReaderAiUiState) uiState.getValue()).conversationId;
                    if (targetId != null) {
                        long longValue = targetId;
                        String trimmed = StringsKt.trim(text).toString();
                        // Text that trims to empty is ignored, and so is any text sent while a
                        // reply is still streaming. No error is reported.
                        if (trimmed.length() != 0 && !((ReaderAiUiState) uiState.getValue()).isStreaming) {
                            // The trimmed text is sent together with the conversation id read
                            // above, not one read again inside the task.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(noteVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringLongTask(noteVm, trimmed, longValue, null, 2));
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    ShelfLayout libraryItem = (ShelfLayout) o;
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    // Cases 17, 19 and 20 share ProviderTask with trailing ints 4, 5 and 3 for
                    // ShelfLayout, ThemeMode and AccentPreset values.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(aiProvidersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderTask(aiProvidersViewModel, libraryItem, null, 4));
                    return unit;
                }
            case 18:
                {
                    boolean booleanValue = (Boolean) o;
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    // BooleanTask also serves case 5 on ReaderViewModel. The trailing int (0
                    // there, 1 here) goes with a different receiver type.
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
                    // Any boxed Number is narrowed with intValue, so a Long or Float argument is
                    // truncated to an int.
                    int intValue = ((Number) o).intValue();
                    AiProvidersViewModel aiProvidersViewModel = (AiProvidersViewModel) receiver;
                    // As in the other settings branches, the Job is discarded, so a later change
                    // does not cancel one still running.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(aiProvidersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntTask(aiProvidersViewModel, intValue, null, 1));
                    return unit;
                }
            case 22:
                {
                    // compose-foundation's TextContextMenuGestureNode.tryShowContextMenu(Offset), which
                    // R8 had inlined here; the node and its data provider are private to the library.
                    // When no dropdown provider is found, the request is dropped without any
                    // feedback; otherwise the menu is shown from the node's own coroutine scope.
                    TextContextMenus.showAt(receiver, o);
                    return unit;
                }
            case 23:
                {
                    // The cast runs before anything is sent, so an argument that is not a
                    // Function1 throws before the channel is touched.
                    Function1 callback2 = (Function1) o;
                    // A producer's own trySend bound as a callback (callbackFlow style): the callback is
                    // queued on the producer's channel without suspending. Nothing in the tree binds
                    // this case; the shape (a receiver whose channel takes the argument) is all that
                    // is known.
                    ((ProducerScope) receiver).getChannel().offer(callback2);
                    // offer does not suspend, so this callback can be called from non-coroutine
                    // code.
                    return unit;
                }
            case 24:
                {
                    // compose-foundation's key handling of the legacy text field:
                    // TextFieldKeyInput.process (bound as "process-ZmokQxo" by the textFieldKeyInput
                    // modifier, ReaderSheetLambda). R8 had inlined it here: a printable key-down
                    // (after a pending dead key) is typed when the field is editable; otherwise the
                    // platform key mapping picks a KeyCommand by modifiers and key, and commands that
                    // edit run only when editable. Returns whether the event was consumed.
                    return TextFieldKeys.process((TextFieldKeyInput) receiver, o);
                }
            case 25:
                {
                    String data = (String) o;
                    // Unlike most branches above, these setters are called directly on the
                    // caller's thread, with no coroutine launched here.
                    TtsSettingsViewModel prefs = (TtsSettingsViewModel) receiver;
                    // Cases 25 to 29 are TtsSettingsViewModel's cloud-voice setters (R8 had inlined
                    // each as an update with its own transform): setAiGroupId, setAiModel,
                    // setAiVoice, setAiSpeed, setAiVolume.
                    prefs.setAiGroupId(data);
                    return unit;
                }
            case 26:
                {
                    String data2 = (String) o;
                    TtsSettingsViewModel prefs = (TtsSettingsViewModel) receiver;
                    prefs.setAiModel(data2);
                    return unit;
                }
            case 27:
                {
                    String data3 = (String) o;
                    TtsSettingsViewModel prefs = (TtsSettingsViewModel) receiver;
                    prefs.setAiVoice(data3);
                    return unit;
                }
            case 28:
                {
                    // The speed value is handed over as is; this branch does no clamping of its
                    // own.
                    float floatValue = ((Number) o).floatValue();
                    TtsSettingsViewModel prefs = (TtsSettingsViewModel) receiver;
                    prefs.setAiSpeed(floatValue);
                    return unit;
                }
            default:
                {
                    // Reached by id 29 and by any id with no case of its own, such as -1 or 30. In
                    // each, the receiver must be a TtsSettingsViewModel and the argument a Number.
                    float floatValue = ((Number) o).floatValue();
                    TtsSettingsViewModel prefs = (TtsSettingsViewModel) receiver;
                    prefs.setAiVolume(floatValue);
                    return unit;
                }
        }
    }

    /**
     * Unlike the constructor above, the caller supplies arity, owner, name, signature and flags.
     * The reported metadata can then match receivers other than ReaderViewModel, and functionId is
     * stored the same way.
     */
    public ReaderFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }
}
