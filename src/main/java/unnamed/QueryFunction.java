/*
 * Holds many small, unrelated callbacks behind one Function1, with the branch picked by the id
 * fixed at construction and read on every invoke. Several branches take a SQLiteConnection,
 * prepare one SQL statement, look up column indexes by name, map each row into an entity and
 * collect the rows into a new list. They close the statement in a finally block. Other branches
 * turn feature specs into sets of access modes, fill JSON schema properties, label attachments,
 * set navigation options, format a byte as hex or read a clock. The id is the only state and it
 * never changes, so calls are independent, but the argument's runtime type must match the branch
 * or the cast throws ClassCastException.
 */
package unnamed;
import kotlin.time.Clock;
import androidx.lifecycle.Lifecycle;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class QueryFunction implements Function1 {
    /**
     * Chooses the branch in invoke; ids 0 to 28 have their own case, and any other value falls to
     * the default branch.
     */
    public final int id;

    /**
     * Only the id is stored, so two instances with the same id behave the same.
     */
    public QueryFunction(int id) {
        this.id = id;
    }

    /**
     * Handles case 25: loads EPUB books that have a non-empty cover path and unedited metadata, in
     * whatever order SQLite returns them.
     */
    private final Object loadEpubBooksWithCovers(Object obj) {
        SQLiteConnection db = (SQLiteConnection) obj;
        // getClass() is used only as a null check: a null connection throws NullPointerException
        // here, before anything is prepared.
        db.getClass();
        // metadataEdited is stored as an integer, so comparing it to 0 selects rows where the flag
        // is false; the IS NOT NULL and != '' tests together exclude both kinds of missing cover.
        SQLiteStatement prepare10 = db.prepare("\n        SELECT * FROM books\n        WHERE sourceType = 'EPUB'\n          AND metadataEdited = 0\n          AND coverPath IS NOT NULL\n          AND coverPath != ''\n        ");
        try {
            // Indexes are resolved by column name once, before the loop, so the column order of
            // SELECT * does not matter; a missing column throws here, and finally still closes the
            // statement.
            int columnIndexOrThrow84 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "id");
            int columnIndexOrThrow85 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "title");
            int columnIndexOrThrow86 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "author");
            int columnIndexOrThrow87 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "coverPath");
            int columnIndexOrThrow88 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "epubPath");
            int columnIndexOrThrow89 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "sourceType");
            int columnIndexOrThrow90 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "importedAt");
            int columnIndexOrThrow91 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "totalChapters");
            int columnIndexOrThrow92 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "lastReadLocator");
            int columnIndexOrThrow93 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "lastReadChapterIndex");
            int columnIndexOrThrow94 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "lastReadCharOffset");
            int columnIndexOrThrow95 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "lastReadAt");
            int columnIndexOrThrow96 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "textVersion");
            int columnIndexOrThrow97 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "tags");
            int columnIndexOrThrow98 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "metadataEdited");
            ArrayList arrayList9 = new ArrayList();
            while (prepare10.step()) {
                // Arguments follow the BookEntity constructor order. Only coverPath and
                // lastReadLocator are checked for SQL NULL; the other text columns are read
                // directly. Integer columns are narrowed with an (int) cast, sourceType text goes
                // through EntityConverters.toBookSourceType, and metadataEdited becomes true for
                // any nonzero value, for example 1 gives true and 0 gives false.
                arrayList9.add(new BookEntity(prepare10.getLong(columnIndexOrThrow84), prepare10.getText(columnIndexOrThrow85), prepare10.getText(columnIndexOrThrow86), prepare10.isNull(columnIndexOrThrow87) ? null : prepare10.getText(columnIndexOrThrow87), prepare10.getText(columnIndexOrThrow88), EntityConverters.toBookSourceType(prepare10.getText(columnIndexOrThrow89)), prepare10.getLong(columnIndexOrThrow90), (int) prepare10.getLong(columnIndexOrThrow91), prepare10.isNull(columnIndexOrThrow92) ? null : prepare10.getText(columnIndexOrThrow92), (int) prepare10.getLong(columnIndexOrThrow93), (int) prepare10.getLong(columnIndexOrThrow94), prepare10.getLong(columnIndexOrThrow95), (int) prepare10.getLong(columnIndexOrThrow96), prepare10.getText(columnIndexOrThrow97), ((int) prepare10.getLong(columnIndexOrThrow98)) != 0));
            }
            // When no row matches, the loop never runs and an empty list is returned rather than
            // null.
            return arrayList9;
        } finally {
            // Runs on both the normal return and any exception from preparing columns or mapping
            // rows, so the statement is never left open by this method.
            prepare10.close();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = id;
        // Returned by the branches that only act on their argument and have no result of their
        // own.
        Unit unit = Unit.INSTANCE;
        
        switch (caseId) {
            case 0: {
                // Case 0: each FeatureSpec holds a comma-separated featureNames string. For
                // example, "a, b,a" splits to ["a"," b","a"], trims to ["a","b","a"] and dedupes
                // to ["a","b"], keeping the order of first occurrence.
                Iterable specs = (List) obj;
                specs.getClass();
                // Presized to the number of specs; collectionSizeOrDefault uses 10 when the
                // Iterable is not a Collection.
                ArrayList nameLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(specs, 10));
                for (FeatureSpec spec : (Iterable<FeatureSpec>) specs) {
                    // Case-sensitive split with limit 0, meaning no limit; an empty featureNames
                    // string yields one empty name, which later finds no match and is dropped.
                    Iterable parts = StringsKt.split(spec.featureNames, new String[]{","}, false, 0);
                    ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        names.add(StringsKt.trim(part).toString());
                    }
                    nameLists.add(CollectionsKt.toList(CollectionsKt.toMutableSet(names)));
                }
                // Identical name lists from different specs collapse into one here. Lists are
                // compared in order, so ["a","b"] and ["b","a"] both survive this step.
                Iterable distinctNameLists = CollectionsKt.toList(CollectionsKt.toMutableSet(nameLists));
                ArrayList featureSets = new ArrayList();
                Iterator iterator = distinctNameLists.iterator();
                while (iterator.hasNext()) {
                    Iterable nameList = (List) iterator.next();
                    ArrayList features = new ArrayList();
                    for (String name : (Iterable<String>) nameList) {
                        // Names are looked up by exact key in the companion's values map; a name
                        // with no entry is skipped without error.
                        ValueLookup registry = PrimaryAccessMode.Companion;
                        Object found = name != null ? ((LinkedHashMap) registry.values).get(name) : null;
                        PrimaryAccessMode feature = (PrimaryAccessMode) found;
                        if (feature != null) {
                            features.add(feature);
                        }
                    }
                    Set set = CollectionsKt.toSet(features);
                    // A list whose names all fail lookup gives an empty set, which is dropped, so
                    // specs with only unknown names contribute nothing to the result.
                    if (set.isEmpty()) {
                        set = null;
                    }
                    if (set != null) {
                        featureSets.add(set);
                    }
                }
                // Sets with equal contents merge here; for example, the lists ["a","b"] and
                // ["b","a"] end as one feature set.
                return CollectionsKt.toSet(featureSets);
            }
            case 1:
                // Cases 1 and 2 only cast the argument and return Unit, so any argument of another
                // type throws ClassCastException.
                SemanticsPropertyReceiver createReferencePool = (SemanticsPropertyReceiver) obj;
                return unit;
            case 2:
                SemanticsPropertyReceiver createReferencePool2 = (SemanticsPropertyReceiver) obj;
                return unit;
            case 3:
                Context context = (Context) obj;
                context.getClass();
                // Case 3: unwraps one level only. A ContextWrapper yields its base context, and
                // any other Context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 4:
                // Cases 4 to 6 each add "type" and "description" entries to a JSON object builder
                // that describes one tool parameter. Cases 4 and 5 declare a string, case 6
                // declares an integer, and the descriptions are Chinese text.
                JsonObjectBuilder encodeDefaults = (JsonObjectBuilder) obj;
                encodeDefaults.getClass();
                JsonElementBuildersKt.put(encodeDefaults, "type", "string");
                JsonElementBuildersKt.put(encodeDefaults, "description", "要批注的原文连续引文，必须逐字复制并尽量包含足够上下文以保证唯一");
                return unit;
            case 5:
                JsonObjectBuilder encodeDefaults2 = (JsonObjectBuilder) obj;
                encodeDefaults2.getClass();
                JsonElementBuildersKt.put(encodeDefaults2, "type", "string");
                JsonElementBuildersKt.put(encodeDefaults2, "description", "显示在该段评论区的批注内容");
                return unit;
            case 6:
                JsonObjectBuilder encodeDefaults3 = (JsonObjectBuilder) obj;
                encodeDefaults3.getClass();
                JsonElementBuildersKt.put(encodeDefaults3, "type", "integer");
                JsonElementBuildersKt.put(encodeDefaults3, "description", "可选章节号，从 1 开始，用于消除同文歧义");
                return unit;
            case 7:
                Attachment attachment = (Attachment) obj;
                attachment.getClass();
                // Case 7: Intrinsics.areEqual is null-safe, so a null or non-"image" type takes
                // the file branch. That branch wraps the attachment's name, or a fixed fallback
                // when the name is null, in a bracketed label.
                return Intrinsics.areEqual(attachment.type, "image") ? "[图片]" : StringFormat.concat("[文件：", attachment.name != null ? attachment.name : "附件", "]");
            case 8:
                NavOptionsBuilder subscribeWhileStateMounted = (NavOptionsBuilder) obj;
                // Case 8 sets only the single-top flag and touches no other navigation option.
                subscribeWhileStateMounted.getClass();
                // This only sets the flag and never clears it, so the code that reads
                // launchSingleTop has to reset it.
                subscribeWhileStateMounted.setLaunchSingleTop(true);
                return unit;
            case 9:
                // Case 9: formats one byte as two lowercase hex digits, for example 10 gives "0a".
                // Formatter treats a negative Byte as unsigned, so -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                SQLiteConnection query = (SQLiteConnection) obj;
                query.getClass();
                // Case 10: each row becomes a ModelAssignment whose role is parsed by enum name. A
                // role text that matches no constant throws IllegalArgumentException, which
                // propagates after finally closes the statement.
                SQLiteStatement prepare = query.prepare("SELECT * FROM model_assignments");
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "role");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "modelId");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        // A NULL role throws NullPointerException here, before valueOf is reached.
                        text.getClass();
                        EmbeddingTaskType valueOf = EmbeddingTaskType.valueOf(text);
                        // modelId may be NULL, and then the assignment carries a null Long instead
                        // of failing.
                        Long valueOf2 = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                        arrayList.add(new ModelAssignment(valueOf, valueOf2));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 11:
                SQLiteConnection query2 = (SQLiteConnection) obj;
                query2.getClass();
                // Case 11: newest providers come first. The type text must name a ModelKind
                // constant exactly, while the adapter text goes through
                // EntityConverters.toApiAdapter.
                SQLiteStatement prepare2 = query2.prepare("SELECT * FROM ai_providers ORDER BY createdAt DESC");
                try {
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "name");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "baseUrl");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "apiKeyAlias");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "type");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "extraJson");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "apiFormat");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "adapter");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "createdAt");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        long j = prepare2.getLong(columnIndexOrThrow3);
                        String text2 = prepare2.getText(columnIndexOrThrow4);
                        String text3 = prepare2.getText(columnIndexOrThrow5);
                        String text4 = prepare2.getText(columnIndexOrThrow6);
                        String text5 = prepare2.getText(columnIndexOrThrow7);
                        // Null check before ModelKind.valueOf, which would otherwise get a null
                        // name.
                        text5.getClass();
                        arrayList2.add(new AiProviderEntity(j, text2, text3, text4, ModelKind.valueOf(text5), prepare2.getText(columnIndexOrThrow8), prepare2.getText(columnIndexOrThrow9), EntityConverters.toApiAdapter(prepare2.getText(columnIndexOrThrow10)), prepare2.getLong(columnIndexOrThrow11)));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            case 12:
                SQLiteConnection query3 = (SQLiteConnection) obj;
                query3.getClass();
                // Case 12: rows are grouped by providerId, with each provider's models in
                // ascending createdAt order. The type text must exactly name an AiModelType
                // constant.
                SQLiteStatement prepare3 = query3.prepare("SELECT * FROM ai_models ORDER BY providerId, createdAt");
                try {
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "id");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "providerId");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "modelName");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "type");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "chatApiFormat");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "endpointPath");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "extraJson");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "createdAt");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare3.step()) {
                        long j2 = prepare3.getLong(columnIndexOrThrow12);
                        long j3 = prepare3.getLong(columnIndexOrThrow13);
                        String text6 = prepare3.getText(columnIndexOrThrow14);
                        String text7 = prepare3.getText(columnIndexOrThrow15);
                        text7.getClass();
                        arrayList3.add(new AiModelEntity(j2, j3, text6, AiModelType.valueOf(text7), prepare3.getText(columnIndexOrThrow16), prepare3.getText(columnIndexOrThrow17), prepare3.getText(columnIndexOrThrow18), prepare3.getLong(columnIndexOrThrow19)));
                    }
                    return arrayList3;
                } finally {
                    prepare3.close();
                }
            case 13:
                ((Long) obj).getClass();
                return unit;
            case 14:
                // True for every annotation except a ParagraphStyle.
                return !(((AnnotatedString.Annotation) obj) instanceof ParagraphStyle);
            case 15:
                SQLiteConnection query4 = (SQLiteConnection) obj;
                query4.getClass();
                // Case 15: COUNT(*) always produces one row, so the 0 fallback applies only if
                // step() returns false. The long count is narrowed to an int and boxed.
                SQLiteStatement prepare4 = query4.prepare("SELECT COUNT(*) FROM annotations");
                try {
                    return prepare4.step() ? (int) prepare4.getLong(0) : 0;
                } finally {
                    prepare4.close();
                }
            case 16:
                // Case 16: returns the argument unchanged, so only the cast can fail.
                return (AnimationVector) obj;
            case 17: {
                // Case 17: sums the durations of the request's content items into a new Summary. A
                // missing duration counts as 0, so durations 1.5, null and 2.0 add 3.5 to the
                // Summary's totalDuration.
                PublicationServiceContext request = (PublicationServiceContext) obj;
                request.getClass();
                ArrayList items = request.content.items;
                Summary summary = new Summary();
                ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Link entry : (ArrayList<Link>) items) {
                    Double value = entry.duration;
                    values.add(Double.valueOf(value != null ? value.doubleValue() : 0.0));
                }
                for (Number number : (ArrayList<Number>) values) {
                    summary.totalDuration += number.doubleValue();
                }
                return summary;
            }
            case 18:
                UriWrapper uriWrapper = (UriWrapper) obj;
                uriWrapper.getClass();
                // True unless the URI names a hidden file or Thumbs.db.
                return !UriUtils.isHiddenOrThumbs(uriWrapper);
            case 19:
                // Case 19: only casts the event and returns Unit.
                Lifecycle.Event subscribeAny = (Lifecycle.Event) obj;
                return unit;
            case 20:
                SQLiteConnection query5 = (SQLiteConnection) obj;
                query5.getClass();
                // Case 20: selects books whose textVersion is below the bound value. SQLite
                // parameters are 1-based, so index 1 is the single ?, and the bind must happen
                // before the first step().
                SQLiteStatement prepare5 = query5.prepare("SELECT * FROM books WHERE textVersion < ?");
                try {
                    // Binds 2, so rows with textVersion 0 or 1 match and rows with 2 or more do
                    // not.
                    prepare5.bindLong(1, 2L);
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "id");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "title");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "author");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "coverPath");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "epubPath");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "sourceType");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "importedAt");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "totalChapters");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "lastReadLocator");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "lastReadChapterIndex");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "lastReadCharOffset");
                    int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "lastReadAt");
                    int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "textVersion");
                    int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "tags");
                    int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "metadataEdited");
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare5.step()) {
                        arrayList4.add(new BookEntity(prepare5.getLong(columnIndexOrThrow20), prepare5.getText(columnIndexOrThrow21), prepare5.getText(columnIndexOrThrow22), prepare5.isNull(columnIndexOrThrow23) ? null : prepare5.getText(columnIndexOrThrow23), prepare5.getText(columnIndexOrThrow24), EntityConverters.toBookSourceType(prepare5.getText(columnIndexOrThrow25)), prepare5.getLong(columnIndexOrThrow26), (int) prepare5.getLong(columnIndexOrThrow27), prepare5.isNull(columnIndexOrThrow28) ? null : prepare5.getText(columnIndexOrThrow28), (int) prepare5.getLong(columnIndexOrThrow29), (int) prepare5.getLong(columnIndexOrThrow30), prepare5.getLong(columnIndexOrThrow31), (int) prepare5.getLong(columnIndexOrThrow32), prepare5.getText(columnIndexOrThrow33), ((int) prepare5.getLong(columnIndexOrThrow34)) != 0));
                    }
                    return arrayList4;
                } finally {
                    prepare5.close();
                }
            case 21:
                SQLiteConnection query6 = (SQLiteConnection) obj;
                query6.getClass();
                // Case 21: all four columns are read as long without NULL checks, in ascending
                // epochDay order.
                SQLiteStatement prepare6 = query6.prepare("SELECT * FROM reading_daily ORDER BY epochDay");
                try {
                    int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare6, "bookId");
                    int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare6, "epochDay");
                    int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare6, "durationMs");
                    int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare6, "lastReadAt");
                    ArrayList arrayList5 = new ArrayList();
                    while (prepare6.step()) {
                        arrayList5.add(new ReadingDailyEntity(prepare6.getLong(columnIndexOrThrow35), prepare6.getLong(columnIndexOrThrow36), prepare6.getLong(columnIndexOrThrow37), prepare6.getLong(columnIndexOrThrow38)));
                    }
                    return arrayList5;
                } finally {
                    prepare6.close();
                }
            case 22:
                SQLiteConnection query7 = (SQLiteConnection) obj;
                query7.getClass();
                // Case 22: rows are sorted by lastReadAt, or by importedAt when lastReadAt is 0,
                // newest first. For example, a book imported at 100 and never read (key 100) sorts
                // before one last read at 50 (key 50).
                SQLiteStatement prepare7 = query7.prepare("\n        SELECT * FROM books\n        ORDER BY CASE WHEN lastReadAt = 0 THEN importedAt ELSE lastReadAt END DESC\n        ");
                try {
                    int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "id");
                    int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "title");
                    int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "author");
                    int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "coverPath");
                    int columnIndexOrThrow43 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "epubPath");
                    int columnIndexOrThrow44 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "sourceType");
                    int columnIndexOrThrow45 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "importedAt");
                    int columnIndexOrThrow46 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "totalChapters");
                    int columnIndexOrThrow47 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "lastReadLocator");
                    int columnIndexOrThrow48 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "lastReadChapterIndex");
                    int columnIndexOrThrow49 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "lastReadCharOffset");
                    int columnIndexOrThrow50 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "lastReadAt");
                    int columnIndexOrThrow51 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "textVersion");
                    int columnIndexOrThrow52 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "tags");
                    int columnIndexOrThrow53 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "metadataEdited");
                    ArrayList arrayList6 = new ArrayList();
                    while (prepare7.step()) {
                        arrayList6.add(new BookEntity(prepare7.getLong(columnIndexOrThrow39), prepare7.getText(columnIndexOrThrow40), prepare7.getText(columnIndexOrThrow41), prepare7.isNull(columnIndexOrThrow42) ? null : prepare7.getText(columnIndexOrThrow42), prepare7.getText(columnIndexOrThrow43), EntityConverters.toBookSourceType(prepare7.getText(columnIndexOrThrow44)), prepare7.getLong(columnIndexOrThrow45), (int) prepare7.getLong(columnIndexOrThrow46), prepare7.isNull(columnIndexOrThrow47) ? null : prepare7.getText(columnIndexOrThrow47), (int) prepare7.getLong(columnIndexOrThrow48), (int) prepare7.getLong(columnIndexOrThrow49), prepare7.getLong(columnIndexOrThrow50), (int) prepare7.getLong(columnIndexOrThrow51), prepare7.getText(columnIndexOrThrow52), ((int) prepare7.getLong(columnIndexOrThrow53)) != 0));
                    }
                    return arrayList6;
                } finally {
                    prepare7.close();
                }
            case 23:
                SQLiteConnection query8 = (SQLiteConnection) obj;
                query8.getClass();
                // Case 23: selects EPUB books with no usable cover, meaning a NULL or empty
                // coverPath. Unlike case 25, it does not filter on metadataEdited.
                SQLiteStatement prepare8 = query8.prepare("\n        SELECT * FROM books\n        WHERE sourceType = ?\n          AND (coverPath IS NULL OR coverPath = '')\n        ");
                try {
                    // Fills the only placeholder with the source-type text that the WHERE clause
                    // compares against.
                    prepare8.bindText(1, "EPUB");
                    int columnIndexOrThrow54 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "id");
                    int columnIndexOrThrow55 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "title");
                    int columnIndexOrThrow56 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "author");
                    int columnIndexOrThrow57 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "coverPath");
                    int columnIndexOrThrow58 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "epubPath");
                    int columnIndexOrThrow59 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "sourceType");
                    int columnIndexOrThrow60 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "importedAt");
                    int columnIndexOrThrow61 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "totalChapters");
                    int columnIndexOrThrow62 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "lastReadLocator");
                    int columnIndexOrThrow63 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "lastReadChapterIndex");
                    int columnIndexOrThrow64 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "lastReadCharOffset");
                    int columnIndexOrThrow65 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "lastReadAt");
                    int columnIndexOrThrow66 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "textVersion");
                    int columnIndexOrThrow67 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "tags");
                    int columnIndexOrThrow68 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "metadataEdited");
                    ArrayList arrayList7 = new ArrayList();
                    while (prepare8.step()) {
                        arrayList7.add(new BookEntity(prepare8.getLong(columnIndexOrThrow54), prepare8.getText(columnIndexOrThrow55), prepare8.getText(columnIndexOrThrow56), prepare8.isNull(columnIndexOrThrow57) ? null : prepare8.getText(columnIndexOrThrow57), prepare8.getText(columnIndexOrThrow58), EntityConverters.toBookSourceType(prepare8.getText(columnIndexOrThrow59)), prepare8.getLong(columnIndexOrThrow60), (int) prepare8.getLong(columnIndexOrThrow61), prepare8.isNull(columnIndexOrThrow62) ? null : prepare8.getText(columnIndexOrThrow62), (int) prepare8.getLong(columnIndexOrThrow63), (int) prepare8.getLong(columnIndexOrThrow64), prepare8.getLong(columnIndexOrThrow65), (int) prepare8.getLong(columnIndexOrThrow66), prepare8.getText(columnIndexOrThrow67), ((int) prepare8.getLong(columnIndexOrThrow68)) != 0));
                    }
                    return arrayList7;
                } finally {
                    prepare8.close();
                }
            case 24:
                SQLiteConnection query9 = (SQLiteConnection) obj;
                query9.getClass();
                // Case 24: every book, with the oldest import first.
                SQLiteStatement prepare9 = query9.prepare("SELECT * FROM books ORDER BY importedAt ASC");
                try {
                    int columnIndexOrThrow69 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "id");
                    int columnIndexOrThrow70 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "title");
                    int columnIndexOrThrow71 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "author");
                    int columnIndexOrThrow72 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "coverPath");
                    int columnIndexOrThrow73 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "epubPath");
                    int columnIndexOrThrow74 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "sourceType");
                    int columnIndexOrThrow75 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "importedAt");
                    int columnIndexOrThrow76 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "totalChapters");
                    int columnIndexOrThrow77 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "lastReadLocator");
                    int columnIndexOrThrow78 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "lastReadChapterIndex");
                    int columnIndexOrThrow79 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "lastReadCharOffset");
                    int columnIndexOrThrow80 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "lastReadAt");
                    int columnIndexOrThrow81 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "textVersion");
                    int columnIndexOrThrow82 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "tags");
                    int columnIndexOrThrow83 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "metadataEdited");
                    ArrayList arrayList8 = new ArrayList();
                    while (prepare9.step()) {
                        arrayList8.add(new BookEntity(prepare9.getLong(columnIndexOrThrow69), prepare9.getText(columnIndexOrThrow70), prepare9.getText(columnIndexOrThrow71), prepare9.isNull(columnIndexOrThrow72) ? null : prepare9.getText(columnIndexOrThrow72), prepare9.getText(columnIndexOrThrow73), EntityConverters.toBookSourceType(prepare9.getText(columnIndexOrThrow74)), prepare9.getLong(columnIndexOrThrow75), (int) prepare9.getLong(columnIndexOrThrow76), prepare9.isNull(columnIndexOrThrow77) ? null : prepare9.getText(columnIndexOrThrow77), (int) prepare9.getLong(columnIndexOrThrow78), (int) prepare9.getLong(columnIndexOrThrow79), prepare9.getLong(columnIndexOrThrow80), (int) prepare9.getLong(columnIndexOrThrow81), prepare9.getText(columnIndexOrThrow82), ((int) prepare9.getLong(columnIndexOrThrow83)) != 0));
                    }
                    return arrayList8;
                } finally {
                    prepare9.close();
                }
            case 25:
                return loadEpubBooksWithCovers(obj);
            case 26:
                // Case 26: first throws NoSuchElementException on an empty list, and each element
                // must be a MatchGroup.
                List items = (List) obj;
                items.getClass();
                // Only the first group's range is returned; the other items in the list are
                // not read.
                return ((MatchGroup) CollectionsKt.first(items)).range;
            case 27:
                NavOptionsBuilder subscribeWhileWindowOpened = (NavOptionsBuilder) obj;
                subscribeWhileWindowOpened.getClass();
                // Case 27 does the same as case 8.
                subscribeWhileWindowOpened.setLaunchSingleTop(true);
                return unit;
            case 28:
                Clock onTimeout = (Clock) obj;
                // Like the other branches, a null Clock throws NullPointerException here.
                onTimeout.getClass();
                // Case 28 and the default branch give the same result: the clock's current
                // instant.
                return onTimeout.now();
            default:
                // Every id not handled above lands here, so it must be given a Clock or the cast
                // throws ClassCastException.
                Clock onTimeout2 = (Clock) obj;
                onTimeout2.getClass();
                return onTimeout2.now();
        }
    }

    /**
     * The second argument is discarded, so this builds the same object as the one-argument
     * constructor.
     */
    public QueryFunction(int id, Object ignored) {
        this.id = id;
    }

}
