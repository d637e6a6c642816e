/*
 * Bundles many small UI actions behind one no-argument FunctionReference. The kind, fixed at
 * construction, selects which branch getValue runs. The receiver, the bound object, is cast to the
 * type that branch needs, so a kind paired with a receiver of another type fails with
 * ClassCastException. Most branches launch a coroutine in the receiver's viewModelScope, update a
 * MutableStateFlow, or call a reader or speech controller, and then return Unit; a few return a
 * value from the receiver instead. State updates that must not lose concurrent writes use
 * compareAndSet retry loops.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReference;
import android.content.SharedPreferences;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;

import com.brimetec.reader.feature.importer.TxtImportWorker;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;

public final class DispatchTask extends FunctionReference implements ValueSupplier {
    /**
     * Read on every getValue call. It must agree with the receiver's type, since each branch casts
     * receiver to the type it expects.
     */
    public final int kind;

    public DispatchTask(SourceHolder holder, int kind) {
        // The kind picks the name and JVM signature handed to FunctionReference: kind 27 gives
        // "prevChapter" and "prevChapter()V", and any kind outside 25 to 29 falls through to
        // "toggle". Arity 0 marks a reference that takes no arguments and is bound to holder.
        super(0, holder, SourceHolder.class, kind == 25 ? "prevSentence" : (kind == 26 ? "nextSentence" : (kind == 27 ? "prevChapter" : (kind == 28 ? "nextChapter" : (kind == 29 ? "stop" : "toggle")))), kind == 25 ? "prevSentence()V" : (kind == 26 ? "nextSentence()V" : (kind == 27 ? "prevChapter()V" : (kind == 28 ? "nextChapter()V" : (kind == 29 ? "stop()V" : "toggle()V")))), 0);
        this.kind = kind;
    }

    public DispatchTask(ReaderViewModel viewModel, int kind) {
        // Kinds 22 and 23 map to the previous and next chapter methods; every other kind,
        // including 21, is reported as addBookmark.
        super(0, viewModel, ReaderViewModel.class, kind == 22 ? "goToPrevChapter" : (kind == 23 ? "goToNextChapter" : "addBookmark"), kind == 22 ? "goToPrevChapter()V" : (kind == 23 ? "goToNextChapter()V" : "addBookmark()V"), 0);
        this.kind = kind;
    }

    /**
     * Takes the arity, receiver, owner, name, signature and flags exactly as given, and only adds
     * kind.
     */
    public DispatchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Cases 24 and default both act on SourceHolder.source directly: 24 toggles, and any kind
        // not listed, such as 29, stops playback.
        switch (this.kind) {
            case 0: {
                View it = (View) this.receiver;
                int sdk = Build.VERSION.SDK_INT;
                Object holder = null;
                // Content capture importance is set only on API 30 and up, and the session is
                // looked up only on 29 and up, so below 29 this branch returns null.
                if (sdk >= 30) {
                    ViewCompatShims.setImportantForContentCapture(it, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                }

                if (sdk >= 29) {
                    ContentCaptureSession session = it.getContentCaptureSession();
                    // A view may have no session; holder then stays null and null is returned.
                    if (session != null) {
                        holder = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, it);
                    }
                }

                return holder;
            }
            case 1:
                // Kinds 1 and 2 differ only in the mode passed to NoteExportAction. The launch
                // returns at once, and the work runs in viewModelScope, which is cancelled when
                // the view model is cleared.
                launchNoteExportMode0((BookViewModel) this.receiver);
                return Unit.INSTANCE;
            case 2:
                launchNoteExportMode1((BookViewModel) this.receiver);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 follow the same pattern, with ResetGenreAdjustmentsTask receiving
                // 0 or 1.
                resetGenreAdjustments((GenreAdjustmentViewModel) this.receiver);
                return Unit.INSTANCE;
            case 4:
                resetAllGenreAdjustments((GenreAdjustmentViewModel) this.receiver);
                return Unit.INSTANCE;
            case 5:
                queueIndexing((ChatViewModel) this.receiver);
                return Unit.INSTANCE;
            case 6:
                cancelSync((ChatViewModel) this.receiver);
                return Unit.INSTANCE;
            case 7:
                retryLoad((ChatViewModel) this.receiver);
                return Unit.INSTANCE;
            case 8:
                return ((kotlin.jvm.functions.Function0) this.receiver).invoke(); // a ValueProvider (a Function0)
            case 9:
                clearInvalidations((FocusInvalidationManager) this.receiver);
                return Unit.INSTANCE;
            case 10:
                return resolveFocusTarget((FocusableNode) this.receiver);
            case 11:
                generateIfIdle((ImageGenViewModel) this.receiver);
                return Unit.INSTANCE;
            case 12:
                deleteApiKey((ImageGenViewModel) this.receiver);
                return Unit.INSTANCE;
            case 13:
                applyCustomRegex((ImportPreviewViewModel) this.receiver);
                return Unit.INSTANCE;
            case 14:
                startTxtImport((ImportPreviewViewModel) this.receiver);
                return Unit.INSTANCE;
            case 15:
                savePersona((PersonaEditorViewModel) this.receiver);
                return Unit.INSTANCE;
            case 16:
                addToggleEntry((PersonaEditorViewModel) this.receiver);
                return Unit.INSTANCE;
            case 17:
                addTextPairEntry((PersonaEditorViewModel) this.receiver);
                return Unit.INSTANCE;
            case 18:
                return runConnectionTestMode1((ProviderTestViewModel) this.receiver);
            case 19:
                return runConnectionTestMode0((ProviderTestViewModel) this.receiver);
            case 20:
                return clearTestResult((ProviderTestViewModel) this.receiver);
            case 21:
                return addBookmark((ReaderViewModel) this.receiver);
            case 22:
                return goToPrevChapter((ReaderViewModel) this.receiver);
            case 23:
                return goToNextChapter((ReaderViewModel) this.receiver);
            // Calls toggle on the holder's source without checking any speech state first.
            case 24:
                ((SourceHolder) this.receiver).source.toggle();
                return Unit.INSTANCE;
            case 25:
                prevSentence((SourceHolder) this.receiver);
                return Unit.INSTANCE;
            case 26:
                return nextSentence((SourceHolder) this.receiver);
            case 27:
                return prevChapter((SourceHolder) this.receiver);
            case 28:
                return nextChapter((SourceHolder) this.receiver);
            default:
                ((SourceHolder) this.receiver).source.stop();
                return Unit.INSTANCE;
        }
    }

    private static Unit launchNoteExportMode0(final BookViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteExportAction(viewModel, null, 0));
        return Unit.INSTANCE;
    }

    private static Unit launchNoteExportMode1(final BookViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteExportAction(viewModel, null, 1));
        return Unit.INSTANCE;
    }

    private static Unit resetGenreAdjustments(final GenreAdjustmentViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetGenreAdjustmentsTask(0, null, viewModel));
        return Unit.INSTANCE;
    }

    private static Unit resetAllGenreAdjustments(final GenreAdjustmentViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetGenreAdjustmentsTask(1, null, viewModel));
        return Unit.INSTANCE;
    }

    private static Unit queueIndexing(final ChatViewModel viewModel) {
        // When the book id state holds null, nothing happens: no status is written and no
        // scheduling starts.
        Number bookId = (Long) viewModel.bookIdState.getValue();
        if (bookId != null) {
            IndexStatusTracker indexer = viewModel.indexer;
            long id = bookId.longValue();
            // The queued status and its message are recorded first, and only then is the indexer's
            // scheduler called with false.
            IndexStatusTracker.setStatus(indexer, id, IndexState.QUEUED, 0, 0, "已加入索引队列", 20);
            IndexScheduler scheduler = indexer.scheduler;
            scheduler.schedule(false);
        }

        return Unit.INSTANCE;
    }

    private static Unit cancelSync(final ChatViewModel viewModel) {
        // The UI state below is replaced even when there is no sync job to cancel; the copy passes
        // false and an empty list among its arguments.
        Job job = viewModel.syncJob;
        if (job != null) {
            job.cancel(null);
        }

        MutableStateFlow ui = viewModel.uiState;
        ui.setValue(ChatUiState.copyState((ChatUiState) ui.getValue(), null, null, null, null, false, null, null, EmptyList.INSTANCE, null, 383));
        return Unit.INSTANCE;
    }

    private static Unit retryLoad(final ChatViewModel viewModel) {
        MutableStateFlow ui = viewModel.uiState;
        // State is read before sendJob is cancelled and before the state is replaced. The retry
        // below therefore uses streamingText and conversationId from this earlier snapshot, not
        // from the updated state.
        ChatUiState state = (ChatUiState) ui.getValue();
        Job job = viewModel.sendJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing sendJob means a later cancel finds nothing left over from this send.
        viewModel.sendJob = null;
        ui.setValue(ChatUiState.copyState(state, null, null, null, null, false, null, null, null, null, 455));
        String service = state.streamingText;
        Long bookId = state.conversationId;
        // A retry is launched only when a query remains that StringsKt.isBlank finds not blank and a book id is
        // known.
        if (service != null && !StringsKt.isBlank(service) && bookId != null) {
            // PartialReplyTask takes the conversation id and the streaming text from the snapshot,
            // together with mode 1.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartialReplyTask(viewModel, bookId, service, null, 1));
        }

        return Unit.INSTANCE;
    }

    private static Unit clearInvalidations(final FocusInvalidationManager invalidator) {
        FocusStateImpl inactiveState = FocusStateImpl.Inactive;
        // observedScopes is only tested for the active target, while invalidated holds the focus
        // event nodes to notify. Both sets are cleared at the end, whichever branch ran.
        MutableScatterSet observedScopes = FocusInvalidationFields.targets(invalidator);
        MutableScatterSet invalidated = FocusInvalidationFields.events(invalidator);
        FocusOwner owner = (FocusOwner) FocusInvalidationFields.owner(invalidator);
        FocusTargetNode activeTarget = owner.getActiveFocusTargetNode();
        // With no active target, every node left in invalidated is told that it is inactive.
        if (activeTarget == null) {
            Object[] elements = invalidated.elements;
            long[] metadata = invalidated.metadata;
            // lastGroup is metadata.length minus 2; when it is below zero, the scan is skipped
            // entirely.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                // walk every occupied slot of the set, eight slots per metadata word
                while (true) {
                    long word = metadata[group];

                    // A word that passes this mask test is skipped whole; only a word that fails
                    // it is scanned slot by slot.
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // slotCount is 8 for each group before lastGroup and 7 on lastGroup
                        // itself. For group 2 and lastGroup 5, ~(2-5) is 2, which shifts to 0 and
                        // gives 8. For group 5, ~0 is -1, which shifts to 1 and gives 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; ++slot) {
                            // Each byte of the word covers one slot, lowest byte first. A byte
                            // below 128 marks a slot whose element is notified, and the word then
                            // shifts right by eight for the next slot.
                            if ((word & 255L) < 128L) {
                                ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactiveState);
                            }
                            word >>= 8;
                        }

                        // A group with fewer than eight slots can only be the last one, so the
                        // scan ends here.
                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }
        } else if (activeTarget.isAttached()) {
            // An attached active target is refreshed first if it is among the observed scopes. An
            // active target that is not attached skips both notification passes and goes straight
            // to the clearing below.
            if (observedScopes.contains(activeTarget)) {
                activeTarget.invalidateFocus$ui();
            }

            // The target's state is read once here and handed to the nodes notified nearest the
            // target on the way up.
            FocusStateImpl activeState = activeTarget.getFocusState();
            if (!activeTarget.getNode().isAttached()) {
                // Throws when the target's node is unattached, before any ancestor is visited.
                InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
            }

            Modifier.Node node = activeTarget.getNode();
            LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(activeTarget);
            int focusTargetCount = 0;

            // The climb walks up the target's own node chain, then each parent layout node
            // starting from its tail, so ancestor modifier nodes are visited nearest first.
            while (layoutNode != null) {
                // A layout node whose aggregate child kind set shares no bit with 5120 is passed
                // over without walking its nodes.
                if ((layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 5120) != 0) {
                    for (; node != null; node = node.getParent$ui()) {
                        int kindSet = node.getKindSet$ui();
                        if ((kindSet & 5120) != 0) {
                            // Nodes carrying the 1024 bit are counted as they are passed, and the
                            // target's own node is the first one checked. A notified node met
                            // before a second counted node gets the target's state; from the
                            // second counted node on, nodes get ActiveParent.
                            if ((kindSet & 1024) != 0) {
                                ++focusTargetCount;
                            }

                            if (node instanceof FocusEventModifierNode && invalidated.contains(node)) {
                                if (focusTargetCount <= 1) {
                                    ((FocusEventModifierNode) node).onFocusEvent(activeState);
                                } else {
                                    ((FocusEventModifierNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                }

                                // Removing a notified node keeps the final sweep from also telling
                                // it that it is inactive.
                                invalidated.remove(node);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParent$ui();
                if (layoutNode != null) {
                    NodeChain nodes = layoutNode.getNodes$ui();
                    if (nodes != null) {
                        node = nodes.getTail$ui();
                        continue;
                    }
                }
                // With no parent layout node left, node becomes null and the while loop ends at
                // its next check.
                node = null;
            }

            // Nodes still in invalidated were not reached on the climb, and each of them is told
            // that it is inactive.
            Object[] elements = invalidated.elements;
            long[] metadata = invalidated.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                    long word = metadata[group];

                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; ++slot) {
                            if ((word & 255L) < 128L) {
                                ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactiveState);
                            }

                            word >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }
        }

        // This check runs after all notifications. Owner focus is cleared when no target is active
        // any more or when the root state is Inactive.
        if (owner.getActiveFocusTargetNode() == null || owner.getRootState() == inactiveState) {
            owner.clearOwnerFocus();
        }

        observedScopes.clear();
        invalidated.clear();
        // The scheduled flag is reset last, after both sets have been emptied.
        FocusInvalidationFields.setScheduled(invalidator, false);
        return Unit.INSTANCE;
    }

    private static Object resolveFocusTarget(final FocusableNode holder) {
        // FocusableNode::requestFocus (its semantics' request-focus action): asks the node's focus target.
        return holder.requestFocus();
    }

    private static Unit generateIfIdle(final ImageGenViewModel viewModel) {
        // While loading is true, the call does nothing; otherwise ChunkList is launched with 28 as
        // its first argument.
        if (!(Boolean) viewModel.loading.getValue()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChunkList(28, null, viewModel));
        }

        return Unit.INSTANCE;
    }

    private static Unit deleteApiKey(final ImageGenViewModel viewModel) {
        ApiKeyStore preferences = viewModel.preferences;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.prefs.edit();
        // Only this one key is removed. apply writes it out asynchronously, so the mode and the
        // message below are set without waiting for storage.
        editor.remove("standalone-image-api");
        editor.apply();
        MutableStateFlow standaloneMode = viewModel.standaloneMode;
        standaloneMode.setValue(Boolean.FALSE);
        MutableStateFlow result = viewModel.message;
        result.setValue("已删除 API Key");
        return Unit.INSTANCE;
    }

    private static Unit applyCustomRegex(final ImportPreviewViewModel viewModel) {
        MutableStateFlow state = viewModel.uiState;
        String pattern = ((ImportPreviewUiState) state.getValue()).customRegex;
        // When StringsKt.isBlank finds the pattern blank, only the error message is set and nothing is launched.
        if (StringsKt.isBlank(pattern)) {
            Object current;
            // The compareAndSet loop rereads and retries until no other update slipped in between
            // its read and its write, so concurrent changes to uiState are kept. The same loop
            // form is used for every state update below.
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, ImportPreviewUiState.copy((ImportPreviewUiState) current, null, null, null, null, false, null, null, "请输入自定义正则", 127)));
        } else {
            // The session step is built first and then passed to ImportPreviewTask, which is what
            // gets launched.
            ImportSessionStep block = new ImportSessionStep(viewModel, pattern, null, 6);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportPreviewTask(viewModel, block, null, 21));
        }

        return Unit.INSTANCE;
    }

    private static Unit startTxtImport(final ImportPreviewViewModel viewModel) {
        String sessionId = viewModel.sessionId;
        MutableStateFlow state = viewModel.uiState;
        ImportPreviewUiState current = (ImportPreviewUiState) state.getValue();
        String title = current.title;
        String author = current.author;
        Object value;
        // The checks run in order: blank title, title over 200 characters, author over 120
        // characters. The first check to fail sets the error and ends the call without enqueuing
        // any work.
        if (StringsKt.isBlank(title)) {
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, ImportPreviewUiState.copy((ImportPreviewUiState) value, null, null, null, null, false, null, null, "书名不能为空", 127)));
        } else if (title.length() > 200) {
            // Lengths are measured before trimming. A 199-character title with two trailing spaces
            // has length 201 and is rejected here, even though only 199 characters would have been
            // sent.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, ImportPreviewUiState.copy((ImportPreviewUiState) value, null, null, null, null, false, null, null, "书名不能超过 200 个字符", 127)));
        } else if (author.length() > 120) {
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, ImportPreviewUiState.copy((ImportPreviewUiState) value, null, null, null, null, false, null, null, "作者不能超过 120 个字符", 127)));
        } else {
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(TxtImportWorker.class);
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("session_id", sessionId);
            // Title and author are trimmed only for the input data, not in the UI state.
            String trimmedTitle = StringsKt.trim(title).toString();
            pairs[1] = new Pair("title", trimmedTitle);
            String trimmedAuthor = StringsKt.trim(author).toString();
            pairs[2] = new Pair("author", trimmedAuthor);
            Data.Builder dataBuilder = new Data.Builder();
            for (int i = 0; i < 3; ++i) {
                Pair pair = pairs[i];
                String key = (String) pair.getFirst();
                dataBuilder.put(key, pair.getSecond());
            }

            Data data = dataBuilder.build();
            requestBuilder.setInputData(data);
            // The same string, "txt-import-" followed by the session id, serves both as the tag
            // and as the unique work name.
            requestBuilder.addTag("txt-import-".concat(sessionId));
            OneTimeWorkRequest request = requestBuilder.build();

            // The state moves to the waiting status with true before the work is enqueued.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, ImportPreviewUiState.copy((ImportPreviewUiState) value, null, null, null, null, true, "等待后台导入", null, null, 15)));

            // Under KEEP, if unfinished work with this name already exists, this request is
            // dropped and the existing work carries on.
            viewModel.workManager.enqueueUniqueWork("txt-import-".concat(sessionId), ExistingWorkPolicy.KEEP, request);
        }

        return Unit.INSTANCE;
    }

    private static Unit savePersona(final PersonaEditorViewModel viewModel) {
        // The state is read once, and the save task receives this snapshot rather than any later
        // value.
        PersonaEditorState state = (PersonaEditorState) viewModel.state.getValue();
        // Name is checked before description. Saving starts only when StringsKt.isBlank finds neither blank.
        if (StringsKt.isBlank(state.name)) {
            // CharacterNameValidator receives 1 for a blank name and 2 for a blank personality.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CharacterNameValidator(viewModel, null, 1));
        } else if (StringsKt.isBlank(state.personality)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CharacterNameValidator(viewModel, null, 2));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterCoroutine(viewModel, state, null, 11));
        }

        return Unit.INSTANCE;
    }

    private static Unit addToggleEntry(final PersonaEditorViewModel viewModel) {
        MutableStateFlow state = viewModel.state;
        Object current;
        PersonaEditorState editorState;

        // CollectionsKt.plus returns a new list with the entry appended, so the old state's
        // worldBook list is left unchanged. The new entry has empty strings, two true flags and an
        // empty list.
        do {
            current = state.getValue();
            editorState = (PersonaEditorState) current;
        } while (!state.compareAndSet(current, PersonaEditorState.copyState(editorState, null, null, null, null, null, null,
                CollectionsKt.plus(editorState.worldBook, new PersonaLoreEntry(31, "", "", true, true, EmptyList.INSTANCE)),
                false, false, null, null, false, null, 32639)));

        return Unit.INSTANCE;
    }

    private static Unit addTextPairEntry(final PersonaEditorViewModel viewModel) {
        MutableStateFlow state = viewModel.state;
        Object current;
        PersonaEditorState editorState;

        // Appends an empty TextPairEntry to dialogs in the same compare-and-set way.
        do {
            current = state.getValue();
            editorState = (PersonaEditorState) current;
        } while (!state.compareAndSet(current, PersonaEditorState.copyState(editorState, null, null, null, null, null,
                CollectionsKt.plus(editorState.dialogs, new TextPairEntry("", "")), null, false, false, null, null, false, null, 32703)));

        return Unit.INSTANCE;
    }

    private static Unit runConnectionTestMode1(final ProviderTestViewModel viewModel) {
        // With no selected provider, nothing is launched; otherwise the provider read here is
        // passed to the test, with mode 1 for kind 18 and mode 0 for kind 19.
        AiProviderEntity provider = ((ProviderSelection) viewModel.providerStore.selection.getValue()).provider;
        if (provider != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTestLambda(viewModel, provider, null, 1));
        }

        return Unit.INSTANCE;
    }

    private static Unit runConnectionTestMode0(final ProviderTestViewModel viewModel) {
        AiProviderEntity provider = ((ProviderSelection) viewModel.providerStore.selection.getValue()).provider;
        if (provider != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTestLambda(viewModel, provider, null, 0));
        }

        return Unit.INSTANCE;
    }

    private static Unit clearTestResult(final ProviderTestViewModel viewModel) {
        viewModel.testResult.setValue(null);
        return Unit.INSTANCE;
    }

    private static Unit addBookmark(final ReaderViewModel viewModel) {
        ReaderController controller = viewModel.controller;
        // Chapter index and offset come from the controller. getOrNull yields null for an index
        // outside chapters, and both that case and a chapter with no title get the fixed fallback
        // title.
        int chapterIndex = controller.getCurrentIndex();
        int paragraphIndex = controller.getCurrentOffset();
        ChapterEntity chapter = (ChapterEntity) CollectionsKt.getOrNull(viewModel.chapters, chapterIndex);
        String chapterTitle;
        if (chapter == null || (chapterTitle = chapter.title) == null) {
            chapterTitle = "阅读书签";
        }

        PageState page = controller.getCurrentItemUi();
        LoadedPage textPage;
        // Only a LoadedPage that has a page layout can supply a preview; any other page state
        // leads to an empty preview.
        if (page instanceof LoadedPage) {
            textPage = (LoadedPage) page;
        } else {
            textPage = null;
        }

        String preview;
        if (textPage != null) {
            Page layout = textPage.page;
            if (layout != null) {
                Iterator iterator = layout.runs.iterator();
                Object found;
                TextRun run;
                // first run that has text and is not whitespace
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    found = iterator.next();
                    run = (TextRun) found;
                } while (run.length <= 0 || run.whitespace);

                TextRun firstRun = (TextRun) found;
                if (firstRun != null) {
                    String trimmed = StringsKt.trim(firstRun.text).toString();
                    if (trimmed != null) {
                        // The first qualifying run's text is trimmed and cut to 48 characters, so
                        // "  Chapter one begins  " becomes "Chapter one begins".
                        preview = StringsKt.take(trimmed, 48);
                    } else {
                        preview = null;
                    }
                } else {
                    preview = null;
                }
            } else {
                preview = null;
            }
        } else {
            preview = null;
        }

        // A missing preview is sent on as the empty string, never as null.
        String previewText = preview == null ? "" : preview;

        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddBookmarkTask(viewModel, chapterIndex, paragraphIndex, previewText, chapterTitle, null));
        return Unit.INSTANCE;
    }

    private static Unit goToPrevChapter(final ReaderViewModel viewModel) {
        ReaderController controller = viewModel.controller;
        int target = controller.getCurrentIndex() - 1;
        // On the first chapter, stepping back is handed to onBoundaryHit instead of seeking to -1.
        if (target < 0) {
            viewModel.onBoundaryHit(PageTurnDirection.PREVIOUS);
        } else {
            // Seeking uses offset 0, so a chapter change starts at the chapter's beginning: from
            // index 3, this lands on chapter 2 at offset 0.
            controller.seekTo(target, 0);
        }

        return Unit.INSTANCE;
    }

    private static Unit goToNextChapter(final ReaderViewModel viewModel) {
        ReaderController controller = viewModel.controller;
        int target = controller.getCurrentIndex() + 1;
        // On the last loaded chapter, stepping forward is handed to onBoundaryHit instead of seeking
        // past the list.
        if (target >= viewModel.chapters.size()) {
            viewModel.onBoundaryHit(PageTurnDirection.NEXT);
        } else {
            controller.seekTo(target, 0);
        }

        return Unit.INSTANCE;
    }

    private static Unit prevSentence(final SourceHolder holder) {
        SpeechController controller = holder.source;
        SpeechState state = (SpeechState) controller.state.getValue();
        // Each speech helper below does nothing when the controller's state is null.
        if (state != null) {
            List sentences = controller.sentences;
            // Scans sentences backward from the end, looking for the last one whose end is at or
            // before the current sentence start.
            ListIterator iterator = sentences.listIterator(sentences.size());
            Object previous = null;

            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                // Given spans [0,10), [10,25) and [25,40) and a sentenceStart of 25, the span
                // [25,40) is skipped because 40 exceeds 25. The span [10,25) matches, so playback
                // goes back to 10, the previous sentence, rather than restarting the current one.
                if (((SentenceSpan) candidate).end <= state.sentenceStart) {
                    previous = candidate;
                    break;
                }
            }

            SentenceSpan sentence = (SentenceSpan) previous;
            int current = state.chapterIndex;
            // With no earlier sentence, playback goes to the start of the previous chapter, or
            // restarts chapter 0 when it is already there.
            if (sentence != null) {
                controller.seek(current, sentence.start);
            } else if (current > 0) {
                controller.seek(current - 1, 0);
            } else {
                controller.seek(current, 0);
            }
        }

        return Unit.INSTANCE;
    }

    private static Unit nextSentence(final SourceHolder holder) {
        SpeechController controller = holder.source;
        SpeechState state = (SpeechState) controller.state.getValue();
        if (state != null) {
            // Stays in the current chapter and jumps to nextSentenceStart exactly as the state
            // gives it.
            controller.seek(state.chapterIndex, state.nextSentenceStart);
        }

        return Unit.INSTANCE;
    }

    private static Unit prevChapter(final SourceHolder holder) {
        SpeechController controller = holder.source;
        SpeechState state = (SpeechState) controller.state.getValue();
        if (state != null) {
            int target = state.chapterIndex - 1;
            // The target is clamped at zero, so from chapter 0 this restarts chapter 0 at offset
            // 0.
            controller.seek(target < 0 ? 0 : target, 0);
        }

        return Unit.INSTANCE;
    }

    private static Unit nextChapter(final SourceHolder holder) {
        SpeechController controller = holder.source;
        SpeechState state = (SpeechState) controller.state.getValue();
        if (state != null) {
            int target = state.chapterIndex + 1;
            // On the last chapter nothing happens: with chapterCount 5 and index 4, target 5 fails
            // this test.
            if (target < state.chapterCount) {
                controller.seek(target, 0);
            }
        }

        return Unit.INSTANCE;
    }
}
