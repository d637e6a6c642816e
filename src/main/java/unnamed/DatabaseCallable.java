/*
 * Runs one task selected by switchIndex each time invoke is called, and uses targetId as the
 * single input for that task. Most of the 29 numbered cases prepare one parameterized SQL
 * statement on the SQLiteConnection passed in, bind targetId to it, and either map the result rows
 * into entity objects or run a delete or update that returns Unit. Cases 20, 21, 22, 24, 26, 27
 * and 28 hand that work to the private query and delete helpers above invoke. Cases 5 and 18, case
 * 25 and the default case instead draw a cursor handle, resume a waiting continuation, set
 * selection semantics or draw a dashed rounded outline. Both fields are final and set once in a
 * constructor, so one instance keeps doing the same task with the same id. Whatever any case
 * throws leaves invoke unchanged through rethrow.
 */
package unnamed;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.draw.CacheDrawScope;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DatabaseCallable implements Function1 {
    /**
     * Selects the case in invoke. There are no bounds: values outside 0 to 28 run the default drawing
     * case.
     */
    public final int switchIndex;
    /**
     * The single value for the chosen case: the row id or book id bound to the SQL placeholder, or
     * the value passed to the callback, the handle position, or the input to ColorPacker.copy.
     */
    public final long targetId;

    /**
     * Stores both values as given with no checks, so any int and any long are accepted. What
     * targetId means is fixed only later, by the case that switchIndex selects in invoke.
     */
    public DatabaseCallable(int switchIndex, long targetId) {
        this.switchIndex = switchIndex;
        this.targetId = targetId;
    }

    // The Object parameter is an unused marker that only sets this overload apart.
    public DatabaseCallable(long targetId, Object marker, int switchIndex) {
        // Makes the same two assignments as the two-argument constructor, with the parameters in a
        // different order. Instances built either way behave the same in invoke.
        this.switchIndex = switchIndex;
        this.targetId = targetId;
    }

    /**
     * Used by case 20. Returns every message whose conversationId equals targetId, in ascending id
     * order. When no row matches, the loop never runs and the result is an empty list, not null.
     * The declared Exception is passed on through invoke's rethrow, not handled here.
     */
    private final Object queryMessagesInConversation(Object object) throws Exception {
        long conversationId = this.targetId;
        SQLiteConnection connection = (SQLiteConnection) object;
        // prepare sits outside the try block because, if it throws, there is no statement yet to
        // close. Every later step runs inside the try so that the finally block can release the
        // statement.
        SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE conversationId = ? ORDER BY id ASC");
        ArrayList<MessageEntity> messages;
        try {
            // Parameter indexes start at 1, so index 1 is the single ? in the WHERE clause. The
            // value must be bound before the first step or the query runs without it.
            statement.bindLong(1, conversationId);
            // Each column index is looked up by name once, before any row is read. Because of
            // this, SELECT * can return columns in any order. If a column is missing,
            // getColumnIndexOrThrow throws before the loop starts, and the finally block still
            // closes the statement.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationId");
            int roleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int toolCallsJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolCallsJson");
            int toolCallIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolCallId");
            int tokenUsageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokenUsage");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int editedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editedAt");
            int attachmentsJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentsJson");
            messages = new ArrayList<>();
            // Each step moves to the next result row and returns false after the last one, which
            // ends the loop. For example, three matching rows with ids 4, 7 and 9 give a list of
            // three entities in that order.
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                long messageConversationId = statement.getLong(conversationIdColumn);
                String role = statement.getText(roleColumn);
                String content = statement.getText(contentColumn);
                // isNull is checked before getText so that an SQL NULL becomes a Java null rather
                // than whatever getText would return for it. The same pattern is used for every
                // nullable column below.
                String toolCallsJson = statement.isNull(toolCallsJsonColumn) ? null : statement.getText(toolCallsJsonColumn);
                String toolCallId = statement.isNull(toolCallIdColumn) ? null : statement.getText(toolCallIdColumn);
                Integer tokenUsage;
                if (statement.isNull(tokenUsageColumn)) {
                    tokenUsage = null;
                } else {
                    // The long is narrowed to int, which keeps only its low 32 bits. A stored 5000
                    // stays 5000, while a value above Integer.MAX_VALUE would wrap to a different
                    // number. The result is then autoboxed into the Integer.
                    tokenUsage = (int) statement.getLong(tokenUsageColumn);
                }
                long createdAt = statement.getLong(createdAtColumn);
                // editedAt is boxed into a Long so that null can stand for a NULL column, while
                // createdAt on the line above stays a primitive long.
                Long editedAt = statement.isNull(editedAtColumn) ? null : Long.valueOf(statement.getLong(editedAtColumn));
                String attachmentsJson = statement.isNull(attachmentsJsonColumn) ? null : statement.getText(attachmentsJsonColumn);
                messages.add(new MessageEntity(id, messageConversationId, role, content, toolCallsJson, toolCallId, tokenUsage, createdAt, editedAt, attachmentsJson));
            }
        } finally {
            // Runs whether the loop finishes or a getter, the constructor or a column lookup
            // throws, so the prepared statement is released in both cases before the list is
            // returned or the exception propagates.
            statement.close();
        }
        return messages;
    }

    /**
     * Used by case 21. Looks up the conversation whose id equals targetId and returns it, or
     * returns null when no row matches, because conversation is set to null before step.
     */
    private final Object queryConversationById(Object object) throws Exception {
        long conversationId = this.targetId;
        SQLiteConnection connection = (SQLiteConnection) object;
        SQLiteStatement statement = connection.prepare("SELECT * FROM conversations WHERE id = ?");
        ConversationEntity conversation;
        try {
            statement.bindLong(1, conversationId);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
            int personaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "personaId");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int parentConversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentConversationId");
            int branchedFromMessageIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "branchedFromMessageId");
            int memoryConsolidatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoryConsolidatedThroughMessageId");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
            conversation = null;
            // Uses if rather than while, so only the first row is mapped. Any further rows from
            // the result are left unread when the statement is closed.
            if (statement.step()) {
                long id = statement.getLong(idColumn);
                // bookId, personaId, parentConversationId and branchedFromMessageId each go
                // through isNull and become a nullable Long.
                Long bookId = statement.isNull(bookIdColumn) ? null : Long.valueOf(statement.getLong(bookIdColumn));
                Long personaId = statement.isNull(personaIdColumn) ? null : Long.valueOf(statement.getLong(personaIdColumn));
                String title = statement.getText(titleColumn);
                String type = statement.getText(typeColumn);
                Long parentConversationId = statement.isNull(parentConversationIdColumn) ? null : Long.valueOf(statement.getLong(parentConversationIdColumn));
                Long branchedFromMessageId = statement.isNull(branchedFromMessageIdColumn) ? null : Long.valueOf(statement.getLong(branchedFromMessageIdColumn));
                // Read without an isNull check, so this value reaches ConversationEntity as a
                // primitive long, unlike the nullable Long ids above it.
                long memoryConsolidatedThroughMessageId = statement.getLong(memoryConsolidatedColumn);
                long createdAt = statement.getLong(createdAtColumn);
                long updatedAt = statement.getLong(updatedAtColumn);
                conversation = new ConversationEntity(id, bookId, personaId, title, type, parentConversationId, branchedFromMessageId, memoryConsolidatedThroughMessageId, createdAt, updatedAt);
            }
        } finally {
            statement.close();
        }
        return conversation;
    }

    /**
     * Used by case 22. Runs the same SQL, with the same column mapping and ordering, as
     * queryMessagesInConversation, so cases 20 and 22 give equal lists for the same targetId.
     */
    private final Object queryConversationMessages(Object object) throws Exception {
        long conversationId = this.targetId;
        SQLiteConnection connection = (SQLiteConnection) object;
        SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE conversationId = ? ORDER BY id ASC");
        ArrayList<MessageEntity> messages;
        try {
            statement.bindLong(1, conversationId);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationId");
            int roleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int toolCallsJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolCallsJson");
            int toolCallIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolCallId");
            int tokenUsageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokenUsage");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int editedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editedAt");
            int attachmentsJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentsJson");
            messages = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                long messageConversationId = statement.getLong(conversationIdColumn);
                String role = statement.getText(roleColumn);
                String content = statement.getText(contentColumn);
                String toolCallsJson = statement.isNull(toolCallsJsonColumn) ? null : statement.getText(toolCallsJsonColumn);
                String toolCallId = statement.isNull(toolCallIdColumn) ? null : statement.getText(toolCallIdColumn);
                Integer tokenUsage;
                if (statement.isNull(tokenUsageColumn)) {
                    tokenUsage = null;
                } else {
                    tokenUsage = (int) statement.getLong(tokenUsageColumn);
                }
                long createdAt = statement.getLong(createdAtColumn);
                Long editedAt = statement.isNull(editedAtColumn) ? null : Long.valueOf(statement.getLong(editedAtColumn));
                String attachmentsJson = statement.isNull(attachmentsJsonColumn) ? null : statement.getText(attachmentsJsonColumn);
                messages.add(new MessageEntity(id, messageConversationId, role, content, toolCallsJson, toolCallId, tokenUsage, createdAt, editedAt, attachmentsJson));
            }
        } finally {
            statement.close();
        }
        return messages;
    }

    /**
     * Used by case 24. Returns the message whose id equals targetId, or null when no row matches.
     * Only the first row is read, in the same way as queryConversationById.
     */
    private final Object queryMessageById(Object object) throws Exception {
        long messageId = this.targetId;
        SQLiteConnection connection = (SQLiteConnection) object;
        SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE id = ?");
        MessageEntity message;
        try {
            statement.bindLong(1, messageId);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationId");
            int roleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int toolCallsJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolCallsJson");
            int toolCallIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolCallId");
            int tokenUsageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokenUsage");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int editedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editedAt");
            int attachmentsJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentsJson");
            message = null;
            if (statement.step()) {
                long id = statement.getLong(idColumn);
                long conversationId = statement.getLong(conversationIdColumn);
                String role = statement.getText(roleColumn);
                String content = statement.getText(contentColumn);
                String toolCallsJson = statement.isNull(toolCallsJsonColumn) ? null : statement.getText(toolCallsJsonColumn);
                String toolCallId = statement.isNull(toolCallIdColumn) ? null : statement.getText(toolCallIdColumn);
                // Does the same NULL-to-null mapping as the if/else form in the list queries,
                // written as a conditional expression. Integer.valueOf boxes the narrowed int.
                Integer tokenUsage = statement.isNull(tokenUsageColumn) ? null : Integer.valueOf((int) statement.getLong(tokenUsageColumn));
                long createdAt = statement.getLong(createdAtColumn);
                Long editedAt = statement.isNull(editedAtColumn) ? null : Long.valueOf(statement.getLong(editedAtColumn));
                String attachmentsJson = statement.isNull(attachmentsJsonColumn) ? null : statement.getText(attachmentsJsonColumn);
                message = new MessageEntity(id, conversationId, role, content, toolCallsJson, toolCallId, tokenUsage, createdAt, editedAt, attachmentsJson);
            }
        } finally {
            statement.close();
        }
        return message;
    }

    /**
     * Used by case 26. Deletes the illustration whose id equals targetId and returns
     * Unit.INSTANCE, so the caller gets no count of deleted rows.
     */
    private final Object deleteIllustration(Object object) throws Exception {
        long illustrationId = this.targetId;
        SQLiteConnection connection = (SQLiteConnection) object;
        // The id is bound as a parameter rather than written into the SQL text, so the statement
        // text is the same fixed string on every call.
        SQLiteStatement statement = connection.prepare("DELETE FROM illustrations WHERE id = ?");
        try {
            statement.bindLong(1, illustrationId);
            // The step result is ignored, so deleting an id that has no row is not an error and
            // still returns Unit.INSTANCE.
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by case 27. Returns all illustrations of book targetId, newest createdAt first, as a
     * possibly empty list.
     */
    private final Object queryIllustrationsByBookSorted(Object object) throws Exception {
        long bookId = this.targetId;
        SQLiteConnection connection = (SQLiteConnection) object;
        // DESC puts larger createdAt values first. For example, rows with createdAt 100, 300 and
        // 200 come back as 300, 200, 100. Rows with equal createdAt have no order set by this
        // query.
        SQLiteStatement statement = connection.prepare("SELECT * FROM illustrations WHERE bookId = ? ORDER BY createdAt DESC");
        ArrayList<IllustrationEntity> illustrations;
        try {
            statement.bindLong(1, bookId);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
            int chapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
            int charOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charOffset");
            int sourceTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceText");
            int promptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prompt");
            int imagePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePath");
            int mediaTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
            int pixelWidthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pixelWidth");
            int pixelHeightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pixelHeight");
            int createdByPersonaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdByPersonaId");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            illustrations = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                long illustrationBookId = statement.getLong(bookIdColumn);
                // Starts as null and is replaced only when the createdByPersonaId column is not
                // NULL, further down. The Long is then autoboxed from getLong.
                Long createdByPersonaId = null;
                Integer chapterIndex;
                if (statement.isNull(chapterIndexColumn)) {
                    chapterIndex = null;
                } else {
                    chapterIndex = (int) statement.getLong(chapterIndexColumn);
                }
                // Like chapterIndex just above, a NULL charOffset becomes null, and any other
                // value is narrowed to int and boxed.
                Integer charOffset = statement.isNull(charOffsetColumn) ? null : Integer.valueOf((int) statement.getLong(charOffsetColumn));
                String sourceText = statement.getText(sourceTextColumn);
                String prompt = statement.getText(promptColumn);
                String imagePath = statement.getText(imagePathColumn);
                String mediaType = statement.isNull(mediaTypeColumn) ? null : statement.getText(mediaTypeColumn);
                // pixelWidth and pixelHeight are read without isNull checks and passed to
                // IllustrationEntity as primitive ints.
                int pixelWidth = (int) statement.getLong(pixelWidthColumn);
                int pixelHeight = (int) statement.getLong(pixelHeightColumn);
                if (!statement.isNull(createdByPersonaIdColumn)) {
                    createdByPersonaId = statement.getLong(createdByPersonaIdColumn);
                }
                long createdAt = statement.getLong(createdAtColumn);
                illustrations.add(new IllustrationEntity(id, illustrationBookId, chapterIndex, charOffset, sourceText, prompt, imagePath, mediaType, pixelWidth, pixelHeight, createdByPersonaId, createdAt));
            }
        } finally {
            statement.close();
        }
        return illustrations;
    }

    /**
     * Used by case 28. Maps the same columns as queryIllustrationsByBookSorted, but the SQL has no
     * ORDER BY, so the rows come back in whatever order SQLite yields them.
     */
    private final Object queryIllustrationsByBook(Object object) throws Exception {
        long bookId = this.targetId;
        SQLiteConnection connection = (SQLiteConnection) object;
        SQLiteStatement statement = connection.prepare("SELECT * FROM illustrations WHERE bookId = ?");
        ArrayList<IllustrationEntity> illustrations;
        try {
            statement.bindLong(1, bookId);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
            int chapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
            int charOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charOffset");
            int sourceTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceText");
            int promptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prompt");
            int imagePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePath");
            int mediaTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
            int pixelWidthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pixelWidth");
            int pixelHeightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pixelHeight");
            int createdByPersonaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdByPersonaId");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            illustrations = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                long illustrationBookId = statement.getLong(bookIdColumn);
                Long createdByPersonaId = null;
                Integer chapterIndex;
                if (statement.isNull(chapterIndexColumn)) {
                    chapterIndex = null;
                } else {
                    chapterIndex = (int) statement.getLong(chapterIndexColumn);
                }
                Integer charOffset = statement.isNull(charOffsetColumn) ? null : Integer.valueOf((int) statement.getLong(charOffsetColumn));
                String sourceText = statement.getText(sourceTextColumn);
                String prompt = statement.getText(promptColumn);
                String imagePath = statement.getText(imagePathColumn);
                String mediaType = statement.isNull(mediaTypeColumn) ? null : statement.getText(mediaTypeColumn);
                int pixelWidth = (int) statement.getLong(pixelWidthColumn);
                int pixelHeight = (int) statement.getLong(pixelHeightColumn);
                if (!statement.isNull(createdByPersonaIdColumn)) {
                    createdByPersonaId = statement.getLong(createdByPersonaIdColumn);
                }
                long createdAt = statement.getLong(createdAtColumn);
                illustrations.add(new IllustrationEntity(id, illustrationBookId, chapterIndex, charOffset, sourceText, prompt, imagePath, mediaType, pixelWidth, pixelHeight, createdByPersonaId, createdAt));
            }
        } finally {
            statement.close();
        }
        return illustrations;
    }

    /**
     * Runs exactly one case per call and returns what that case produces. That is an entity or
     * null for the single-row lookups, a list for the multi-row queries, Unit for writes and side
     * effects, and the result of onDrawWithContent in case 5.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            // The argument's type depends on switchIndex: a connection for the SQL cases, and
            // CacheDrawScope, FrameAwaiter, SemanticsPropertyReceiver or DrawScope for cases 5, 18, 25 and
            // the default. A mismatched pair fails on the cast before any work is done.
            int index = this.switchIndex;
            // Shared return value for every case that only has side effects. Such cases return
            // Unit.INSTANCE after their statement has run.
            Unit unit = Unit.INSTANCE;
            // targetId copied into a local once. Each SQL case binds this value to its one id
            // placeholder.
            long value = this.targetId;
            // Every case ends in a return, so no case falls through into the next one.
            switch (index) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Looks up a single AI model by its id. The mapping below needs all eight
                        // named columns to exist in the result.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM ai_models WHERE id = ?");
                        AiModelEntity model = null;
                        try {
                            // Binds the model id before the column lookups and before step.
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int providerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                            int modelNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modelName");
                            int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int chatApiFormatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatApiFormat");
                            int endpointPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endpointPath");
                            int extraJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extraJson");
                            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                            // Only the first row is read. With no row, model stays null and invoke
                            // returns null.
                            if (statement.step()) {
                                // id and providerId are read as primitive longs, and the text
                                // columns are read without null checks.
                                long id = statement.getLong(idColumn);
                                long providerId = statement.getLong(providerIdColumn);
                                String modelName = statement.getText(modelNameColumn);
                                String typeName = statement.getText(typeColumn);
                                // valueOf needs the stored text to match a constant name exactly,
                                // case included. An unknown value throws IllegalArgumentException;
                                // the finally block still closes the statement, and the exception
                                // leaves invoke.
                                AiModelType type = AiModelType.valueOf(typeName);
                                String chatApiFormat = statement.getText(chatApiFormatColumn);
                                String endpointPath = statement.getText(endpointPathColumn);
                                String extraJson = statement.getText(extraJsonColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                model = new AiModelEntity(id, providerId, modelName, type, chatApiFormat, endpointPath, extraJson, createdAt);
                            }
                        } finally {
                            statement.close();
                        }
                        // model is null when no row matched, because step returned false and the
                        // assignment inside the if never ran.
                        return model;
                    }
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Looks up a single AI provider by its id. The result follows the same
                        // rule as case 0: the first row is mapped, and null is returned when there
                        // is none.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM ai_providers WHERE id = ?");
                        AiProviderEntity provider = null;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                            int baseUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baseUrl");
                            int apiKeyAliasColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apiKeyAlias");
                            int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int extraJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extraJson");
                            int apiFormatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apiFormat");
                            int adapterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adapter");
                            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                            if (statement.step()) {
                                long id = statement.getLong(idColumn);
                                String name = statement.getText(nameColumn);
                                String baseUrl = statement.getText(baseUrlColumn);
                                String apiKeyAlias = statement.getText(apiKeyAliasColumn);
                                String typeName = statement.getText(typeColumn);
                                // Same exact-name rule as AiModelType.valueOf in case 0: unmatched
                                // text throws IllegalArgumentException after the statement has
                                // been closed in finally.
                                ModelKind type = ModelKind.valueOf(typeName);
                                String extraJson = statement.getText(extraJsonColumn);
                                String apiFormat = statement.getText(apiFormatColumn);
                                // Unlike type, the adapter text goes through
                                // EntityConverters.toApiAdapter, so how unknown or odd values are
                                // handled is decided by that converter, not here.
                                ApiAdapter adapter = EntityConverters.toApiAdapter(statement.getText(adapterColumn));
                                long createdAt = statement.getLong(createdAtColumn);
                                provider = new AiProviderEntity(id, name, baseUrl, apiKeyAlias, type, extraJson, apiFormat, adapter, createdAt);
                            }
                        } finally {
                            statement.close();
                        }
                        return provider;
                    }
                case 2:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Removes the model row with this id. The statement only names the
                        // ai_models table. Clearing model_assignments rows that point at the model
                        // is a separate statement, in case 3.
                        SQLiteStatement statement = connection.prepare("DELETE FROM ai_models WHERE id = ?");
                        try {
                            statement.bindLong(1, value);
                            // The result of step is not checked, so a missing id deletes nothing
                            // and still returns Unit.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 3:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Sets modelId to NULL in every assignment that references model targetId,
                        // and leaves the assignment rows in place.
                        SQLiteStatement statement = connection.prepare("UPDATE model_assignments SET modelId = NULL WHERE modelId = ?");
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 4:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Clears assignments for every model that belongs to provider targetId,
                        // found through the subquery. For example, if provider 7 owns models 11
                        // and 12, assignments with modelId 11 or 12 become NULL and all others
                        // stay as they are. The newlines and spaces in the SQL text are whitespace
                        // that SQLite ignores.
                        SQLiteStatement statement = connection.prepare("\n        UPDATE model_assignments SET modelId = NULL\n        WHERE modelId IN (SELECT id FROM ai_models WHERE providerId = ?)\n        ");
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        // The argument here is a CacheDrawScope, not a connection. Values worked
                        // out in this block are captured in the drawer and reused when drawing,
                        // rather than recomputed on every draw.
                        CacheDrawScope cacheScope = (CacheDrawScope) object;
                        // half of the width unpacked from the high 32 bits of the packed size
                        float radius = Float.intBitsToFloat((int) (DrawScopes.size(cacheScope) >> 32)) / 2.0F;
                        // The handle bitmap is built for the computed radius. For example, a width
                        // of 40 px gives a radius of 20.
                        ImageBitmap handleImage = AndroidSelectionHandles_androidKt.createHandleImage(cacheScope, radius);
                        // In this case targetId is passed as the color value for the blend-mode
                        // filter instead of being used as a row id.
                        BlendModeColorFilter colorFilter = DrawScopes.blendModeColorFilter(value, 5);
                        // Registers the content-drawing block with the radius, image and filter,
                        // and returns the resulting draw result from invoke.
                        return cacheScope.onDrawWithContent(new CursorHandleDrawer(radius, handleImage, colorFilter));
                    }
                case 6:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Deletes one annotation by id and returns Unit, whether or not a row
                        // matched.
                        SQLiteStatement statement = connection.prepare("DELETE FROM annotations WHERE id = ?");
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 7:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Sorts by chapter first and by start offset within a chapter. For
                        // example, (chapter 2, offset 10), (chapter 1, offset 50) and (chapter 1,
                        // offset 5) come back as (1, 5), (1, 50), (2, 10).
                        SQLiteStatement statement = connection.prepare("SELECT * FROM annotations WHERE bookId = ? ORDER BY chapterIndex ASC, startCharOffset ASC");
                        ArrayList<AnnotationEntity> annotations;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
                            int personaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "personaId");
                            int chapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
                            int startCharOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startCharOffset");
                            int endCharOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endCharOffset");
                            int selectedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selectedText");
                            int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                            int colorTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "colorTag");
                            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                            annotations = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long bookId = statement.getLong(bookIdColumn);
                                // personaId is the only nullable column in this mapping. The
                                // chapter and offset columns are narrowed to int without null
                                // checks.
                                Long personaId = statement.isNull(personaIdColumn) ? null : Long.valueOf(statement.getLong(personaIdColumn));
                                int chapterIndex = (int) statement.getLong(chapterIndexColumn);
                                int startCharOffset = (int) statement.getLong(startCharOffsetColumn);
                                int endCharOffset = (int) statement.getLong(endCharOffsetColumn);
                                String selectedText = statement.getText(selectedTextColumn);
                                String note = statement.getText(noteColumn);
                                String colorTag = statement.getText(colorTagColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                annotations.add(new AnnotationEntity(id, bookId, personaId, chapterIndex, startCharOffset, endCharOffset, selectedText, note, colorTag, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return annotations;
                    }
                case 8:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Lists the bookmarks of book targetId, newest createdAt first, as a
                        // possibly empty list.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM bookmarks WHERE bookId = ? ORDER BY createdAt DESC");
                        ArrayList<BookmarkEntity> bookmarks;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
                            int locatorJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locatorJson");
                            int chapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
                            int charOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charOffset");
                            int excerptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "excerpt");
                            int labelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                            bookmarks = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long bookId = statement.getLong(bookIdColumn);
                                String locatorJson = statement.getText(locatorJsonColumn);
                                int chapterIndex = (int) statement.getLong(chapterIndexColumn);
                                int charOffset = (int) statement.getLong(charOffsetColumn);
                                String excerpt = statement.getText(excerptColumn);
                                String label = statement.getText(labelColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                bookmarks.add(new BookmarkEntity(id, bookId, locatorJson, chapterIndex, charOffset, excerpt, label, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return bookmarks;
                    }
                case 9:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // ORDER BY with no direction is ascending, so chapters come back from the
                        // lowest chapterIndex to the highest.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM chapters WHERE bookId = ? ORDER BY chapterIndex");
                        ArrayList<ChapterEntity> chapters;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
                            int chapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
                            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int hrefColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "href");
                            int charCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charCount");
                            int textByteOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textByteOffset");
                            int textByteLengthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textByteLength");
                            chapters = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long bookId = statement.getLong(bookIdColumn);
                                int chapterIndex = (int) statement.getLong(chapterIndexColumn);
                                String title = statement.getText(titleColumn);
                                String href = statement.getText(hrefColumn);
                                int charCount = (int) statement.getLong(charCountColumn);
                                // textByteOffset stays a long, while textByteLength and charCount
                                // are narrowed to int.
                                long textByteOffset = statement.getLong(textByteOffsetColumn);
                                int textByteLength = (int) statement.getLong(textByteLengthColumn);
                                chapters.add(new ChapterEntity(id, bookId, chapterIndex, title, href, charCount, textByteOffset, textByteLength));
                            }
                        } finally {
                            statement.close();
                        }
                        return chapters;
                    }
                case 10:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // The two placeholders are bound by position: index 1 is the new
                        // textVersion and index 2 is the book id. Swapping the two binds would
                        // write targetId into textVersion of the book whose id is 2.
                        SQLiteStatement statement = connection.prepare("UPDATE books SET textVersion = ? WHERE id = ?");
                        try {
                            // Every call of this case writes the same version number, 2,
                            // regardless of targetId.
                            statement.bindLong(1, 2L);
                            statement.bindLong(2, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 11:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Loads one book by id, or returns null when no row matches. Only the
                        // first row is mapped.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM books WHERE id = ?");
                        BookEntity book = null;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int authorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                            int coverPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverPath");
                            int epubPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epubPath");
                            int sourceTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceType");
                            int importedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importedAt");
                            int totalChaptersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalChapters");
                            int lastReadLocatorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadLocator");
                            int lastReadChapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadChapterIndex");
                            int lastReadCharOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadCharOffset");
                            int lastReadAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadAt");
                            int textVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textVersion");
                            int tagsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                            int metadataEditedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadataEdited");
                            if (statement.step()) {
                                long id = statement.getLong(idColumn);
                                String title = statement.getText(titleColumn);
                                String author = statement.getText(authorColumn);
                                String coverPath = statement.isNull(coverPathColumn) ? null : statement.getText(coverPathColumn);
                                String epubPath = statement.getText(epubPathColumn);
                                // sourceType text is turned into a BookSourceType through
                                // EntityConverters.toBookSourceType, so the handling of unexpected
                                // text is decided by that converter.
                                BookSourceType sourceType = EntityConverters.toBookSourceType(statement.getText(sourceTypeColumn));
                                long importedAt = statement.getLong(importedAtColumn);
                                int totalChapters = (int) statement.getLong(totalChaptersColumn);
                                String lastReadLocator = statement.isNull(lastReadLocatorColumn) ? null : statement.getText(lastReadLocatorColumn);
                                int lastReadChapterIndex = (int) statement.getLong(lastReadChapterIndexColumn);
                                int lastReadCharOffset = (int) statement.getLong(lastReadCharOffsetColumn);
                                long lastReadAt = statement.getLong(lastReadAtColumn);
                                int textVersion = (int) statement.getLong(textVersionColumn);
                                String tags = statement.getText(tagsColumn);
                                // The stored integer is treated as a flag: 0 gives false, and any
                                // other value, such as 1 or 2, gives true.
                                boolean metadataEdited = (int) statement.getLong(metadataEditedColumn) != 0;
                                book = new BookEntity(id, title, author, coverPath, epubPath, sourceType, importedAt, totalChapters, lastReadLocator, lastReadChapterIndex, lastReadCharOffset, lastReadAt, textVersion, tags, metadataEdited);
                            }
                        } finally {
                            statement.close();
                        }
                        return book;
                    }
                case 12:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Runs the same query and mapping as case 8.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM bookmarks WHERE bookId = ? ORDER BY createdAt DESC");
                        ArrayList<BookmarkEntity> bookmarks;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
                            int locatorJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locatorJson");
                            int chapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
                            int charOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charOffset");
                            int excerptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "excerpt");
                            int labelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                            bookmarks = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long bookId = statement.getLong(bookIdColumn);
                                String locatorJson = statement.getText(locatorJsonColumn);
                                int chapterIndex = (int) statement.getLong(chapterIndexColumn);
                                int charOffset = (int) statement.getLong(charOffsetColumn);
                                String excerpt = statement.getText(excerptColumn);
                                String label = statement.getText(labelColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                bookmarks.add(new BookmarkEntity(id, bookId, locatorJson, chapterIndex, charOffset, excerpt, label, createdAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return bookmarks;
                    }
                case 13:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Runs the same query and mapping as case 9, returning chapters in
                        // ascending chapterIndex order.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM chapters WHERE bookId = ? ORDER BY chapterIndex");
                        ArrayList<ChapterEntity> chapters;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
                            int chapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
                            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int hrefColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "href");
                            int charCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charCount");
                            int textByteOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textByteOffset");
                            int textByteLengthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textByteLength");
                            chapters = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long bookId = statement.getLong(bookIdColumn);
                                int chapterIndex = (int) statement.getLong(chapterIndexColumn);
                                String title = statement.getText(titleColumn);
                                String href = statement.getText(hrefColumn);
                                int charCount = (int) statement.getLong(charCountColumn);
                                long textByteOffset = statement.getLong(textByteOffsetColumn);
                                int textByteLength = (int) statement.getLong(textByteLengthColumn);
                                chapters.add(new ChapterEntity(id, bookId, chapterIndex, title, href, charCount, textByteOffset, textByteLength));
                            }
                        } finally {
                            statement.close();
                        }
                        return chapters;
                    }
                case 14:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Returns the daily reading rows of book targetId in ascending epochDay
                        // order. This table is read with no id column, so each entity is built
                        // from the book, the day, the duration and the last read time.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM reading_daily WHERE bookId = ? ORDER BY epochDay");
                        ArrayList<ReadingDailyEntity> days;
                        try {
                            statement.bindLong(1, value);
                            int bookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
                            int epochDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epochDay");
                            int durationMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
                            int lastReadAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadAt");
                            days = new ArrayList<>();
                            while (statement.step()) {
                                long bookId = statement.getLong(bookIdColumn);
                                long epochDay = statement.getLong(epochDayColumn);
                                long durationMs = statement.getLong(durationMsColumn);
                                long lastReadAt = statement.getLong(lastReadAtColumn);
                                days.add(new ReadingDailyEntity(bookId, epochDay, durationMs, lastReadAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return days;
                    }
                case 15:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Runs the same single-book lookup and mapping as case 11, with null
                        // returned when no row matches.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM books WHERE id = ?");
                        BookEntity book = null;
                        try {
                            statement.bindLong(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int authorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                            int coverPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverPath");
                            int epubPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epubPath");
                            int sourceTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceType");
                            int importedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importedAt");
                            int totalChaptersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalChapters");
                            int lastReadLocatorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadLocator");
                            int lastReadChapterIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadChapterIndex");
                            int lastReadCharOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadCharOffset");
                            int lastReadAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadAt");
                            int textVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textVersion");
                            int tagsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                            int metadataEditedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadataEdited");
                            if (statement.step()) {
                                long id = statement.getLong(idColumn);
                                String title = statement.getText(titleColumn);
                                String author = statement.getText(authorColumn);
                                String coverPath = statement.isNull(coverPathColumn) ? null : statement.getText(coverPathColumn);
                                String epubPath = statement.getText(epubPathColumn);
                                BookSourceType sourceType = EntityConverters.toBookSourceType(statement.getText(sourceTypeColumn));
                                long importedAt = statement.getLong(importedAtColumn);
                                int totalChapters = (int) statement.getLong(totalChaptersColumn);
                                String lastReadLocator = statement.isNull(lastReadLocatorColumn) ? null : statement.getText(lastReadLocatorColumn);
                                int lastReadChapterIndex = (int) statement.getLong(lastReadChapterIndexColumn);
                                int lastReadCharOffset = (int) statement.getLong(lastReadCharOffsetColumn);
                                long lastReadAt = statement.getLong(lastReadAtColumn);
                                int textVersion = (int) statement.getLong(textVersionColumn);
                                String tags = statement.getText(tagsColumn);
                                boolean metadataEdited = (int) statement.getLong(metadataEditedColumn) != 0;
                                book = new BookEntity(id, title, author, coverPath, epubPath, sourceType, importedAt, totalChapters, lastReadLocator, lastReadChapterIndex, lastReadCharOffset, lastReadAt, textVersion, tags, metadataEdited);
                            }
                        } finally {
                            statement.close();
                        }
                        return book;
                    }
                case 16:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Deletes one bookmark by id. The step result is ignored, so a missing id
                        // is not an error.
                        SQLiteStatement statement = connection.prepare("DELETE FROM bookmarks WHERE id = ?");
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 17:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Deletes the book row with this id and returns Unit.
                        SQLiteStatement statement = connection.prepare("DELETE FROM books WHERE id = ?");
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 18:
                    {
                        // Here the argument is a FrameAwaiter. The onFrame callback and the
                        // continuation are read from its fields once, at the start of the case.
                        FrameAwaiter awaiter = (FrameAwaiter) object;
                        Function1 callback = awaiter.onFrame;
                        // If either the callback or the continuation is null, nothing is invoked
                        // or resumed, and the case still returns Unit.
                        if (callback != null) {
                            CancellableContinuationImpl continuation = awaiter.continuation;
                            if (continuation != null) {
                                Object result;
                                try {
                                    // The callback receives targetId boxed as a Long. Any
                                    // Throwable, Errors included, is wrapped by ResultKt.createFailure and passed to
                                    // continuation.resumeWith instead of escaping. So when both references
                                    // are set, the continuation always gets exactly one result.
                                    result = callback.invoke(value);
                                } catch (Throwable e) {
                                    result = ResultKt.createFailure(e);
                                }
                                // resumeWith gets either the callback's return value or the
                                // failure wrapper. A failure wrapper is delivered to the waiting
                                // coroutine, so the exception does not reach invoke's own catch
                                // block.
                                continuation.resumeWith(result);
                            }
                        }
                        return unit;
                    }
                case 19:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Deletes one message by id and returns Unit, whether or not a row
                        // matched.
                        SQLiteStatement statement = connection.prepare("DELETE FROM messages WHERE id = ?");
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 20:
                    // Each helper case passes the argument through unchanged, so the helper
                    // performs the SQLiteConnection cast itself.
                    return queryMessagesInConversation(object);
                case 21:
                    return queryConversationById(object);
                case 22:
                    return queryConversationMessages(object);
                case 23:
                    {
                        SQLiteConnection connection = (SQLiteConnection) object;
                        // Deletes one conversation by id. The statement itself only names the
                        // conversations table.
                        SQLiteStatement statement = connection.prepare("DELETE FROM conversations WHERE id = ?");
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 24:
                    return queryMessageById(object);
                case 25:
                    {
                        // Here the argument is a SemanticsPropertyReceiver. The case writes a
                        // single semantics property and then returns Unit.
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                        SemanticsPropertyKey key = SelectionHandlesKt.getSelectionHandleInfoKey();
                        SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                        Handle handle = Handle.Cursor;
                        long position = this.targetId;
                        // Stores selection handle info for a cursor handle anchored in the middle,
                        // with targetId as the position passed to SelectionHandles.info, under the
                        // selection handle info key.
                        receiver.set(key, SelectionHandles.info(handle, position, anchor, true));
                        return unit;
                    }
                case 26:
                    // Cases 26 to 28 are all illustration work: deleting by id, listing sorted by
                    // createdAt, and listing unsorted.
                    return deleteIllustration(object);
                case 27:
                    return queryIllustrationsByBookSorted(object);
                case 28:
                    return queryIllustrationsByBook(object);
                // Every switchIndex outside 0 to 28, negative values included, lands here and
                // casts the argument to DrawScope. A wrong index with a database connection fails with
                // ClassCastException, which is rethrown unchanged.
                default:
                    {
                        // Draws into the given DrawScope and returns Unit.
                        DrawScope drawScope = (DrawScope) object;
                        // In this case targetId feeds ColorPacker.copy together with 0.55F instead of being
                        // bound to a SQL parameter.
                        long color = ColorPacker.copy(this.targetId, 0.55F, 0.0F, 0.0F, 0.0F, 14);
                        // toPx turns the value in dp into pixels using the scope's density, so the
                        // corner radius scales with screen density. The stroke width and dash
                        // lengths below are converted the same way.
                        float cornerPx = DrawScopes.toPx(drawScope, 26.0F);
                        // the same radius packed into both halves of one long
                        long cornerRadius = (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL;
                        // The outline stroke width, converted to pixels.
                        float strokeWidth = DrawScopes.toPx(drawScope, 1.5F);
                        // DashPathEffect needs an even number of intervals, at least two. Here
                        // toPx(8) dashes alternate with toPx(6) gaps, so one repeat spans toPx(8)+toPx(6), and
                        // the phase of 0 starts the stroke on a dash.
                        float[] intervals = {DrawScopes.toPx(drawScope, 8.0F), DrawScopes.toPx(drawScope, 6.0F)};
                        DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                        AndroidPathEffect pathEffect = new AndroidPathEffect(effect);
                        // Draws only the outline of the rounded rectangle, because a stroke style
                        // carrying the dash path effect is passed in place of a fill.
                        DrawScopes.drawRoundRect(drawScope, color, 0L, 0L, cornerRadius, DrawScopes.stroke(strokeWidth, 0.0F, 0, 0, pathEffect, 14), 230);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves invoke as it is, without wrapping, even though invoke
            // declares no checked exceptions. The helper methods that declare Exception depend on
            // this.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check takes place and the original Throwable
        // is thrown as it is. Because the declared return type is RuntimeException, callers can
        // write throw rethrow(...), which tells the compiler the calling path ends there.
        throw (T) thrown;
    }
}
