/*
 * Runs one of four small background jobs as a coroutine body, with the job picked by label. Label
 * 0 finds a cached speech audio file for a key and describes its path and MIME type; label 1 reads
 * an attachment's bytes. Label 2 loads a session's image index and keeps only entries whose files
 * exist inside the session directory; label 3 re-splits an import session's text with the rule
 * whose id matches. invoke always calls create to build a fresh instance carrying the same fields,
 * then runs invokeSuspend with Unit, and every branch there returns its result directly.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ResourceLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects cached audio, 1 attachments, 2 images, and any other value the import job; it is
     * set by the constructor and never changed.
     */
    public final int label;
    /**
     * Holds an AppComponent for label 0 and a LibraryIndex for the import job; for labels 1 and 2
     * it holds the coroutine scope that create received.
     */
    public Object owner;
    /**
     * Holds the key string for labels 0 and 3, or the AttachmentStorage or CoverPathResolver for
     * labels 1 and 2.
     */
    public final Object argument;
    /**
     * Holds the book id for audio, the attachment id, the image session id, or the id of the parse
     * rule to apply.
     */
    public final long entryId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (variant) {
            case 0:
                return ((ResourceLoadLambda) create(scope, continuation2)).invokeSuspend(unit);
            case 1:
                return ((ResourceLoadLambda) create(scope, continuation2)).invokeSuspend(unit);
            case 2:
                return ((ResourceLoadLambda) create(scope, continuation2)).invokeSuspend(unit);
            default:
                return ((ResourceLoadLambda) create(scope, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        int variant = this.label;
        Object arg = this.argument;
        switch (variant) {
            case 0:
                return new ResourceLoadLambda((AppComponent) this.owner, this.entryId, (String) arg, continuation2);
            case 1:
                // Labels 1 and 2 go through the generic constructor, which leaves owner unset, so
                // the receiver is stored right after.
                ResourceLoadLambda attachmentTask = new ResourceLoadLambda((AttachmentStorage) arg, this.entryId, continuation2, 1);
                attachmentTask.owner = obj;
                return attachmentTask;
            case 2:
                ResourceLoadLambda imagesTask = new ResourceLoadLambda((CoverPathResolver) arg, this.entryId, continuation2, 2);
                imagesTask.owner = obj;
                return imagesTask;
            default:
                // The LibraryIndex constructor sets label 3 itself.
                return new ResourceLoadLambda((LibraryIndex) this.owner, (String) arg, this.entryId, continuation2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.label;
        long id = this.entryId;
        Object arg = this.argument;
        Object result = null;
        switch (variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                File cacheDir = ((AppComponent) this.owner).context.getCacheDir();
                String dirName = StringFormat.withPrefix(id, "agent-speech/");
                File file = new File(cacheDir, dirName);
                // Creating the directory first means a first request sees an empty listing;
                // listFiles still returns null when the path cannot be listed, and then the result
                // is null.
                file.mkdirs();
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    String stem = (String) arg;
                    int length = listFiles.length;
                    int index = 0;
                    File match;
                    // Find the cached file whose name without extension equals the requested key
                    while (true) {
                        if (index >= length) {
                            match = null;
                            break;
                        }
                        match = listFiles[index];
                        match.getClass();
                        String name = match.getName();
                        name.getClass();
                        // Names are cut at the first dot, so intro.part.mp3 compares as intro,
                        // while names without a dot compare whole. The first match in listing
                        // order wins.
                        int dot = StringsKt.indexOf(name, ".", 0, false);
                        if (dot != -1) {
                            name = name.substring(0, dot);
                        }
                        if (name.equals(stem)) {
                            break;
                        }
                        index++;
                    }
                    if (match != null) {
                        // Each hit sets the file's modification time to the current time.
                        match.setLastModified(System.currentTimeMillis());
                        String absolutePath = match.getAbsolutePath();
                        absolutePath.getClass();
                        // The extension is lower-cased with Locale.ROOT, so CLIP.AAC maps to
                        // audio/aac. Any extension other than aac, wav or flac, or no extension,
                        // falls back to audio/mpeg.
                        String extension = FilesKt.getExtension(match).toLowerCase(Locale.ROOT);
                        extension.getClass();
                        String mimeType;
                        if (extension.equals("aac")) {
                            mimeType = "audio/aac";
                        } else if (extension.equals("wav")) {
                            mimeType = "audio/wav";
                        } else if (extension.equals("flac")) {
                            mimeType = "audio/flac";
                        } else {
                            mimeType = "audio/mpeg";
                        }
                        result = new CachedAudio(absolutePath, mimeType, true);
                    }
                    // Null when no file matches the key.
                    return result;
                }
                return result;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.owner;
                ResultKt.throwOnFailure(obj);
                AttachmentStorage attachmentStorage = (AttachmentStorage) arg;
                Serializable serializable;
                // Reads the whole file attachments/<id> under filesDir. Any Throwable, such as a
                // missing file, is turned into a failure value instead of propagating, and either
                // outcome is passed to Results.box.
                try {
                    File filesDir = attachmentStorage.context.getFilesDir();
                    File attachmentsDir = new File(filesDir, "attachments");
                    String valueOf = String.valueOf(id);
                    serializable = FilesKt.readBytes(new File(attachmentsDir, valueOf));
                } catch (Throwable e) {
                    serializable = (java.io.Serializable) ResultKt.createFailure(e);
                }
                return Results.box(serializable);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.owner;
                ResultKt.throwOnFailure(obj);
                CoverPathResolver resolver = (CoverPathResolver) arg;
                Json json = CoverPathResolver.json;
                // The index is images.json in the directory resolved for this id; if it is absent
                // or not a regular file, the job yields an empty list.
                File sessionDir = resolver.directoryFor(id);
                File indexFile = new File(sessionDir, "images.json");
                if (!indexFile.isFile()) {
                    indexFile = null;
                }
                Object images;
                if (indexFile != null) {
                    Object decoded;
                    try {
                        Json configCodec = CoverPathResolver.json;
                        String text = FilesKt.readText(indexFile, Charsets.UTF_8);
                        SerializersModule module = configCodec.getSerializersModule();
                        KSerializer kSerializer = ImageRecord.Companion.serializer();
                        // Reading or JSON decoding errors are captured as a failure, which also
                        // leads to the empty list.
                        decoded = (List) configCodec.decodeFromString(new ArrayListSerializer(kSerializer), text);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    if ((decoded instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) decoded).exception : null) == null) {
                        Iterable iterable = (List) decoded;
                        ArrayList list = new ArrayList<>();
                        images = list;
                        for (ImageRecord record : (Iterable<ImageRecord>) iterable) {
                            File pageFile = new File(sessionDir, record.fileName);
                            // Only accept files that stay inside the session directory
                            Object inside;
                            try {
                                // Both paths are resolved canonically, so a fileName such as
                                // ../other.png lands outside the session directory and fails this
                                // check; an exception while resolving counts as false.
                                inside = pageFile.getCanonicalFile().toPath().startsWith(sessionDir.getCanonicalFile().toPath());
                            } catch (Throwable e) {
                                inside = ResultKt.createFailure(e);
                            }
                            Boolean fallback = Boolean.FALSE;
                            if (inside instanceof kotlin.Result.Failure) {
                                inside = fallback;
                            }
                            ImageEntry entry;
                            // Records that fail the check or whose file is missing are dropped, so
                            // the result can be shorter than the index.
                            if ((Boolean) inside && pageFile.isFile()) {
                                int primaryIndex = record.primaryIndex;
                                int secondaryIndex = record.secondaryIndex;
                                String absolutePath = pageFile.getAbsolutePath();
                                absolutePath.getClass();
                                int width = record.width;
                                int height = record.height;
                                String label = record.label;
                                // ImageEntry receives the record's two indices, then width and
                                // height, then the absolute path and label.
                                entry = new ImageEntry(primaryIndex, secondaryIndex, width, height, absolutePath, label);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                list.add(entry);
                            }
                        }
                        return images;
                    }
                }
                images = EmptyList.INSTANCE;
                return images;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                LibraryIndex controller = (LibraryIndex) this.owner;
                // An unknown session key, an unknown rule id and a failed split each log an error
                // and return null.
                ImportSession session = controller.sessions.getSession((String) arg);
                if (session != null) {
                    Iterator iterator = session.rules.iterator();
                    Object rule;
                    // Linear search for the first rule whose id equals entryId.
                    do {
                        if (!iterator.hasNext()) {
                            rule = null;
                            break;
                        }
                        rule = iterator.next();
                    } while (((ParseConfig) rule).id != id);
                    if (rule != null) {
                        ParseConfig parseConfig = (ParseConfig) rule;
                        ParsedDocument doc = FontResolver.splitSections(session.content, parseConfig);
                        if (doc != null) {
                            ImportSession updated = ImportSession.withDocument(session, doc);
                            // The updated session is stored before its snapshot is returned.
                            controller.sessions.update(updated);
                            return updated.snapshot();
                        }
                        Logger3.error("\u8be5\u89c4\u5219\u672a\u8bc6\u522b\u5230\u8db3\u591f\u7684\u7ae0\u8282");
                        return result;
                    }
                    Logger3.error("\u89c4\u5219\u4e0d\u5b58\u5728");
                    return result;
                }
                Logger3.error("\u5bfc\u5165\u4f1a\u8bdd\u5df2\u5931\u6548");
                return result;
            }
        }
    }

    public ResourceLoadLambda(AppComponent context, long bookId, String chapterId, Continuation continuation2) {
        super(2, continuation2);
        this.label = 0;
        this.owner = context;
        this.entryId = bookId;
        this.argument = chapterId;
    }

    public ResourceLoadLambda(LibraryIndex importController, String sessionKey, long position, Continuation continuation2) {
        super(2, continuation2);
        this.label = 3;
        this.owner = importController;
        this.argument = sessionKey;
        this.entryId = position;
    }

    /**
     * Used for labels 1 and 2; owner stays null until create assigns the receiver.
     */
    public ResourceLoadLambda(Object target, long id, Continuation continuation, int variant) {
        super(2, continuation);
        this.label = variant;
        this.argument = target;
        this.entryId = id;
    }
}
