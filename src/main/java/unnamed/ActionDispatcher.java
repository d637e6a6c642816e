/*
 * Bundles many unrelated one-argument functions into a single Function1, and the integer given to
 * the constructor picks which one runs. The branches read a field off an object, build JSON schema
 * property maps for two chapter-based tools, map rows of the personas table into Persona objects,
 * filter text-processing activities, define a keyframe timeline, and negate or halve integers.
 * Each call casts its argument to the type its branch expects, so an argument of the wrong type
 * throws ClassCastException. Any throwable raised by a branch reaches the caller unchanged and
 * undeclared.
 */
package unnamed;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.material3.tokens.MotionTokens;
import androidx.compose.foundation.AndroidOverscroll_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import kotlin.sequences.TransformingSequence;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.animation.core.KeyframesSpec;
import kotlin.collections.EmptyList;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class ActionDispatcher implements Function1 {
    /**
     * Picks the branch that invoke runs, and it is fixed for the life of the instance; 0 to 28
     * have their own cases and every other value falls to the default branch.
     */
    public final int caseId;


    public ActionDispatcher(int i) {
        this.caseId = i;
    }

    /**
     * The getClass() calls throughout discard their result, so their only effect is a
     * NullPointerException when the argument or field is null.
     */
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                // Cases 0, 1 and 4 each return one field of their argument as it is, without
                // copying or converting it.
                case 0:
                    tt3 item = (tt3) obj;
                    item.getClass();
                    return item.j;
                case 1:
                    pb0 entry = (pb0) obj;
                    entry.getClass();
                    return entry.b;
                case 2:
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    return Unit.INSTANCE;
                case 3:
                    CompositionLocalAccessorScope node = (CompositionLocalAccessorScope) obj;
                    // The library default for LocalOverscrollFactory: null without a LocalOverscrollConfiguration,
                    // else an AndroidEdgeEffectOverscrollFactory (private to the library) for LocalContext,
                    // LocalDensity and the configuration's glow colour and draw padding.
                    return AndroidOverscroll_androidKt.defaultOverscrollFactory(node);
                case 4:
                    xs5 holder = (xs5) obj;
                    holder.getClass();
                    return holder.c;
                case 5:
                    kotlinx.datetime.internal.format.parser.ParseError position = (kotlinx.datetime.internal.format.parser.ParseError) obj;
                    position.getClass();
                    // Builds text of the form "position 5: '" followed by whatever
                    // FloatUtil.appendPrefixed adds from the message supplier's result and a
                    // single quote character.
                    StringBuilder sb = new StringBuilder("position ");
                    sb.append(position.getPosition());
                    sb.append(": '");
                    return FloatUtil.appendPrefixed(sb, (String) position.getMessage().invoke(), '\'');
                case 6:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // SELECT * returns every column, and the rows are ordered by createdAt
                    // ascending, so older personas come first in the returned list.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM personas ORDER BY createdAt ASC");
                    try {
                        // Column positions are looked up by name once, before the loop, so the
                        // physical column order of the table does not matter; a missing column
                        // throws before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int avatarPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarPath");
                        int subtitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitle");
                        int personalityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "personality");
                        int speakingStyleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "speakingStyle");
                        int greetingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "greeting");
                        int exampleDialogsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exampleDialogsJson");
                        int isRoleplayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRoleplay");
                        int enabledToolsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabledToolsJson");
                        int worldBookIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worldBookJson");
                        int worldBookEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worldBookEnabled");
                        int chatModelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatModelId");
                        int flagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flag");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        ArrayList personas = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String name = statement.getText(nameIndex);
                            // Only avatarPath and chatModelId are read as nullable, through
                            // isNull; every other text column is read directly.
                            String avatarPath = statement.isNull(avatarPathIndex) ? null : statement.getText(avatarPathIndex);
                            String subtitle = statement.getText(subtitleIndex);
                            String personality = statement.getText(personalityIndex);
                            String speakingStyle = statement.getText(speakingStyleIndex);
                            String greeting = statement.getText(greetingIndex);
                            String exampleDialogsJson = statement.getText(exampleDialogsIndex);
                            // The boolean columns are stored as integers, and any nonzero value,
                            // not just 1, becomes true.
                            boolean isRoleplay = ((int) statement.getLong(isRoleplayIndex)) != 0;
                            String enabledToolsJson = statement.getText(enabledToolsIndex);
                            String worldBookJson = statement.getText(worldBookIndex);
                            boolean worldBookEnabled = ((int) statement.getLong(worldBookEnabledIndex)) != 0;
                            Long chatModelId = statement.isNull(chatModelIdIndex) ? null : Long.valueOf(statement.getLong(chatModelIdIndex));
                            boolean flag = ((int) statement.getLong(flagIndex)) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            personas.add(new Persona(id, name, avatarPath, subtitle, personality, speakingStyle, greeting, exampleDialogsJson, isRoleplay, enabledToolsJson, worldBookJson, worldBookEnabled, chatModelId, flag, createdAt));
                        }
                        // An empty table gives an empty ArrayList, never null.
                        return personas;
                    } finally {
                        // The finally block closes the prepared statement on both the normal
                        // return and any exception thrown while mapping rows.
                        statement.close();
                    }
                case 7:
                    ((Context) obj).getClass();
                    // Returns an empty list whatever the context, after only the null check.
                    return EmptyList.INSTANCE;
                case 8:
                    Context ctx = (Context) obj;
                    // Asks the package manager for every activity that handles the PROCESS_TEXT
                    // action with plain-text data, passing no query flags; the handler list is
                    // pre-sized to the number of results.
                    List<ResolveInfo> activities = ctx.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    ArrayList handlers = new ArrayList(activities.size());
                    int size = activities.size();
                    for (int index = 0; index < size; index++) {
                        ResolveInfo resolveInfo = activities.get(index);
                        // Activities from this app's own package are always kept; an activity from
                        // another package is kept only if it is exported and its permission is
                        // either absent or granted.
                        if (!ctx.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            } else {
                                String permission = activityInfo.permission;
                                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the
                                // permission is held, so any other value drops the activity.
                                if (permission != null && ctx.checkSelfPermission(permission) != 0) {
                                    continue;
                                }
                            }
                        }
                        handlers.add(resolveInfo);
                    }
                    return handlers;
                case 9:
                    KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                    // A 6000 ms timeline that steps through 90, 180, 270 and 360. Each value is
                    // reached 300 ms after the previous hold ends and is then held for 1200 ms,
                    // for example 90 from 300 to 1500 and 180 from 1800 to 3000, with 360 held
                    // from 4800 to the end.
                    keyframes.setDurationMillis(6000);
                    // The emphasized-decelerate easing is attached to the 300 ms keyframe only;
                    // the other keyframes keep the spec's default easing.
                    keyframes.using(keyframes.at(Float.valueOf(90.0f), 300), MotionTokens.INSTANCE.getEasingEmphasizedDecelerateCubicBezier());
                    keyframes.at(Float.valueOf(90.0f), 1500);
                    keyframes.at(Float.valueOf(180.0f), 1800);
                    keyframes.at(Float.valueOf(180.0f), 3000);
                    keyframes.at(Float.valueOf(270.0f), 3300);
                    keyframes.at(Float.valueOf(270.0f), 4500);
                    keyframes.at(Float.valueOf(360.0f), 4800);
                    keyframes.at(Float.valueOf(360.0f), 6000);
                    return Unit.INSTANCE;
                // Marks the node as a progress indicator with indeterminate range, so
                // accessibility services report ongoing progress without a value.
                case 10:
                    ((SemanticsPropertyReceiver) obj).set(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), ProgressBarRangeInfo.Companion.getIndeterminate());
                    return Unit.INSTANCE;
                case 11:
                    hk4 request = (hk4) obj;
                    request.getClass();
                    // Null-checks the argument and the nested field request.a.m, then returns a
                    // new zq that uses neither.
                    request.a.m.getClass();
                    return new zq();
                // Cases 12, 13 and 24 only null-check their argument and return Unit.
                case 12:
                    ((coil3.request.ImageRequest) obj).getClass();
                    return Unit.INSTANCE;
                case 13:
                    ((coil3.request.ImageRequest) obj).getClass();
                    return Unit.INSTANCE;
                case 14:
                    JsonObjectBuilder schemaBuilder = (JsonObjectBuilder) obj;
                    schemaBuilder.getClass();
                    // Adds four integer properties for a chapter-range read. The descriptions say
                    // from_chapter counts from 1, to_chapter is inclusive and defaults to
                    // from_chapter, start_char is a UTF-16 offset within the start chapter
                    // (default 0) for resuming long chapters, and max_chars is the most source
                    // characters returned (1000 to 24000, default 12000).
                    JsonObjectBuilder schemaBuilder2 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder2, "type", "integer");
                    JsonElementBuildersKt.put(schemaBuilder2, "description", "起始章节号，从 1 开始");
                    schemaBuilder.put("from_chapter", schemaBuilder2.build());
                    JsonObjectBuilder schemaBuilder3 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder3, "type", "integer");
                    JsonElementBuildersKt.put(schemaBuilder3, "description", "结束章节号（包含），省略时等于起始章节");
                    schemaBuilder.put("to_chapter", schemaBuilder3.build());
                    JsonObjectBuilder schemaBuilder4 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder4, "type", "integer");
                    JsonElementBuildersKt.put(schemaBuilder4, "description", "起始章内 UTF-16 字符偏移，续读长章节时使用，默认 0");
                    schemaBuilder.put("start_char", schemaBuilder4.build());
                    // The range and the defaults exist only as description text; nothing in this
                    // branch checks or applies them.
                    JsonObjectBuilder schemaBuilder5 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder5, "type", "integer");
                    JsonElementBuildersKt.put(schemaBuilder5, "description", "本次最多返回的原文字符数，1000-24000，默认 12000");
                    schemaBuilder.put("max_chars", schemaBuilder5.build());
                    return Unit.INSTANCE;
                // Unary minus binds before the division, so this computes (-n)/10 with truncation
                // toward zero: 25 gives -2 and -25 gives 2. Case 16 computes the same value.
                case 15:
                    return Integer.valueOf(-((Integer) obj).intValue() / 10);
                case 16:
                    return Integer.valueOf(-((Integer) obj).intValue() / 10);
                // (-n)/2 truncated toward zero: 7 gives -3 and -7 gives 3. Case 18 is identical.
                case 17:
                    return Integer.valueOf(-((Integer) obj).intValue() / 2);
                case 18:
                    return Integer.valueOf(-((Integer) obj).intValue() / 2);
                // n/2 truncated toward zero: 7 gives 3 and -7 gives -3. Cases 20, 22 and 23
                // compute the same value.
                case 19:
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 20:
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 21:
                    MessageEntity messageEntity = (MessageEntity) obj;
                    messageEntity.getClass();
                    // True only for a message whose role is exactly "tool" and whose toolCallId is
                    // non-null and not blank; an id of only whitespace counts as blank and gives
                    // false.
                    boolean isTool = Intrinsics.areEqual(messageEntity.role, "tool");
                    String text = messageEntity.toolCallId;
                    return Boolean.valueOf(isTool && text != null && !StringsKt.isBlank(text));
                case 22:
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 23:
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 24:
                    ((Boolean) obj).getClass();
                    return Unit.INSTANCE;
                case 25:
                    CursorRange pair = (CursorRange) obj;
                    pair.getClass();
                    // Joins the two ends with a hyphen, for example start 3 and end 7 give "3-7".
                    return pair.start + "-" + pair.end;
                case 26:
                    JsonObjectBuilder schemaBuilder6 = (JsonObjectBuilder) obj;
                    schemaBuilder6.getClass();
                    // Adds four properties for saving a plot synopsis. The descriptions say title
                    // is a string the app can fill from the chapter range when left empty,
                    // content_md holds the full Markdown synopsis, from_chapter defaults to 1, and
                    // to_chapter (inclusive) defaults to the user's current chapter.
                    JsonObjectBuilder schemaBuilder7 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder7, "type", "string");
                    JsonElementBuildersKt.put(schemaBuilder7, "description", "梗概标题；可留空由应用按章节范围生成");
                    schemaBuilder6.put("title", schemaBuilder7.build());
                    JsonObjectBuilder schemaBuilder8 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder8, "type", "string");
                    JsonElementBuildersKt.put(schemaBuilder8, "description", "完整的 Markdown 剧情梗概");
                    schemaBuilder6.put("content_md", schemaBuilder8.build());
                    JsonObjectBuilder schemaBuilder9 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder9, "type", "integer");
                    JsonElementBuildersKt.put(schemaBuilder9, "description", "梗概起始章节号，从 1 开始；默认 1");
                    schemaBuilder6.put("from_chapter", schemaBuilder9.build());
                    JsonObjectBuilder schemaBuilder10 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(schemaBuilder10, "type", "integer");
                    JsonElementBuildersKt.put(schemaBuilder10, "description", "梗概结束章节号（包含）；默认用户当前章节");
                    schemaBuilder6.put("to_chapter", schemaBuilder10.build());
                    return Unit.INSTANCE;
                // Cases 27 and 28 write the same two entries, type string and an empty
                // description, into the builder they are given rather than into a nested object.
                case 27:
                    JsonObjectBuilder schemaBuilder11 = (JsonObjectBuilder) obj;
                    schemaBuilder11.getClass();
                    JsonElementBuildersKt.put(schemaBuilder11, "type", "string");
                    JsonElementBuildersKt.put(schemaBuilder11, "description", "");
                    return Unit.INSTANCE;
                case 28:
                    JsonObjectBuilder schemaBuilder12 = (JsonObjectBuilder) obj;
                    schemaBuilder12.getClass();
                    JsonElementBuildersKt.put(schemaBuilder12, "type", "string");
                    JsonElementBuildersKt.put(schemaBuilder12, "description", "");
                    return Unit.INSTANCE;
                default:
                    l90 source = (l90) obj;
                    source.getClass();
                    // Splits source.c with TextChunker.split and wraps the pieces in a lazy
                    // sequence; the x13 transform bound to source runs on each piece only while
                    // the sequence is iterated.
                    List items = TextChunker.split(source.c);
                    return new TransformingSequence(CollectionsKt.asSequence(items), new x13(11, source));
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; the original throwable,
            // not a wrapper, propagates to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
