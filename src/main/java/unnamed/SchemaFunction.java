/*
 * A single Function1 whose kind, fixed when it is built, selects one of thirty unrelated branches
 * in invoke. The branches cover no-ops and null checks, a JSON schema for audio parameters (kind
 * 5, which nests kind 6 for the format enum), a night-mode test on Resources, SQLite reads,
 * text-field delete commands measured from the cursor, restoring a TextFieldScrollerPosition, link
 * styling ranges, semantics flags and several predicates. Every branch runs inside one try whose
 * catch rethrows the throwable unchanged, so checked exceptions from SQLite or elsewhere escape
 * invoke even though Function1 declares none.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;
import androidx.compose.ui.text.SpanStyle;

import kotlin.math.MathKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlinx.serialization.json.JsonArray;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.MapsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.emoji2.text.EmojiCompat;

public final class SchemaFunction implements Function1 {
    /**
     * Branch selector for invoke: values 0 to 28 each have their own case, and any other value
     * reaches the default, which expects a ParsedDocument.
     */
    public final int kind;

    /**
     * Stores neither argument and always selects kind 2, the locale branch.
     */
    public SchemaFunction(int i, Object source) {
        kind = 2;
    }

    @Override
    public final Object invoke(Object object) {
        // One try surrounds the whole switch, so any throwable, checked or not, goes to rethrow
        // and leaves invoke exactly as it was thrown.
        try {
            int n = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (n) {
                case 0: {
                    // The lambda ignores its argument, so its type can't be told.
                    Object source = object;
                    return unit;
                }
                case 1: {
                    // The lambda ignores its argument, so its type can't be told.
                    Object frame = object;
                    return unit;
                }
                case 2: {
                    // The request and its context are null-checked through getClass before use.
                    SchemaRequest schemaRequest = (SchemaRequest) object;
                    schemaRequest.getClass();
                    RequestConfig config = schemaRequest.config;
                    RequestContext context = schemaRequest.context;
                    // CollectionsKt.first throws NoSuchElementException on an empty tag list, and
                    // the catch passes it on unchanged.
                    String tag = (String) CollectionsKt.first(config.settings.languageTags);
                    Boolean no = Boolean.FALSE;
                    Map empty = MapsKt.emptyMap();
                    LocaleOptions options = new LocaleOptions(no, no, no, null, null, null, empty);
                    context.getClass();
                    Language language = new Language();
                    Locale locale;
                    // A null tag falls back to the default locale of the JVM.
                    if (tag == null || (locale = Locale.forLanguageTag(tag)) == null) {
                        locale = Locale.getDefault();
                        locale.getClass();
                    }
                    locale.toLanguageTag();
                    options.extras.getClass();
                    return language;
                }
                case 3: {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) object;
                    // isContainer = true (the delegate's KProperty, $$delegatedProperties[5], is
                    // package-private in Compose).
                    SemanticsPropertyKey flagKey = SemanticsProperties.INSTANCE.getIsContainer();
                    scope.set(flagKey, Boolean.TRUE);
                    return unit;
                }
                case 4: {
                    // The lambda ignores its argument, so its type can't be told.
                    Object gateState = object;
                    return unit;
                }
                case 5: {
                    // Fills the properties of a tool schema: text and voice_id are strings, speed
                    // and volume are numbers and pitch is an integer, each with a fixed
                    // description, followed by format.
                    JsonObjectBuilder builder = (JsonObjectBuilder) object;
                    builder.getClass();
                    JsonObjectBuilder textProperty = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(textProperty, "type", "string");
                    JsonElementBuildersKt.put(textProperty, "description", "\u8981\u6717\u8bfb\u7684\u6587\u672c\uff0c\u6700\u957f 8000 \u5b57\uff1b\u53ea\u80fd\u5305\u542b\u5f53\u524d\u5df2\u77e5\u5185\u5bb9");
                    builder.put("text", textProperty.build());
                    JsonObjectBuilder voiceProperty = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(voiceProperty, "type", "string");
                    JsonElementBuildersKt.put(voiceProperty, "description", "\u53ef\u9009\u97f3\u8272 ID\u3002OpenAI \u5982 alloy\u3001nova\uff1bMiniMax \u53ef\u586b\u7cfb\u7edf/\u514b\u9686\u97f3\u8272 ID\u3002\u7701\u7565\u5219\u4f7f\u7528\u6a21\u578b\u914d\u7f6e");
                    builder.put("voice_id", voiceProperty.build());
                    JsonObjectBuilder speedProperty = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(speedProperty, "type", "number");
                    JsonElementBuildersKt.put(speedProperty, "description", "\u8bed\u901f\u500d\u7387\uff1bOpenAI 0.25-4.0\uff0cMiniMax 0.5-2.0\uff0c\u7701\u7565\u4f7f\u7528\u6a21\u578b\u914d\u7f6e");
                    builder.put("speed", speedProperty.build());
                    JsonObjectBuilder volumeProperty = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(volumeProperty, "type", "number");
                    JsonElementBuildersKt.put(volumeProperty, "description", "MiniMax \u97f3\u91cf 0-10\uff0c\u53ef\u9009");
                    builder.put("volume", volumeProperty.build());
                    JsonObjectBuilder pitchProperty = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(pitchProperty, "type", "integer");
                    JsonElementBuildersKt.put(pitchProperty, "description", "MiniMax \u97f3\u8c03 -12 \u5230 12\uff0c\u53ef\u9009");
                    builder.put("pitch", pitchProperty.build());
                    // putJsonObject runs a kind-6 function on a fresh builder and stores the built
                    // object under "format".
                    JsonElementBuildersKt.putJsonObject(builder, "format", new SchemaFunction(6));
                    return unit;
                }
                case 6: {
                    JsonObjectBuilder builder = (JsonObjectBuilder) object;
                    builder.getClass();
                    // The result is {"type":"string","enum":["mp3","wav","flac","aac"]}, with the
                    // enum in insertion order.
                    JsonElementBuildersKt.put(builder, "type", "string");
                    ArrayList list = new ArrayList<>();
                    JsonElement mp3 = JsonElementKt.JsonPrimitive("mp3");
                    mp3.getClass();
                    list.add(mp3);
                    JsonElement wav = JsonElementKt.JsonPrimitive("wav");
                    wav.getClass();
                    list.add(wav);
                    JsonElement flac = JsonElementKt.JsonPrimitive("flac");
                    flac.getClass();
                    list.add(flac);
                    JsonElement aac = JsonElementKt.JsonPrimitive("aac");
                    aac.getClass();
                    list.add(aac);
                    builder.put("enum", new JsonArray(list));
                    return unit;
                }
                case 7: {
                    Resources resources = (Resources) object;
                    resources.getClass();
                    // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so
                    // this is true only in night mode; undefined (0) and not-night (16) both give
                    // false.
                    if ((resources.getConfiguration().uiMode & 0x30) == 32) return true;
                    return false;
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    connection.getClass();
                    // Collects each distinct work_spec_id string in row order; the finally block
                    // closes the statement even when step or getText throws.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        // step returns false after the last row, which ends the loop, so an empty
                        // table gives an empty list.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 9: {
                    TextFieldPreparedSelection editorContext = (TextFieldPreparedSelection) object;
                    // Deletes the unit just before the cursor. The cursor is the selection end,
                    // held in the low 32 bits of the packed range, and null is returned when the
                    // cursor is at 0.
                    String text = editorContext.getCurrentValue().getText();
                    long selection = PreparedSelections.selection(editorContext);
                    int emptyStart = TextRange.EMPTY_START;
                    int cursor = (int) (selection & 0xFFFFFFFFL);
                    int offset;
                    if (cursor > 0) {
                        // When EmojiCompat is ready, a whole emoji ending at cursor - 1 is
                        // removed. Otherwise, or when getEmojiStart finds none and returns a
                        // negative value, the code steps back one code point.
                        EmojiCompat finder = emojiCompatIfLoaded();
                        if (finder == null) {
                            if (cursor > 0) {
                                // For example, with text "ab" followed by one surrogate-pair emoji
                                // and the cursor at 4, the step lands on 2, so the command deletes
                                // 4 - 2 = 2 chars before the cursor.
                                offset = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offset = -1;
                            }
                        } else {
                            offset = finder.getEmojiStart(text, cursor - 1);
                            if (offset < 0) {
                                if (cursor > 0) {
                                    offset = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    offset = -1;
                                }
                            }
                        }
                    } else {
                        offset = -1;
                    }
                    // Stays null when offset is -1, that is, at the start of the text.
                    DeleteSurroundingTextCommand span = null;
                    if (offset != -1) {
                        // DeleteSurroundingTextCommand takes the count before the cursor first and
                        // the count after it second.
                        span = new DeleteSurroundingTextCommand((int) (PreparedSelections.selection(editorContext) & 0xFFFFFFFFL) - offset, 0);
                    }
                    return span;
                }
                case 10: {
                    TextFieldPreparedSelection editorContext = (TextFieldPreparedSelection) object;
                    String text = editorContext.getCurrentValue().getText();
                    long selection = PreparedSelections.selection(editorContext);
                    int emptyStart = TextRange.EMPTY_START;
                    // findFollowingBreak gives the end of the character cluster after the cursor;
                    // for example, cursor 3 and break 5 delete 2 chars after it, and -1 yields
                    // null.
                    int index = StringHelpers_androidKt.findFollowingBreak(text, (int) (selection & 0xFFFFFFFFL));
                    DeleteSurroundingTextCommand span = null;
                    if (index != -1) {
                        span = new DeleteSurroundingTextCommand(0, index - (int) (PreparedSelections.selection(editorContext) & 0xFFFFFFFFL));
                    }
                    return span;
                }
                case 11: {
                    TextFieldPreparedSelection editorContext = (TextFieldPreparedSelection) object;
                    // Deletes back to the previous word boundary; with cursor 10 and offset 6, the
                    // 4 chars before the cursor are removed. A null offset yields a null command.
                    Number number = editorContext.getPreviousWordOffset();
                    DeleteSurroundingTextCommand span = null;
                    if (number != null) {
                        int value = number.intValue();
                        long selection = PreparedSelections.selection(editorContext);
                        int emptyStart = TextRange.EMPTY_START;
                        span = new DeleteSurroundingTextCommand((int) (selection & 0xFFFFFFFFL) - value, 0);
                    }
                    return span;
                }
                case 12: {
                    TextFieldPreparedSelection editorContext = (TextFieldPreparedSelection) object;
                    // The forward mirror of kind 11: the count after the cursor is the next word
                    // offset minus the cursor.
                    Number number = editorContext.getNextWordOffset();
                    DeleteSurroundingTextCommand span = null;
                    if (number != null) {
                        int value = number.intValue();
                        long selection = PreparedSelections.selection(editorContext);
                        int emptyStart = TextRange.EMPTY_START;
                        span = new DeleteSurroundingTextCommand(0, value - (int) (selection & 0xFFFFFFFFL));
                    }
                    return span;
                }
                case 13: {
                    TextFieldPreparedSelection editorContext = (TextFieldPreparedSelection) object;
                    // Same pattern as kind 11, measured back to the line start.
                    Number number = editorContext.getLineStartByOffset();
                    DeleteSurroundingTextCommand span = null;
                    if (number != null) {
                        int value = number.intValue();
                        long selection = PreparedSelections.selection(editorContext);
                        int emptyStart = TextRange.EMPTY_START;
                        span = new DeleteSurroundingTextCommand((int) (selection & 0xFFFFFFFFL) - value, 0);
                    }
                    return span;
                }
                case 14: {
                    TextFieldPreparedSelection editorContext = (TextFieldPreparedSelection) object;
                    // Same pattern as kind 12, measured forward to the line end.
                    Number number = editorContext.getLineEndByOffset();
                    DeleteSurroundingTextCommand span = null;
                    if (number != null) {
                        int value = number.intValue();
                        long selection = PreparedSelections.selection(editorContext);
                        int emptyStart = TextRange.EMPTY_START;
                        span = new DeleteSurroundingTextCommand(0, value - (int) (selection & 0xFFFFFFFFL));
                    }
                    return span;
                }
                case 15: {
                    // Restores a scroll position from a saved list of [offset Float, vertical
                    // Boolean]; for example, [12.5f, true] gives a vertical position at 12.5. A
                    // null entry fails its getClass check.
                    List list = (List) object;
                    Object saver = TextFieldScrollerPosition.Companion.getSaver();
                    Object vertical = list.get(1);
                    vertical.getClass();
                    Orientation axis = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                    Object position = list.get(0);
                    position.getClass();
                    float floatValue = (Float) position;
                    return new TextFieldScrollerPosition(axis, floatValue);
                }
                case 16: {
                    TextFieldValue snapshot = (TextFieldValue) object;
                    return unit;
                }
                case 17: {
                    // The lambda ignores its argument, so its type can't be told.
                    Object source = object;
                    return unit;
                }
                case 18: {
                    AnnotatedString.Range chunk = (AnnotatedString.Range) object;
                    Object value = chunk.getItem();
                    // A link whose styles set any of the plain, focused, hovered or pressed styles
                    // gets an extra SpanStyle range over the same span.
                    if (value instanceof LinkAnnotation) {
                        TextLinkStyles styles = ((LinkAnnotation) value).getStyles();
                        if (styles != null && (styles.getStyle() != null || styles.getFocusedStyle() != null
                                || styles.getHoveredStyle() != null || styles.getPressedStyle() != null)) {
                            // The item is read again and cast; it is the same LinkAnnotation
                            // tested above.
                            Object current = chunk.getItem();
                            current.getClass();
                            TextLinkStyles currentStyles = ((LinkAnnotation) current).getStyles();
                            SpanStyle style;
                            // The plain style is used when present, otherwise
                            // TextStyles.spanStyle() fills in; for example, a link at 5..12 with
                            // only a hovered style yields [link, Range(spanStyle(), 5, 12)].
                            if (currentStyles == null || (style = currentStyles.getStyle()) == null) {
                                style = TextStyles.spanStyle();
                            }
                            AnnotatedString.Range[] chunks = new AnnotatedString.Range[2];
                            int start = chunk.getStart();
                            int end = chunk.getEnd();
                            chunks[0] = chunk;
                            chunks[1] = new AnnotatedString.Range(style, start, end);
                            return CollectionsKt.listOf(chunks);
                        }
                    }
                    // Every other range, including links without styles, passes through as a
                    // one-element list.
                    return CollectionsKt.listOf(new AnnotatedString.Range[]{chunk});
                }
                // Marks the node with the LinkTestMarker semantics property, whose value is Unit.
                case 19:
                    ((SemanticsPropertyReceiver) object).set(SemanticsProperties.INSTANCE.getLinkTestMarker(), unit);
                    return unit;
                case 20: {
                    // Only checks the argument, throwing NullPointerException when it is null.
                    object.getClass();
                    return unit;
                }
                case 21: {
                    SQLiteStatement statement = (SQLiteStatement) object;
                    statement.getClass();
                    // Advances once and returns whether a row was produced.
                    return statement.step();
                }
                case 22: {
                    SeekableTransitionState clock = (SeekableTransitionState) object;
                    // The transition's total duration is observed again; when it changed, a running
                    // seek animation past the new end is ended, else its duration (and, when it has
                    // no spec yet, its remaining time) follows; with no animation the fraction is
                    // re-applied. The fields this touches are private to Compose, so its own
                    // (internal, public in bytecode) onTotalDurationChanged does it.
                    clock.onTotalDurationChanged$animation_core();
                    return unit;
                }
                case 23: {
                    SQLiteStatement statement = (SQLiteStatement) object;
                    statement.getClass();
                    ArrayList<Integer> ids = new ArrayList<>();
                    while (statement.step()) {
                        // The first column is read as a long and narrowed to int, so values beyond
                        // the int range wrap; the ids come back as an int array in row order.
                        ids.add((int) statement.getLong(0));
                    }
                    return CollectionsKt.toIntArray(ids);
                }
                case 24: {
                    ((String) object).getClass();
                    return unit;
                }
                case 25: {
                    ((String) object).getClass();
                    return unit;
                }
                case 26: {
                    // FontResolver.splitSections' heading filter (its only user).
                    TextSegment heading = (TextSegment) object;
                    heading.getClass();
                    String name = heading.title;
                    // Keeps only headings whose title is non-blank and at most 80 chars; an
                    // 81-char title is dropped.
                    if (StringsKt.isBlank(name) || name.length() > 80) return false;
                    return true;
                }
                case 27: {
                    // FontResolver.splitSections' distinctBy key: a heading line matched twice counts once.
                    TextSegment heading = (TextSegment) object;
                    heading.getClass();
                    return heading.start;
                }
                case 28: {
                    ParseConfig config = (ParseConfig) object;
                    config.getClass();
                    // True only when the config is enabled and its pattern has at least one
                    // non-blank character.
                    if (!config.enabled || StringsKt.isBlank(config.pattern)) return false;
                    return true;
                }
                default: {
                    ParsedDocument document = (ParsedDocument) object;
                    document.getClass();
                    // True when the document has four or more sections; three or fewer give false.
                    if (document.sections.size() < 4) return false;
                    return true;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public SchemaFunction(int i) {
        kind = i;
    }

    // EmojiCompat when it is configured and loaded, else null.
    private static EmojiCompat emojiCompatIfLoaded() {
        // Both checks are needed: EmojiCompat.get throws IllegalStateException when EmojiCompat is
        // not configured, and the null returned before loading succeeds sends callers to
        // code-point stepping.
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get();
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable leaves
        // unchanged; no value is ever returned.
        throw (T) thrown;
    }
}
