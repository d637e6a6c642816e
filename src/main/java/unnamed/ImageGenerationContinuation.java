/*
 * Packs twenty-one small coroutine blocks into one class, selected by label: HTTP image fetches
 * capped at 30 MB, byte reads from files and content URIs, cache and temp-file writes, preference
 * edits, publishing a job into a shared slot, lifecycle observer registration, and two blocking
 * bridges. A caller builds a template with one of the two constructors; invoke then asks create
 * for a copy bound to a fresh continuation and runs the copy's invokeSuspend with Unit. Depending
 * on label, create either keeps the stored receiver or takes the first object passed to invoke as
 * the receiver. Each branch calls ResultKt.throwOnFailure before its work, and any throwable
 * leaves unchecked.
 */
package unnamed;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.LongRange;
import androidx.lifecycle.Lifecycle;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.core.State;
import androidx.datastore.core.Data;
import com.brimetec.reader.core.datastore.ReaderFont;
import com.brimetec.reader.core.datastore.ReaderTheme;
import com.brimetec.reader.core.datastore.PageTurnAnimation;
import com.brimetec.reader.core.datastore.ShelfLayout;
import com.brimetec.reader.ui.theme.ThemeMode;
import com.brimetec.reader.ui.theme.AccentPreset;

/**
 * invoke never runs the template itself, only a copy from create, so one template can be invoked
 * many times without its fields being changed.
 */
