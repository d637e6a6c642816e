/*
 * Draws the parts of a reading-note screen as composable lambdas, picking the part by kind and
 * reading fields of the held note. Kind 0 is a column with the note title and its category label.
 * Kind 1 is a modal sheet sized to part of the height, and kind 2 a new-or-edit heading. Every
 * other kind is a list card with an accent bar, a title, a text preview and a chapter-and-date
 * line. Each branch emits only through the passed composer and returns Unit, and each startNode is
 * matched by an endNode on the same composer.
 */
package unnamed;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Pattern;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteCardContent implements Function2 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own layouts, and any other value draws
     * the card.
     */
    public final int kind;
    /**
     * The note shown. Kind 2 accepts null to mean a new note, but kind 0 and the card read its
     * fields directly, so they need a non-null note.
     */
    public final ReadingNote item;

    public NoteCardContent(ReadingNote item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The composer and the changed bit mask arrive as untyped Function2 arguments and are cast
        // back here.
        Composer $composer = (Composer) a;
        int changed = (Integer) b;

        Modifier.Companion gizmo = Modifier.Companion;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Unit unit = Unit.INSTANCE;

        return switch (kind) {
            case 0 -> {
                // The composer may skip this group when the low two bits of changed equal 2 and it
                // has nothing to redo. The else branch then jumps to the group end without
                // emitting anything.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $composer, 0);
                    int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, gizmo);

                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A node is created while the composer is inserting and reused on later
                    // compositions. The setters below then update its measure policy, composition
                    // locals, key hash and modifier, in the same order in every node this class
                    // builds.
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);

                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);

                    Integer num = hash;

                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, num);

                    NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, modifier2);

                    String string3 = item.title;
                    // A blank title, empty or whitespace only, falls back to 读书笔记 (reading note).
                    TextComposables.text(StringsKt.isBlank(string3) ? "读书笔记" : string3, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, $composer, 0, 0, 16382);

                    // The category label is 剧情梗概 (plot summary) only for category PLOT_SUMMARY.
                    // Any other category, null included, gives 读书笔记.
                    String string2 = Intrinsics.areEqual(item.category, "PLOT_SUMMARY") ? "剧情梗概" : "读书笔记";

                    TextStyle contentStyle = ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                    long color1 = ColorSchemes.primary((androidx.compose.material3.ColorScheme) $composer.consume(ColorSchemes.local));

                    TextComposables.text(string2, null, color1, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, contentStyle, $composer, 0, 0, 8186);

                    // Closes the column opened by startNode above. Without it the composer's node
                    // nesting would stay open into the caller's content.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 1 -> {
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The sheet takes 68 percent of the available height.
                    Modifier transformModifier = SizeKt.fillMaxHeight(gizmo, 0.68F);
                    // The callback is remembered. A new IndexedLambda is built only when item
                    // changed since the last composition or nothing is stored yet, so
                    // recompositions with the same note reuse one instance.
                    boolean invalid = $composer.changed(item);
                    Object oldReference = $composer.rememberedValue();

                    if (invalid || oldReference == Composer.Companion.getEmpty()) {
                        Object newReference = new IndexedLambda(10, item);
                        oldReference = newReference;
                        $composer.updateRememberedValue(oldReference);
                    }

                    SheetScaffolds.ModalSheetScaffold(6, 510, null, null, null, null, (kotlin.jvm.functions.Function0) oldReference, $composer, null, transformModifier, null, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 2 -> {
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null note means creating, which shows 新建读书笔记 (new reading note). Any
                    // existing note shows 编辑读书笔记 (edit reading note).
                    boolean invalid = this.item == null;
                    String title = invalid ? "新建读书笔记" : "编辑读书笔记";
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, $composer, 0, 0, 16382);
                } else {
                    $composer.skipToGroupEnd();
                }
                yield unit;
            }
            default -> {
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The card row is padded by 14 and places its children from the start, aligned
                    // to the top.
                    Modifier cardModifier = PaddingModifiers.padding(gizmo, 14.0F);
                    MeasurePolicy horizontalPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
                    int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                    Modifier row = ComposedModifierKt.materializeModifier($composer, cardModifier);

                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 f5 = ComposeUiNode.Companion.getSetMeasurePolicy();

                    NodeUpdater.set(f5, $composer, horizontalPolicy);

                    Function2 f6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

                    NodeUpdater.set(f6, $composer, locals);

                    Integer num = hash;
                    Function2 f7 = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    NodeUpdater.set(f7, $composer, num);

                    Function1 f3 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

                    NodeUpdater.reconcile($composer, f3);

                    Function2 f8 = ComposeUiNode.Companion.getSetModifier();

                    NodeUpdater.set(f8, $composer, row);

                    // Narrow accent bar at the start of the card.
                    Modifier modifier2 = androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(SizeModifiers.width(gizmo, 3.0F), 52.0F), RoundedCornerShapeKt.getCircleShape());
                    CompositionLocal compositionLocal = ColorSchemes.local;
                    // The bar is filled with the theme primary color copied with 0.6, and is drawn
                    // inside the circle clip, so its ends are rounded.
                    long l = ColorPacker.copy(ColorSchemes.primary((androidx.compose.material3.ColorScheme) $composer.consume(compositionLocal)), 0.6F, 0.0F, 0.0F, 0.0F, 14);

                    SpacerKt.Spacer(Backgrounds.background(modifier2, l, RectangleShapeKt.getRectangleShape()), $composer, 0);

                    // Only the first padding value, 12, is non-zero, so the text column keeps a
                    // gap of 12 from the accent bar.
                    Modifier columnModifier = PaddingModifiers.padding(gizmo, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $composer, 0);
                    int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnFinalModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);

                    // The column is a second node nested inside the still-open row and reuses the
                    // row's factory and setter functions. It is closed by the first of the two
                    // endNode calls at the end.
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(f5, $composer, columnPolicy);

                    NodeUpdater.set(f6, $composer, columnLocals);

                    NodeUpdater.set(f7, $composer, columnHash); NodeUpdater.reconcile($composer, f3);

                    NodeUpdater.set(f8, $composer, columnFinalModifier);

                    String originalTitle = this.item.title;
                    // Unlike kind 0, a blank title here falls back by category: 剧情梗概 for
                    // PLOT_SUMMARY, otherwise 读书笔记.
                    String line2 = StringsKt.isBlank(originalTitle) ? (!Intrinsics.areEqual(this.item.category, "PLOT_SUMMARY") ? "读书笔记" : "剧情梗概") : originalTitle;

                    CompositionLocal typeLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) $composer.consume(typeLocal)).getTitleMedium();

                    TextComposables.text(line2, null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 2, false, 1, 0, titleStyle, $composer, 805306368, 48, 5614);

                    String combinedText = this.item.content;

                    // Strips Markdown markers for the preview line.
                    Pattern cleaned = Pattern.compile("[#*_`>\\[\\]]");
                    // These getClass calls act only as null checks, throwing NullPointerException
                    // if the pattern or the note content is null.
                    cleaned.getClass();
                    combinedText.getClass();
                    // For content "# Hi\n*x*", removing the markers gives " Hi\nx", the newline
                    // then becomes a space, and trimming yields "Hi x".
                    String cleanMatcher = cleaned.matcher(combinedText).replaceAll("");
                    cleanMatcher.getClass();
                    String newlineReplaced = cleanMatcher.replace('\n', ' ');
                    newlineReplaced.getClass();
                    String finalText = StringsKt.trim(newlineReplaced).toString();

                    TextStyle style3 = ((androidx.compose.material3.Typography) $composer.consume(typeLocal)).getBodyMedium();
                    long color3 = ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) $composer.consume(compositionLocal));

                    // The preview sits 3 below the title and uses the on-surface-variant color
                    // with the medium body style.
                    TextComposables.text(finalText, PaddingModifiers.padding(gizmo, 0.0F, 3.0F, 0.0F, 0.0F, 13), color3, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, style3, $composer, 805306416, 48, 5624);

                    StringBuilder builder = new StringBuilder();
                    // The stored chapterIndex is shown plus one. An index of 4 prefixes the date
                    // with 截至第 5 章 · (up to chapter 5), and a null index leaves only the date.
                    Number chapter = this.item.chapterIndex;

                    if (chapter != null) {
                        builder.append("截至第 " + (chapter.intValue() + 1) + " 章 · ");
                    }

                    // timestamp is read as epoch milliseconds and turned into a calendar date in
                    // the device's default time zone, so the day shown can differ between zones.
                    // The pattern M月d日 prints 3月7日 for 7 March, with no year and no leading zeros.
                    Instant newTimestamp = Instant.ofEpochMilli(this.item.timestamp);
                    ZoneId systemDefault = ZoneId.systemDefault();
                    ZonedDateTime zonedDateTime = newTimestamp.atZone(systemDefault);
                    LocalDate localDate = zonedDateTime.toLocalDate();
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("M月d日");
                    String formattedDate = localDate.format(dateTimeFormatter);
                    formattedDate.getClass();

                    String concat = builder.append(formattedDate).toString();

                    TextStyle style4 = ((androidx.compose.material3.Typography) $composer.consume(typeLocal)).getBodySmall();
                    long color4 = ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) $composer.consume(compositionLocal));

                    TextComposables.text(concat, PaddingModifiers.padding(gizmo, 0.0F, 6.0F, 0.0F, 0.0F, 13), color4, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, style4, $composer, 48, 0, 8184);

                    // The two endNode calls close the inner column first and then the row,
                    // matching the two startNode calls in reverse order.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }

                yield unit;
            }
        };
    }
}
