/*
 * Runs one of eighteen two-argument coroutine bodies from a single SuspendLambda subclass, picked
 * by caseIndex. A caller invokes it with a receiver and a continuation. invoke casts the receiver,
 * asks create for a fresh instance that carries the same caseIndex and captured values, then calls
 * invokeSuspend on that instance with Unit. create stores the receiver in secondArg only for cases
 * 0, 2, 6, 8, 12, 16 and the default; the other cases ignore it and read only the values captured
 * at construction. invokeSuspend then does that case's work, which ranges from book loading,
 * per-persona memory counts and temp-file copies to HTTP calls, preference edits and list-state
 * updates.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.brimetec.reader.core.vector.MemoryEntry;
import com.brimetec.reader.core.vector.MemoryEntry_;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.navigation.NavHostController;
import com.brimetec.reader.core.datastore.CustomReaderTheme;

/**
 * Every constructor passes arity 2 to SuspendLambda. invoke meets the Function2 contract but only
 * dispatches; create and invokeSuspend hold the per-case logic.
 */
public final class SuspendTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int caseIndex;
    /**
     * Captured value whose type depends on caseIndex, such as a Uri for cases 0, 1, 9 and 12 or a
     * MutableIntState for cases 14 and 15. invokeSuspend casts it back per case.
     */
    public final Object firstArg;
    /**
     * Not final because create writes the coroutine receiver here after construction for the
     * receiver-using cases. For the other cases it holds a captured value, such as an API key
     * string (cases 10 and 13) or a ListHolder (cases 14 and 15).
     */
    public Object secondArg;
    /**
     * Third captured value, cast per case. For cases 3, 6 and the default it is a function that
     * invokeSuspend applies.
     */
    public final Object thirdArg;

    /**
     * Always builds a case 3 instance. Parameter order is crossed relative to the fields: the
     * first argument lands in thirdArg (the source function) and the third in firstArg (the
     * function that maps an exception to ErrorInfo). create for case 3 passes the fields back in
     * the same crossed order, so copies keep each value in its place.
     */
    public SuspendTaskRunner(Function1 thirdArg, Object secondArg, Function1 firstArg, Continuation completion) {
        super(2, completion);
        this.caseIndex = 3;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * context is the receiver supplied by the coroutine machinery and token is the completion
     * continuation. The cast applied to context gives its expected type per case: a CoroutineScope
     * for most, a ReadableResource for case 5, and MutablePreferences for cases 6, 16 and the
     * default. A wrong type fails here with ClassCastException before any work runs.
     */
    @Override
    public final Object invoke(Object context, Object token) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                // Each call builds a fresh instance through create and runs its body with unit. Cases
                // 1, 4, 6, 9, 14, 15, 16 and the default discard the body's result and return
                // unit.
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 1:
                ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 3:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 4:
                ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
            case 5:
                // The ReadableResource cast is checked, but create for case 5 never stores the
                // receiver. The resource the body uses is the captured firstArg.
                return ((SuspendTaskRunner) create((ReadableResource) context, (Continuation) token)).invokeSuspend(unit);
            case 6:
                ((SuspendTaskRunner) create((MutablePreferences) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 8:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 9:
                ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 11:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 12:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 13:
                return ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
            case 14:
                ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendTaskRunner) create((CoroutineScope) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendTaskRunner) create((MutablePreferences) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskRunner) create((MutablePreferences) context, (Continuation) token)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies the captured values into a new instance, so each invoke runs on its own object and
     * receiver-using cases do not share a secondArg slot with earlier runs. The index passed to
     * each constructor matches its case label, so the copy runs the same body.
     */
    @Override
    public final Continuation create(Object context, Continuation completion) {
        int caseIndex = this.caseIndex;
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        switch (caseIndex) {
            case 0: {
                // The (thirdArg, firstArg) constructor keeps the BookViewModel in thirdArg and the
                // Uri in firstArg. The receiver is written into secondArg right after
                // construction.
                SuspendTaskRunner created = new SuspendTaskRunner((BookViewModel) thirdArg, (Uri) firstArg, completion, 0);
                created.secondArg = context;
                return created;
            }
            case 1:
                return new SuspendTaskRunner((Uri) firstArg, (BookshelfViewModel) this.secondArg, (Function0) thirdArg, completion, 1);
            case 2: {
                SuspendTaskRunner created = new SuspendTaskRunner((List) thirdArg, (PersonaViewModel) firstArg, completion, 2);
                created.secondArg = context;
                return created;
            }
            case 3:
                return new SuspendTaskRunner((Function1) thirdArg, this.secondArg, (Function1) firstArg, completion);
            case 4:
                return new SuspendTaskRunner((MutableState) this.secondArg, (androidx.navigation.compose.DialogNavigator) thirdArg, (androidx.compose.runtime.snapshots.SnapshotStateList) firstArg, completion, 4);
            case 5:
                return new SuspendTaskRunner((EpubDeobfuscator) this.secondArg, (UriWrapper) thirdArg, (ReadableResource) firstArg, completion, 5);
            case 6: {
                SuspendTaskRunner created = new SuspendTaskRunner((Function1) thirdArg, (ImageSettingsStore) firstArg, completion, 6);
                created.secondArg = context;
                return created;
            }
            case 7:
                return new SuspendTaskRunner((LibraryIndex) this.secondArg, (String) thirdArg, (String) firstArg, completion, 7);
            case 8: {
                SuspendTaskRunner created = new SuspendTaskRunner((PointerInputScope) thirdArg, (ProgressCallback) firstArg, completion, 8);
                created.secondArg = context;
                return created;
            }
            case 9:
                return new SuspendTaskRunner((Uri) firstArg, (String) this.secondArg, (NavHostController) thirdArg, completion, 9);
            case 10:
                return new SuspendTaskRunner((String) this.secondArg, (AiProviderEntity) thirdArg, (ScopeHolder) firstArg, completion, 10);
            case 11:
                return new SuspendTaskRunner((OkHttpClient) this.secondArg, (Request) thirdArg, (ImageDownloader) firstArg, completion, 11);
            case 12: {
                SuspendTaskRunner created = new SuspendTaskRunner((TempFileFactory) thirdArg, (Uri) firstArg, completion, 12);
                created.secondArg = context;
                return created;
            }
            case 13:
                return new SuspendTaskRunner((String) this.secondArg, (AiProviderEntity) thirdArg, (ChatRepository) firstArg, completion, 13);
            case 14:
                return new SuspendTaskRunner((ListHolder) this.secondArg, (List) thirdArg, (androidx.compose.runtime.MutableIntState) firstArg, completion, 14);
            case 15:
                return new SuspendTaskRunner((ListHolder) this.secondArg, (Filter) thirdArg, (androidx.compose.runtime.MutableIntState) firstArg, completion, 15);
            case 16: {
                SuspendTaskRunner created = new SuspendTaskRunner((kotlin.jvm.internal.Ref.LongRef) thirdArg, (CustomReaderTheme) firstArg, completion, 16);
                created.secondArg = context;
                return created;
            }
            default: {
                // Any caseIndex above 16 lands here, and the copy always gets index 17, so
                // repeated create calls stay on the default body.
                SuspendTaskRunner created = new SuspendTaskRunner((Function1) thirdArg, (TtsSettingsStore) firstArg, completion, 17);
                created.secondArg = context;
                return created;
            }
        }
    }

    /**
     * Every case calls ResultKt.throwOnFailure(value) before doing anything with side effects, so
     * a failed resume value is rethrown first. The outer catch sends every throwable through
     * sneakyThrow, which lets checked exceptions such as IOException from an HTTP call leave this
     * method even though it declares none.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            int caseIndex = this.caseIndex;
            // Only cases 10 and 13 compare against this constant, to choose the OpenRouter request
            // path.
            ApiAdapter openRouter = ApiAdapter.OPENROUTER;
            Unit unit = Unit.INSTANCE;
            Object firstArg = this.firstArg;
            Object thirdArg = this.thirdArg;
            switch (caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(value);
                    BookViewModel bookViewModel = (BookViewModel) thirdArg;
                    Object loaded;
                    // Only the load call is guarded. Any throwable from it becomes a Result
                    // failure, which the return below maps to null. A load that itself returns
                    // null also yields null, so callers cannot tell the two cases apart.
                    try {
                        loaded = bookViewModel.dataSource.load(bookViewModel.bookId, (Uri) firstArg);
                    } catch (Throwable th) {
                        loaded = ResultKt.createFailure(th);
                    }
                    return !(loaded instanceof kotlin.Result.Failure) ? loaded : null;
                }
                case 1: {
                    ResultKt.throwOnFailure(value);
                    Uri uri = (Uri) firstArg;
                    if (uri != null) {
                        BookshelfViewModel bookshelfViewModel = (BookshelfViewModel) this.secondArg;
                        // The chapter coroutine is launched in the owner's scope, and thirdArg.invoke() runs
                        // right after the launch, without waiting for it. A null uri skips both.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(bookshelfViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterCoroutine(bookshelfViewModel, uri, null, 5));
                        ((Function0) thirdArg).invoke();
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(value);
                    Iterable iterable = (List) thirdArg;
                    PersonaViewModel personaViewModel = (PersonaViewModel) firstArg;
                    // Presizes the map from the persona count. collectionSizeOrDefault falls back
                    // to 10 when the Iterable is not a Collection, and results below 16 are raised
                    // to 16. For example, three personas give a capacity below 16, so the map
                    // starts at 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Map counts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // The LinkedHashMap keeps the personas in list order. Two personas with the
                    // same id share one key, and the later count overwrites the earlier one.
                    for (Persona persona : (Iterable<Persona>) iterable) {
                        Long personaId = Long.valueOf(persona.id);
                        Object count;
                        try {
                            // Each persona gets its own count query on the MemoryEntry box,
                            // filtered to entries whose personaId equals that persona's id. The
                            // finally block closes the query whether count succeeds or throws.
                            BoxStore store = (BoxStore) personaViewModel.dispatcher.get();
                            Query query = store.boxFor(MemoryEntry.class)
                                    .query(MemoryEntry_.personaId.equal(persona.id))
                                    .build();
                            try {
                                count = query.count();
                            } finally {
                                query.close();
                            }
                        } catch (Throwable th2) {
                            count = ResultKt.createFailure(th2);
                        }
                        // A failed store lookup or count is recorded as 0 rather than dropped, so
                        // every persona id in the list appears as a key in the result map.
                        if (count instanceof kotlin.Result.Failure) {
                            count = 0L;
                        }
                        counts.put(personaId, count);
                    }
                    return counts;
                }
                case 3: {
                    ResultKt.throwOnFailure(value);
                    Outcome result;
                    // The source function runs on the value held in secondArg. Any Exception goes
                    // through the firstArg function to build ErrorInfo for a DecodeException with
                    // a fixed message. OutOfMemoryError is wrapped separately, and other Errors
                    // are not caught and propagate.
                    try {
                        Object invoke = ((Function1) thirdArg).invoke(this.secondArg);
                        result = new SourceResult(invoke);
                    } catch (Exception e) {
                        ErrorInfo errorInfo = (ErrorInfo) ((Function1) firstArg).invoke(e);
                        result = new ErrorResult(new DecodeException("Decoding Error", errorInfo));
                    } catch (OutOfMemoryError e2) {
                        result = new ErrorResult(new OutOfMemoryWrapper(e2));
                    }
                    return result;
                }
                case 4: {
                    ResultKt.throwOnFailure(value);
                    // The MutableState holds a Set of back stack entries. An entry is marked
                    // transition-complete only when it is no longer on the navigator's back stack
                    // and is not in the excluded list. Entries still on the stack or excluded are
                    // left alone.
                    Iterable entries = (Iterable) (Set) ((MutableState) this.secondArg).getValue();
                    androidx.navigation.compose.DialogNavigator navigator = (androidx.navigation.compose.DialogNavigator) thirdArg;
                    androidx.compose.runtime.snapshots.SnapshotStateList excluded = (androidx.compose.runtime.snapshots.SnapshotStateList) firstArg;
                    for (androidx.navigation.NavBackStackEntry entry : (Iterable<androidx.navigation.NavBackStackEntry>) entries) {
                        if (!((List) navigator.getBackStack$navigation_compose_release().getValue()).contains(entry) && !excluded.contains(entry)) {
                            navigator.onTransitionComplete$navigation_compose_release(entry);
                        }
                    }
                    return unit;
                }
                case 5: {
                    ReadableResource candidate = (ReadableResource) firstArg;
                    ResultKt.throwOnFailure(value);
                    EpubDeobfuscator lookup2 = (EpubDeobfuscator) this.secondArg;
                    // Matches the captured resource URI against the encryption data. The algorithm
                    // string is read only when a match exists.
                    Encryption match = (Encryption) UrlMaps.find((UriWrapper) thirdArg, lookup2.encryptionData);
                    String str = null;
                    if (match != null) {
                        str = match.algorithm;
                    }
                    if (str == null || !lookup2.algorithm2length.containsKey(str)) {
                        return candidate;
                    }
                    return new DeobfuscatingResource(lookup2, candidate, str);
                }
                case 6: {
                    MutablePreferences editor = (MutablePreferences) this.secondArg;
                    ResultKt.throwOnFailure(value);
                    // Reads the current image settings from the preferences, hands them to the
                    // function in thirdArg, and writes every field of the returned settings back.
                    // The provider enum is stored by name(), and steps and scale are boxed as
                    // Integer and Float to match their keys.
                    ImageProviderSettings styleSnapshot = (ImageProviderSettings) ((Function1) thirdArg).invoke(ImageSettingsStore.read(editor));
                    editor.set(ImageSettingsStore.KIND, styleSnapshot.provider.name());
                    editor.set(ImageSettingsStore.FAMILY, styleSnapshot.baseUrl);
                    editor.set(ImageSettingsStore.WEIGHT, styleSnapshot.model);
                    editor.set(ImageSettingsStore.STYLE, styleSnapshot.size);
                    editor.set(ImageSettingsStore.VARIANT, styleSnapshot.negativePrompt);
                    editor.set(ImageSettingsStore.STRETCH, styleSnapshot.sampler);
                    editor.set(ImageSettingsStore.SIZE, Integer.valueOf(styleSnapshot.steps));
                    editor.set(ImageSettingsStore.LINE_HEIGHT, Float.valueOf(styleSnapshot.scale));
                    return unit;
                }
                case 7: {
                    ResultKt.throwOnFailure(value);
                    LibraryIndex importHost = (LibraryIndex) this.secondArg;
                    // thirdArg is the session id and firstArg is the section pattern. A missing
                    // session, or a pattern that yields no document, logs an error and returns
                    // null. Only a successful split stores the updated session and returns its id.
                    ImportSession find = importHost.sessions.getSession((String) thirdArg);
                    if (find != null) {
                        String pattern = (String) firstArg;
                        ParsedDocument doc2 = FontResolver.splitSections(find.content, new ParseConfig(pattern));
                        if (doc2 != null) {
                            ImportSession merge = ImportSession.withDocument(find, doc2);
                            importHost.sessions.update(merge);
                            return merge.getId();
                        }
                        Logger3.error("自定义正则未识别到章节，请检查表达式");
                    } else {
                        Logger3.error("导入会话已失效");
                    }
                    return null;
                }
                case 8: {
                    ResultKt.throwOnFailure(value);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.secondArg;
                    PointerInputScope progressSource = (PointerInputScope) thirdArg;
                    ProgressCallback progressCallback = (ProgressCallback) firstArg;
                    // With UNDISPATCHED, each ProgressTask starts running on the current thread up
                    // to its first suspension, so the first task has already begun before the
                    // second is launched. Both tasks use the receiver scope. Only the second Job
                    // is returned.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, start, new ProgressTask(progressSource, progressCallback, null, 1));
                    return BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, start, new ProgressTask(progressSource, progressCallback, null, 2));
                }
                case 9: {
                    ResultKt.throwOnFailure(value);
                    // Nothing happens for a null uri. The bookshelf route is navigated to only
                    // when the current route string differs from its path, so an already-open
                    // bookshelf is not pushed again.
                    if (((Uri) firstArg) != null) {
                        String currentRoute = (String) this.secondArg;
                        Route section = Route.Bookshelf;
                        if (!Intrinsics.areEqual(currentRoute, section.path)) {
                            ((NavHostController) thirdArg).navigate(section.path, new QueryFunction(8));
                        }
                    }
                    return unit;
                }
                case 10: {
                    ResultKt.throwOnFailure(value);
                    String str3 = (String) this.secondArg;
                    // Without a usable key no fetch is attempted. Only IOException and
                    // IllegalArgumentException from the fetch become ModelListFailed values; anything
                    // else is rethrown.
                    if (str3 != null && !StringsKt.isBlank(str3)) {
                        try {
                            AiProviderEntity aiProviderEntity = (AiProviderEntity) thirdArg;
                            // The adapter picks the fetch routine: the OpenRouter routine for that
                            // adapter and the standard routine for every other adapter.
                            if (aiProviderEntity.adapter == openRouter) {
                                return ((ScopeHolder) firstArg).fetchOpenRouter(aiProviderEntity, str3);
                            }
                            return ((ScopeHolder) firstArg).fetchStandard(aiProviderEntity, str3);
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                return new ModelListFailed("网络不可用或服务地址无法访问");
                            }
                            if (e instanceof IllegalArgumentException) {
                                return new ModelListFailed("Base URL 格式不正确");
                            }
                            throw e;
                        }
                    }
                    return new ModelListFailed("尚未保存 API Key");
                }
                case 11: {
                    ResultKt.throwOnFailure(value);
                    Response response;
                    try {
                        // Any throwable from the blocking execute is converted by
                        // HttpErrors.wrapError and thrown. On that path no response exists, so
                        // there is nothing to close.
                        response = ((OkHttpClient) this.secondArg).newCall((Request) thirdArg).execute();
                    } catch (Throwable th3) {
                        throw HttpErrors.wrapError(th3);
                    }
                    Headers headers = response.headers();
                    ResponseBody responseBody = response.body();
                    AudioResult audioResult;
                    try {
                        if (!response.isSuccessful()) {
                            // A non-success status reads the whole body as a string, passes it
                            // through BodyReader.read, and throws an HTTP error carrying the
                            // status code. The outer catch then closes the response.
                            throw HttpErrors.httpError(response.code(), BodyReader.read(responseBody.string()));
                        }
                        long length = responseBody.contentLength();
                        // A negative length skips this early check. The cap is 30 × 1024 × 1024 =
                        // 31457280 bytes. ImageDownloader.readAllBytes gets the same message for the streamed
                        // read, so a body with no declared length still goes through that call.
                        if (length >= 0 && length > 31457280L) {
                            throw new IllegalArgumentException("生成语音超过 30 MB，已取消缓存");
                        }
                        InputStream byteStream = responseBody.source().inputStream();
                        byte[] bytes;
                        try {
                            bytes = ImageDownloader.readAllBytes(byteStream, "生成语音超过 30 MB，已取消缓存");
                        } catch (Throwable th4) {
                            // On failure the stream is passed to CloseableKt.closeFinally with the throwable, and
                            // that throwable is rethrown. On success the stream is closed directly
                            // below, so each path handles the stream exactly once.
                            CloseableKt.closeFinally(byteStream, th4);
                            throw th4;
                        }
                        byteStream.close();
                        // A successful response with a zero-byte body is rejected with
                        // EmptyAudioException instead of being returned as empty audio.
                        if (bytes.length == 0) {
                            throw new EmptyAudioException();
                        }
                        // Headers.get returns null for an absent header, so the content type and
                        // generation id in the result may be null. Only the byte array is sure to
                        // be non-empty.
                        audioResult = new AudioResult(headers.get("Content-Type"), headers.get("X-Generation-Id"), bytes);
                    } catch (Throwable th5) {
                        // The same pattern applies to the response. Any failure from the status
                        // check, the size check or the read reaches CloseableKt.closeFinally with the response before
                        // it is rethrown.
                        CloseableKt.closeFinally(response, th5);
                        throw th5;
                    }
                    response.close();
                    return audioResult;
                }
                case 12: {
                    ResultKt.throwOnFailure(value);
                    TempFileFactory imageStore = (TempFileFactory) thirdArg;
                    Object path;
                    File file = null;
                    try {
                        // The temp file is created before the input stream is opened, so every
                        // failing path after this point must delete it. The null-stream branch and
                        // the outer catch both do so.
                        file = imageStore.createTempFile("img");
                        InputStream openInputStream = imageStore.context.getContentResolver().openInputStream((Uri) firstArg);
                        if (openInputStream == null) {
                            file.delete();
                            path = null;
                        } else {
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    // Copies with an 8192-byte buffer. The output stream is closed
                                    // before the input stream, and each stream is closed once
                                    // whether the copy succeeds or throws.
                                    ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                                } catch (Throwable th6) {
                                    CloseableKt.closeFinally(fileOutputStream, th6);
                                    throw th6;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th7) {
                                CloseableKt.closeFinally(openInputStream, th7);
                                throw th7;
                            }
                            openInputStream.close();
                            path = file.getAbsolutePath();
                        }
                    } catch (Throwable th8) {
                        if (file != null) {
                            file.delete();
                        }
                        // Any throwable, including a failure to create the temp file (when file is
                        // still null), becomes a Result failure and is mapped to null below.
                        // Callers therefore see null both for a missing stream and for an error.
                        path = ResultKt.createFailure(th8);
                    }
                    return !(path instanceof kotlin.Result.Failure) ? path : null;
                }
                case 13: {
                    AiProviderEntity aiProviderEntity2 = (AiProviderEntity) thirdArg;
                    ResultKt.throwOnFailure(value);
                    String str4 = (String) this.secondArg;
                    // A null key, or one blank by StringsKt.isBlank, returns the missing-key failure
                    // without building or sending any request.
                    if (str4 != null && !StringsKt.isBlank(str4)) {
                        // The request is built inside the try: a Base URL that OkHttp cannot parse
                        // throws IllegalArgumentException from url(), reported as a bad Base URL.
                        try {
                        // Trailing slashes are stripped once, so the paths appended below never
                        // double a slash. For example, a base ending in /v1/ becomes one ending in
                        // /v1, and the bearer branch then requests that base plus /models.
                        String baseUrl = StringsKt.trimEnd(aiProviderEntity2.baseUrl, '/');
                        ApiAdapter apiAdapter = aiProviderEntity2.adapter;
                        Request.Builder requestBuilder;
                        // The OpenRouter branch sets only the URL and the Authorization header.
                        // The Accept header, the custom headers and the create(null, "GET") call are
                        // added in the other branch only.
                        if (apiAdapter == openRouter) {
                            requestBuilder = new Request.Builder();
                            requestBuilder.url(baseUrl + "/models?output_modalities=all&limit=1");
                            requestBuilder.header("Authorization", "Bearer ".concat(str4));
                        } else {
                            // The stored apiFormat is converted to a ModelName and discarded when
                            // the adapter's supported list does not contain it. The fallback then
                            // picks a format from the adapter's ordinal: 3 gets CLAUDE, 4 gets
                            // GEMINI, and 0, 1, 2, 5 and 6 get OPENAI. Any other ordinal throws
                            // NoWhenBranchMatchedException, which is neither an IOException nor an
                            // IllegalArgumentException and so is rethrown below.
                            ModelName modelName = ModelName.fromName(aiProviderEntity2.apiFormat);
                            apiAdapter.getClass();
                            if (!ProviderFormats.getSupportedProviders(apiAdapter).contains(modelName)) {
                                modelName = null;
                            }
                            if (modelName == null) {
                                switch (apiAdapter.ordinal()) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 5:
                                    case 6:
                                        modelName = ModelName.OPENAI;
                                        break;
                                    case 3:
                                        modelName = ModelName.CLAUDE;
                                        break;
                                    case 4:
                                        modelName = ModelName.GEMINI;
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                            }
                            // ModelName ordinals 0 and 1 share the bearer-token request to the
                            // base plus /models. Ordinal 2 sends an x-api-key header with a fixed
                            // version header, ordinal 3 sends an x-goog-api-key header, and any
                            // other ordinal throws.
                            int ordinal = modelName.ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        requestBuilder = new Request.Builder();
                                        // Both version suffixes are removed before /v1beta/models
                                        // is appended. A base ending in /v1 loses that suffix, and
                                        // a base already ending in /v1beta loses it first, so both
                                        // end in a single /v1beta/models.
                                        requestBuilder.url(StringsKt.removeSuffix(StringsKt.removeSuffix(baseUrl, "/v1beta"), "/v1").concat("/v1beta/models"));
                                        requestBuilder.header("x-goog-api-key", str4);
                                    } else {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                } else {
                                    requestBuilder = new Request.Builder();
                                    // A base ending in /v1 loses it before /v1/models is added, so
                                    // a base with or without the version produces the same URL.
                                    requestBuilder.url(StringsKt.removeSuffix(baseUrl, "/v1").concat("/v1/models"));
                                    requestBuilder.header("x-api-key", str4);
                                    requestBuilder.header("anthropic-version", "2023-06-01");
                                }
                            } else {
                                requestBuilder = new Request.Builder();
                                requestBuilder.url(baseUrl + "/models");
                                requestBuilder.header("Authorization", "Bearer ".concat(str4));
                            }
                            requestBuilder.header("Accept", "application/json");
                            // Custom headers parsed from the provider's extraJson are applied
                            // after Accept. Request.Builder.header replaces any existing value of
                            // the same name, so an extra header can override Accept or the key
                            // header set above.
                            for (Map.Entry entry : (Set<Map.Entry>) Parsing.parse(aiProviderEntity2.extraJson).headers.entrySet()) {
                                requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
                            }
                            requestBuilder.method("GET", null);
                        }
                        Request request = requestBuilder.build();
                            OkHttpClient httpClient = ((ChatRepository) firstArg).httpClient;
                            Response response2 = httpClient.newCall(request).execute();
                            Object outcome;
                            try {
                                // Any 2xx status counts as success. 401 and 403 share one failure
                                // message and 429 has its own. Any other status, such as 500, gets
                                // a message that embeds the code, giving HTTP 500 in the text.
                                if (response2.isSuccessful()) {
                                    outcome = ConnectionSuccess.INSTANCE;
                                } else {
                                    int i = response2.code();
                                    if (i == 401 || i == 403) {
                                        outcome = new ConnectionFailure("API Key 无效或无权限");
                                    } else if (i == 429) {
                                        outcome = new ConnectionFailure("请求过于频繁，请稍后再试");
                                    } else {
                                        outcome = new ConnectionFailure("连接失败（HTTP " + i + "）");
                                    }
                                }
                            } catch (Throwable th9) {
                                CloseableKt.closeFinally(response2, th9);
                                throw th9;
                            }
                            // On success the response is closed here; on failure closeFinally
                            // closes it. Either way it is closed once on every path that got past
                            // execute.
                            response2.close();
                            return outcome;
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                return new ConnectionFailure("网络不可用或服务地址无法访问");
                            }
                            if (e instanceof IllegalArgumentException) {
                                return new ConnectionFailure("Base URL 格式不正确");
                            }
                            throw e;
                        }
                    }
                    return new ConnectionFailure("尚未保存 API Key");
                }
                case 14: {
                    androidx.compose.runtime.MutableIntState revision = (androidx.compose.runtime.MutableIntState) firstArg;
                    ResultKt.throwOnFailure(value);
                    ListHolder listHolder = (ListHolder) this.secondArg;
                    List list = (List) thirdArg;
                    // Equality, not identity, decides whether to update: an equal list leaves the
                    // holder untouched and the revision unchanged. On a change, the holder is
                    // marked dirty, invalidated from index 0, and the revision counter goes up by
                    // one so readers of that state see a new value.
                    if (!Intrinsics.areEqual(listHolder.items, list)) {
                        listHolder.items = list;
                        listHolder.dirty = true;
                        listHolder.invalidate(0);
                        revision.setIntValue(revision.getIntValue() + 1);
                    }
                    return unit;
                }
                case 15: {
                    ResultKt.throwOnFailure(value);
                    ListHolder listHolder = (ListHolder) this.secondArg;
                    Filter filter = (Filter) thirdArg;
                    androidx.compose.runtime.MutableIntState revision = (androidx.compose.runtime.MutableIntState) firstArg;
                    // Same rule as the list case, keyed on the filter: an equal filter changes
                    // nothing.
                    if (!Intrinsics.areEqual(listHolder.filter, filter)) {
                        listHolder.filter = filter;
                        listHolder.dirty = true;
                        listHolder.invalidate(0);
                        revision.setIntValue(revision.getIntValue() + 1);
                    }
                    return unit;
                }
                case 16: {
                    MutablePreferences editor2 = (MutablePreferences) this.secondArg;
                    ResultKt.throwOnFailure(value);
                    // Decodes the stored custom-theme JSON into the current list of themes.
                    Iterable entries = Entries.decode((String) editor2.get(SettingsKeys.CUSTOM_THEMES));
                    kotlin.jvm.internal.Ref.LongRef counterRef = (kotlin.jvm.internal.Ref.LongRef) thirdArg;
                    // A counter of 0 means no id has been assigned yet, so the id is computed once
                    // and kept in the shared LongRef, and a rerun with the same ref reuses it. For
                    // example, stored ids 2, 5 and 3 give 6, and an empty list gives 1.
                    if (counterRef.element == 0L) {
                        // Next id is one past the highest stored sequence.
                        Long maxSequence = null;
                        Iterator it4 = entries.iterator();
                        if (it4.hasNext()) {
                            long max = ((CustomReaderTheme) it4.next()).id;
                            while (it4.hasNext()) {
                                long next = ((CustomReaderTheme) it4.next()).id;
                                if (max < next) {
                                    max = next;
                                }
                            }
                            maxSequence = max;
                        }
                        counterRef.element = (maxSequence != null ? maxSequence.longValue() : 0L) + 1L;
                    }
                    // Dropping any theme that already has the chosen id makes a rerun replace that
                    // theme rather than add a second copy. The new entry, built from firstArg's
                    // name and three colours, is appended at the end.
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : entries) {
                        if (((CustomReaderTheme) next2).id != counterRef.element) {
                            arrayList2.add(next2);
                        }
                    }
                    CustomReaderTheme textSelection2 = (CustomReaderTheme) firstArg;
                    long j3 = counterRef.element;
                    String str6 = textSelection2.name;
                    int i2 = textSelection2.backgroundColor;
                    int i3 = textSelection2.textColor;
                    int i4 = textSelection2.accentColor;
                    List<CustomReaderTheme> updated = CollectionsKt.plus(arrayList2, new CustomReaderTheme(j3, str6, i2, i3, i4));
                    editor2.set(SettingsKeys.CUSTOM_THEMES, Entries.json.encodeToString(Entries.serializer, updated));
                    // The saved theme also becomes the selected one, under the same id.
                    editor2.set(SettingsKeys.SELECTED_CUSTOM_THEME_ID, Long.valueOf(counterRef.element));
                    return unit;
                }
                default: {
                    MutablePreferences editor3 = (MutablePreferences) this.secondArg;
                    ResultKt.throwOnFailure(value);
                    // Same read, transform and write pattern as the image settings case, applied
                    // to the TTS settings. Enums are stored by name(), and numeric fields are
                    // boxed to the Float or Integer type each key holds.
                    TtsSettings typefaceSnapshot = (TtsSettings) ((Function1) thirdArg).invoke(TtsSettingsStore.read(editor3));
                    editor3.set(TtsSettingsStore.KIND, typefaceSnapshot.engineType.name());
                    editor3.set(TtsSettingsStore.FAMILY, typefaceSnapshot.engineName);
                    editor3.set(TtsSettingsStore.WEIGHT, typefaceSnapshot.systemLanguage);
                    editor3.set(TtsSettingsStore.SIZE, Float.valueOf(typefaceSnapshot.systemRate));
                    editor3.set(TtsSettingsStore.SPACING, Float.valueOf(typefaceSnapshot.systemPitch));
                    editor3.set(TtsSettingsStore.VARIANT, typefaceSnapshot.aiBaseUrl);
                    editor3.set(TtsSettingsStore.STRETCH, Float.valueOf(typefaceSnapshot.aiSpeed));
                    editor3.set(TtsSettingsStore.LINE_HEIGHT, Float.valueOf(typefaceSnapshot.aiVolume));
                    editor3.set(TtsSettingsStore.SLANT, Integer.valueOf(typefaceSnapshot.aiPitch));
                    editor3.set(TtsSettingsStore.DECORATION, typefaceSnapshot.apiType.name());
                    editor3.set(TtsSettingsStore.ALIGN, typefaceSnapshot.aiGroupId);
                    editor3.set(TtsSettingsStore.LIGATURE, typefaceSnapshot.aiModel);
                    editor3.set(TtsSettingsStore.FLAGS, typefaceSnapshot.aiVoice);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uri-first constructor used by cases 1 and 9. The Uri goes to firstArg, and the other two
     * values go to secondArg and thirdArg in order.
     */
    public SuspendTaskRunner(Uri uri, Object secondArg, Object thirdArg, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.firstArg = uri;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * secondArg stays null here. create assigns it right after construction for the cases that use this
     * constructor.
     */
    public SuspendTaskRunner(Object thirdArg, Object firstArg, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * Constructor whose parameter order follows the secondArg, thirdArg, firstArg layout that
     * create uses for the cases capturing three values.
     */
    public SuspendTaskRunner(Object secondArg, Object thirdArg, Object firstArg, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), which
        // never completes normally.
        throw (T) thrown;
    }
}