public final class ImageGenerationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction; invoke, create and invokeSuspend all switch on it, so adding a block
     * needs a case in all three, and any value above 19 falls to the default branch, whose copy
     * create labels 20.
     */
    public final int label;
    /**
     * Not final because the second constructor leaves it null and create assigns it right after;
     * for labels 0, 3, 4, 5 and 8 to 12 it comes from the first constructor instead.
     */
    public Object receiver;
    /**
     * Per-label input, cast in each branch to the type that label expects, such as a range, a byte
     * array, a request, a URI, a preference value or a block.
     */
    public final Object argument;

    /**
     * Used for labels whose receiver is fixed up front. The other constructor leaves receiver for
     * create to fill from the incoming object.
     */
    public ImageGenerationContinuation(Object receiver, Object argument, Continuation continuation, int i) {
        // Arity 2 matches the two parameters of invoke.
        super(2, continuation);
        this.label = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Each call builds a fresh instance through create and runs it with unit. Labels 7 and 12 to 19
        // discard the result and return unit.
        final int label = this.label;
        Unit unit = Unit.INSTANCE;

        switch (label) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // The first object is passed to create, but for this label create ignores it and
                // copies the stored receiver.
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 2: {
                State valueHolder = (State) obj;
                // Label 2 receives a State rather than a scope; it becomes the receiver compared
                // against the stored Data in invokeSuspend.
                return ((ImageGenerationContinuation) create(valueHolder, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 12: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                MutablePreferences prefsEditor = (MutablePreferences) obj;
                ((ImageGenerationContinuation) create(prefsEditor, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                MutablePreferences prefsEditor = (MutablePreferences) obj;
                ((ImageGenerationContinuation) create(prefsEditor, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                MutablePreferences prefsEditor = (MutablePreferences) obj;
                ((ImageGenerationContinuation) create(prefsEditor, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                MutablePreferences prefsEditor = (MutablePreferences) obj;
                ((ImageGenerationContinuation) create(prefsEditor, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                MutablePreferences prefsEditor = (MutablePreferences) obj;
                ((ImageGenerationContinuation) create(prefsEditor, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                MutablePreferences prefsEditor = (MutablePreferences) obj;
                ((ImageGenerationContinuation) create(prefsEditor, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                MutablePreferences prefsEditor = (MutablePreferences) obj;
                ((ImageGenerationContinuation) create(prefsEditor, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Labels above 19 land here and, like labels 1 and 6, return the block's value.
                return ((ImageGenerationContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final int label = this.label;

        // Labels 0, 3, 4, 5 and 8 to 12 copy both stored fields and ignore obj; the others take
        // obj as receiver, which is the scope for 1, 6, 7 and 20 and the State or
        // MutablePreferences from invoke for 2 and 13 to 19.
        switch (label) {
            case 0: {
                // The casts run at copy time, so a template built with the wrong receiver or
                // argument type fails here with ClassCastException, before invokeSuspend starts.
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((RangeLoader) this.receiver, (LongRange) this.argument, continuation, 0);
                return function2;
            }
            case 1: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(1, continuation, (SharedStateHolder) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 2: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(2, continuation, (State) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 3: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((FileResource) this.receiver, (LongRange) this.argument, continuation, 3);
                return function2;
            }
            case 4: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((ImageGenViewModel) this.receiver, (byte[]) this.argument, continuation, 4);
                return function2;
            }
            case 5: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((LibraryIndex) this.receiver, (String) this.argument, continuation, 5);
                return function2;
            }
            case 6: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(6, continuation, (Function0) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 7: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(7, continuation, (LifecycleCoroutineScopeImpl) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 8: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((ApiClient) this.receiver, (Request) this.argument, continuation, 8);
                return function2;
            }
            case 9: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((ImageDownloader) this.receiver, (Request) this.argument, continuation, 9);
                return function2;
            }
            case 10: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((TempFileFactory) this.receiver, (byte[]) this.argument, continuation, 10);
                return function2;
            }
            case 11: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((ContentReader) this.receiver, (Uri) this.argument, continuation, 11);
                return function2;
            }
            case 12: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation((RequestViewModel) this.receiver, (ReaderAiRequest) this.argument, continuation, 12);
                return function2;
            }
            case 13: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(13, continuation, (AccentPreset) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 14: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(14, continuation, (Long) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 15: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(15, continuation, (ReaderFont) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 16: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(16, continuation, (PageTurnAnimation) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 17: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(17, continuation, (ShelfLayout) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 18: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(18, continuation, (ReaderTheme) this.argument);
                function2.receiver = obj;
                return function2;
            }
            case 19: {
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(19, continuation, (ThemeMode) this.argument);
                function2.receiver = obj;
                return function2;
            }
            default: {
                // The copy is always labelled 20, whatever out-of-range label the template held,
                // so it also takes the default branch of invokeSuspend.
                ImageGenerationContinuation function2 = new ImageGenerationContinuation(20, continuation, (Function2) this.argument);
                function2.receiver = obj;
                return function2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // No branch returns a suspension marker; each runs straight through to a value or a
            // throw, so no resume state is kept between calls.
            final int label = this.label;
            Unit unit = Unit.INSTANCE;
            switch (label) {
                case 0: {
                    // With the Unit that invoke passes this does nothing; a failed result would be
                    // rethrown before any work.
                    ResultKt.throwOnFailure(obj);
                    // Whatever load returns becomes this coroutine's result.
                    return ((RangeLoader) this.receiver).load((LongRange) this.argument);
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    SharedStateHolder holder = (SharedStateHolder) this.argument;
                    // Taking and clearing pending before the launch hands the previous value,
                    // possibly null, to the new CursorBlink.
                    Job pending = (Job) holder.reference.getAndSet(null);
                    AtomicReference pendingRef = holder.reference;
                    // Launched with DEFAULT start, so the new job may already be running before
                    // the loop below stores it.
                    Job job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CursorBlink(pending, holder));
                    boolean done = false;
                    // Publish the new job unless another one was stored meanwhile.
                    while (true) {
                        // Returns true once this job is stored into the empty slot and false when
                        // a different job already sits there; only a failed swap that then reads
                        // null again loops back.
                        if (pendingRef.compareAndSet(null, job)) {
                            done = true;
                        } else if (pendingRef.get() == null) {
                            continue;
                        }
                        return done;
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    State valueHolder = (State) this.receiver;
                    // A receiver that is not a Data gives false. Equal versions count as true
                    // (dropWhile: skip cached states not newer than the start state, a Data).
                    boolean result = (valueHolder instanceof Data) && ((Data) valueHolder).getVersion() <= ((Data) this.argument).getVersion();
                    return result;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    FileResource fileResource = (FileResource) this.receiver;
                    try {
                        // Read failures come back as a value rather than a throw: SourceResult on
                        // success, ErrorResult otherwise.
                        byte[] bytes = fileResource.readBytes((LongRange) this.argument);
                        return new SourceResult(bytes);
                    } catch (FileNotFoundException e) {
                        return new ErrorResult(new ReadError(new FileAccessException(e)));
                    } catch (SecurityException e2) {
                        return new ErrorResult(new ReadError(new FileAccessException(e2)));
                    } catch (IOException e3) {
                        return new ErrorResult(new ReadError(new FileAccessException(e3)));
                    } catch (Exception e4) {
                        return new ErrorResult(new ReadError(new FileAccessException(e4)));
                    } catch (OutOfMemoryError e5) {
                        // OutOfMemoryError goes into ReadError directly, without
                        // FileAccessException; other Errors are not caught here and reach the
                        // outer rethrow.
                        return new ErrorResult(new ReadError(e5));
                    }
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    ImageGenViewModel viewModel = (ImageGenViewModel) this.receiver;
                    // Images go under a fixed subdirectory of the app cache directory.
                    File cacheDir = new File(viewModel.context.getCacheDir(), "image-api-test");
                    // The result of mkdirs is ignored; if the directory cannot be made, writeBytes
                    // below throws instead.
                    cacheDir.mkdirs();
                    // listFiles returns null when the path is not a readable directory, hence the
                    // null check before the cleanup.
                    File[] files = cacheDir.listFiles();
                    if (files != null) {
                        int length = files.length;
                        int i = 0;
                        while (i < length) {
                            // Earlier files are deleted so that the folder ends up holding just
                            // the new image; failed deletes are ignored, and a non-empty
                            // subdirectory stays because delete does not recurse.
                            files[i].delete();
                            i++;
                        }
                    }
                    // Two calls in the same millisecond produce the same name, and the second
                    // write replaces the first file.
                    File outputFile = new File(cacheDir, "test-" + System.currentTimeMillis() + ".png");
                    FilesKt.writeBytes(outputFile, (byte[]) this.argument);
                    // The caller gets the absolute path of the written file, not its bytes.
                    return outputFile.getAbsolutePath();
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    // A missing session makes this branch return null instead of throwing; a found
                    // one yields session.snapshot().
                    ImportSession session = ((LibraryIndex) this.receiver).sessions.getSession((String) this.argument);
                    return session != null ? session.snapshot() : null;
                }
                case 6: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext context = coroutineScope.getCoroutineContext();
                    Function0 block = (Function0) this.argument;
                    // Runs the block on this thread, interruptible through the scope's job.
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleThreadState state = new InterruptibleThreadState();
                        // JobKt.getJob throws IllegalStateException when the scope's context has
                        // no Job, so this label needs a scope that carries one.
                        state.o = JobKt.invokeOnCompletion(JobKt.getJob(context), true, state);

                        while (true) {
                            Unsafe unsafe = ko.a;
                            long stateOffset = InterruptibleThreadState.p;
                            int currentState = unsafe.getIntVolatile(state, stateOffset);
                            // Values 0, 2 and 3 let the block run. Any other value goes to InterruptibleThreadState.p.
                            if (currentState != 0) {
                                if (currentState != 2 && currentState != 3) {
                                    InterruptibleThreadState.p(currentState);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, stateOffset, currentState, 0)) {
                                continue;
                            }
                            try {
                                // The block's own return value becomes the coroutine's result; the
                                // finally below runs whether it returns or throws.
                                return block.invoke();
                            } finally {
                                state.o();
                            }
                        }
                    } catch (InterruptedException ie) {
                        // The interrupt is turned into a CancellationException that keeps the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(ie);
                    }
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl holder = (LifecycleCoroutineScopeImpl) this.argument;
                    // The lifecycle is taken from the holder itself, so both the observer and the
                    // cancel below concern that holder's lifecycle.
                    Lifecycle lifecycle = holder.getLifecycle$lifecycle_common();
                    // Enum order is used here: the holder is added only when the lifecycle state
                    // is INITIALIZED or later. Otherwise JobKt.cancel is called on the scope's context.
                    boolean isAtLeastInitialized = lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0;
                    if (isAtLeastInitialized) {
                        lifecycle.addObserver(holder);
                    } else {
                        // Cancels the job in the scope's context with no cause.
                        JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    Response response;

                    try {
                        OkHttpClient httpClient = ((ApiClient) this.receiver).httpClient;
                        // execute runs the call synchronously on the calling thread; a failure
                        // from building or executing the call, I/O included, propagates through
                        // HttpErrors.wrapError.
                        response = httpClient.newCall((Request) this.argument).execute();
                    } catch (Throwable throwable) {
                        throw HttpErrors.wrapError(throwable);
                    }

                    // Rejects JSON replies and bodies over 30 MB.
                    byte[] responseBytes;
                    try {
                        ResponseBody body = response.body();
                        // On an unsuccessful status, the body text and the status code go to
                        // HttpErrors.httpError.
                        if (!response.isSuccessful()) {
                            // body.string() consumes the body; its text goes through
                            // BodyReader.read before being thrown with the status code.
                            String errorBody = BodyReader.read(body.string());
                            throw HttpErrors.httpError(response.code(), errorBody);
                        }

                        String contentType = response.headers().get("Content-Type");
                        if (contentType == null) {
                            // A missing header is treated as empty, so the JSON check below finds
                            // no match.
                            contentType = "";
                        }

                        // The match ignores case, so both application/json and Application/JSON
                        // count; such a reply is treated as an error message, never as image data.
                        if (StringsKt.contains(contentType, "json", true)) {
                            String errorBody = BodyReader.read(body.string());
                            // When BodyReader.read yields null, a fixed message replaces it.
                            if (errorBody == null) {
                                errorBody = "NovelAI 返回了非图片响应";
                            }
                            throw new ImageGenException(errorBody);
                        }

                        long contentLength = body.contentLength();
                        // 31457280 is 30 × 1024 × 1024. A declared length over the cap rejects the
                        // reply before reading; -1, meaning unknown length, skips this check.
                        if (contentLength >= 0L && contentLength > 31457280L) {
                            throw new IllegalArgumentException("生成图片超过 30 MB，已取消保存");
                        }

                        responseBytes = body.bytes();
                        // A body with no declared length is only caught here, after it has been
                        // read fully into memory.
                        if (responseBytes.length > 31457280) {
                            throw new IllegalArgumentException("生成图片超过 30 MB，已取消保存");
                        }
                    } catch (Throwable t) {
                        // On any failure the response goes to CloseableKt.closeFinally together with the throwable
                        // before it propagates. On success it is closed below.
                        try {
                            throw t;
                        } finally {
                            // closeFinally closes the response and, if closing also fails,
                            // attaches that failure as suppressed to t before t propagates.
                            CloseableKt.closeFinally(response, t);
                        }
                    }
                    // The success path closes explicitly, because the catch above only runs on
                    // failure.
                    response.close();
                    return responseBytes;
                }
                case 9: {
                    ImageDownloader downloader = (ImageDownloader) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    Response response;

                    try {
                        response = downloader.client.newCall((Request) this.argument).execute();
                    } catch (Throwable throwable) {
                        // Failures from the call itself are wrapped exactly as in label 8.
                        throw HttpErrors.wrapError(throwable);
                    }

                    byte[] bytes;
                    try {
                        if (!response.isSuccessful()) {
                            // Unlike label 8, the error body is not read; a fixed message goes
                            // with the status code.
                            throw HttpErrors.httpError(response.code(), "下载生成图片失败");
                        }

                        ResponseBody body = response.body();
                        long contentLength = body.contentLength();
                        // Same 30 MB cap on the declared length as label 8; an unknown length of
                        // -1 passes on to the streamed read.
                        if (contentLength >= 0L && contentLength > 31457280L) {
                            throw new IllegalArgumentException("生成图片超过 30 MB，已取消保存");
                        }

                        InputStream sourceStream = body.source().inputStream();
                        try {
                            // The stream and the size-limit message are handed to
                            // ImageDownloader.readAllBytes, which does the actual read.
                            bytes = ImageDownloader.readAllBytes(sourceStream, "生成图片超过 30 MB，已取消保存");
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } finally {
                                // The stream is closed here first, then the outer handler closes
                                // the response.
                                CloseableKt.closeFinally(sourceStream, t);
                            }
                        }
                        sourceStream.close();
                        // An empty body counts as a failure even when the status was successful.
                        if (bytes.length == 0) {
                            throw new ImageGenException();
                        }
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(response, t);
                        }
                    }
                    response.close();
                    return bytes;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    // Location and name come from the factory; only the png extension is chosen
                    // here.
                    File tempFile = ((TempFileFactory) this.receiver).createTempFile("png");
                    FilesKt.writeBytes(tempFile, (byte[]) this.argument);
                    // Returns the absolute path of the temp file holding the bytes.
                    return tempFile.getAbsolutePath();
                }
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    ContentReader reader = (ContentReader) this.receiver;
                    Uri uri = (Uri) this.argument;
                    byte[] result = null;
                    // openInputStream can throw, for example FileNotFoundException, and that
                    // escapes unchanged; a null stream makes the branch return null, not an empty
                    // array.
                    InputStream stream = reader.context.getContentResolver().openInputStream(uri);
                    if (stream != null) {
                        try {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            // Reads in 64 KiB chunks.
                            byte[] buffer = new byte[65536];
                            int totalBytes = 0;
                            while (true) {
                                int bytesRead = stream.read(buffer);
                                if (bytesRead < 0) {
                                    result = out.toByteArray();
                                    break;
                                }
                                totalBytes += bytesRead;
                                // 20971520 is 20 × 1024 × 1024. The total is checked before the
                                // chunk is written, so 320 full chunks, exactly 20971520 bytes,
                                // still pass and one more byte throws.
                                if (totalBytes > 20971520) {
                                    throw new IllegalStateException("文件超过 20MB，不像角色卡");
                                }
                                out.write(buffer, 0, bytesRead);
                            }
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(stream, t);
                            }
                        }
                        // The success path closes the stream explicitly, because the catch above
                        // only runs on failure.
                        stream.close();
                    }
                    return result;
                }
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    RequestViewModel viewModel = (RequestViewModel) this.receiver;
                    ReaderAiRequest newRequest = (ReaderAiRequest) this.argument;
                    // Compared by identity, so an equal but distinct request still resets
                    // everything, while passing the same object again does nothing.
                    if (viewModel.getTarget() != newRequest) {
                        viewModel.setTarget(newRequest);
                        // Both earlier jobs are cancelled before the new state is published and
                        // new work is launched, so they are told to stop before work for the new
                        // request starts.
                        Job prevSearch = viewModel.getSearchJob();
                        if (prevSearch != null) {
                            prevSearch.cancel(null);
                        }
                        Job prevProgress = viewModel.getRetryJob();
                        if (prevProgress != null) {
                            prevProgress.cancel(null);
                        }
                        // The UI state is replaced with a fresh ReaderAiUiState built from the new
                        // request.
                        viewModel.getState().setValue(new ReaderAiUiState(newRequest, 254));
                        // The new work runs in the view model's scope and is cancelled when that
                        // scope is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportSuspendLambda(viewModel, newRequest, null, 16));
                    }
                    return unit;
                }
                case 13: {
                    MutablePreferences editor = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    AccentPreset colorItem = (AccentPreset) this.argument;
                    // Stores the enum constant's name, so renaming a constant changes what gets
                    // saved.
                    editor.set(SettingsKeys.ACCENT_PRESET, colorItem.name());
                    // CUSTOM_ACCENT is removed in the same edit, so both keys change together.
                    editor.remove(SettingsKeys.CUSTOM_ACCENT);
                    return unit;
                }
                case 14: {
                    final Preferences.Key key = SettingsKeys.ACTIVE_PERSONA_ID;
                    MutablePreferences editor = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    Long value = (Long) this.argument;
                    // null clears the key instead of storing a value.
                    if (value == null) {
                        editor.remove(key);
                    } else {
                        editor.set(key, value);
                    }
                    return unit;
                }
                case 15: {
                    MutablePreferences editor = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    int flags = SettingsKeys.$stable;
                    ReaderFont chapter = (ReaderFont) this.argument;
                    // Stored by enum name, as in label 13; labels 16, 17 and 19 do the same for
                    // their keys.
                    editor.set(SettingsKeys.READER_FONT, chapter.name());
                    return unit;
                }
                case 16: {
                    MutablePreferences editor = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    int flags = SettingsKeys.$stable;
                    PageTurnAnimation theme = (PageTurnAnimation) this.argument;
                    editor.set(SettingsKeys.PAGE_TURN_ANIMATION, theme.name());
                    return unit;
                }
                case 17: {
                    MutablePreferences editor = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    int flags = SettingsKeys.$stable;
                    ShelfLayout item = (ShelfLayout) this.argument;
                    editor.set(SettingsKeys.SHELF_LAYOUT, item.name());
                    return unit;
                }
                case 18: {
                    MutablePreferences editor = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    ReaderTheme note = (ReaderTheme) this.argument;
                    editor.set(SettingsKeys.READER_THEME, note.name());
                    // SELECTED_CUSTOM_THEME_ID is cleared in the same edit that sets the theme.
                    editor.remove(SettingsKeys.SELECTED_CUSTOM_THEME_ID);
                    return unit;
                }
                case 19: {
                    MutablePreferences editor = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    int flags = SettingsKeys.$stable;
                    ThemeMode book = (ThemeMode) this.argument;
                    editor.set(SettingsKeys.THEME_MODE, book.name());
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // The embedder starts UNDISPATCHED on the context's ContinuationInterceptor.Key element. This thread
                    // then blocks while holder.getState$kotlinx_coroutines_core() is still an Incomplete.
                    CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) element;
                    // The deferred has no parent, so cancelling the caller's job does not cancel
                    // it.
                    JobSupport holder = (JobSupport) CompletableDeferredKt.CompletableDeferred((Job) null);
                    DeferredCompleter embedder = new DeferredCompleter(holder, (Function2) this.argument, null, 6);
                    // UNDISPATCHED makes the launched coroutine start on this thread and run up to
                    // its first suspension before launch returns.
                    BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, embedder);
                    Object result = null;
                    // Blocks until the started job completes, retrying when interrupted.
                    while (holder.getState$kotlinx_coroutines_core() instanceof Incomplete) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // The first runBlocking call that is not interrupted supplies the
                            // return value directly, so the state check after the loop is skipped.
                            result = BuildersKt.runBlocking(dispatcher, new BlockingTask(21, null, holder));
                        } catch (InterruptedException ie) {
                            continue;
                        }
                        return result;
                    }

                    // Reached only when the job had already finished before any wait began.
                    Object state = holder.getState$kotlinx_coroutines_core();
                    if (!(state instanceof Incomplete)) {
                        // A finished CompletedExceptionally state rethrows its cause. Any other finished state is
                        // unwrapped through JobSupportKt.unboxState.
                        if (state instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) state).cause;
                        }
                        result = JobSupportKt.unboxState(state);
                    } else {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the branches leave unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * receiver stays null here. create sets it from its obj argument.
     */
    public ImageGenerationContinuation(int i, Continuation continuation, Object argument) {
        super(2, continuation);
        this.label = i;
        this.argument = argument;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type only lets callers write throw, and the method never returns.
        throw (T) thrown;
    }
}
