/*
 * Renders one row of a lazy list, with the branch chosen by the id given at construction. The item
 * at the given index is cast to the type that branch expects and drawn with a remembered click
 * action. Branch 0 draws a ListEntry, branch 1 an ActionItem with a second action, branch 2 a
 * selectable row with a checkbox, and the default a Category with its matching entries. Every
 * branch first folds scope and index changes into a dirty mask, then either runs the body or skips
 * the group. The two constructors differ in which argument lands in callback and which in state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;

public final class ListItemContent implements Function4 {
    /**
     * Fixed per instance. 0, 1 and 2 pick their own branches, and every other value takes the
     * category branch.
     */
    public final int lambdaId;
    /**
     * Cast per branch: a MutableState in branches 0 to 2 and a Function1 in the default branch.
     */
    public final Object callback;
    /**
     * Indexed by the index argument with no bounds check here, so it must hold every index the
     * lazy list asks for.
     */
    public final List items;
    /**
     * Cast per branch: a MutableState in 0, ItemActions in 1, ItemListModel in 2, and a State
     * holding CategoryListState in the default branch.
     */
    public final Object state;

    /**
     * Puts the MutableState in callback and obj in state, which is the pairing branches 0, 1 and 2
     * cast to.
     */
    public ListItemContent(List list, Object obj, MutableState stateFlow, int i) {
        this.lambdaId = i;
        this.items = list;
        this.state = obj;
        this.callback = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Object state = this.state;
        List items = this.items;
        Object callback = this.callback;
        switch (i) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                int dirty;
                // When bits 2 and 4 are both clear, the caller has not said whether scope changed.
                // The composer is then asked, giving 4 for changed and 2 for the same.
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                // Same rule for index, using bits 16 and 32.
                if ((flags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // False only when dirty has 128, 16 and 2 set and bit 1 clear. For example, flags
                // 128 with scope and index unchanged give dirty 128|2|16 = 146, and the composer
                // may skip. Flags 0 with the same inputs give dirty 18, and the body runs.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ListEntry entry = (ListEntry) items.get(index);
                    // The key is unique to this branch, so its remembered slots never mix with
                    // another branch's slots.
                    composer.startReplaceableGroup(-1778454900);
                    boolean changed = composer.changedInstance(entry);
                    Object remembered = composer.rememberedValue();
                    // changedInstance compares by identity, so a new ListEntry object with equal
                    // fields still rebuilds the action.
                    if (changed || remembered == emptyMarker) {
                        remembered = new EntryAction(entry, (MutableState) callback, (MutableState) state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ListRows.renderEntry(entry, (ValueSupplier) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                ItemActions actions = (ItemActions) state;
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ActionItem item = (ActionItem) items.get(index);
                    composer.startReplaceableGroup(-380568024);
                    // Keyed on the item only; callback is captured as it was when the action was
                    // built.
                    boolean changed = composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new PairAction(3, item, (MutableState) callback, false);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueSupplier onClick = (ValueSupplier) remembered;
                    // The second slot is keyed on both actions and item, using a non-short-circuit
                    // or so that both comparisons record their values.
                    boolean changedBoth = composer.changedInstance(actions) | composer.changedInstance(item);
                    Object rememberedSecond = composer.rememberedValue();
                    if (changedBoth || rememberedSecond == emptyMarker) {
                        rememberedSecond = new PairAction(4, actions, item, false);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    ListRows.renderItemWithActions(item, onClick, (ValueSupplier) rememberedSecond, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                State selectedKeys = (MutableState) callback;
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SelectableItem item = (SelectableItem) items.get(index);
                    composer.startReplaceableGroup(-465983495);
                    // Keys already in ItemListModel show checked and disabled whatever the
                    // selection holds. Other rows are checked only if the selected set contains
                    // their key.
                    boolean alreadyAdded = ((ItemListModel) state).keys.contains(item.key());
                    boolean checked = alreadyAdded || ((Set) selectedKeys.getValue()).contains(item.key());
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // Already-added rows cannot be toggled: both the row's clickable and the
                    // checkbox get enabled false.
                    boolean enabled = !alreadyAdded;
                    boolean changed = composer.changed(selectedKeys) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new PairAction(25, selectedKeys, item, false);
                        composer.updateRememberedValue(remembered);
                    }
                    // The whole row is the click target. The checkbox below gets a null change
                    // callback, so toggling goes only through this remembered PairAction.
                    Modifier rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(fillWidth, enabled, null, (ValueSupplier) remembered, 14), 0.0f, 2.0f, 1);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // The Row node is emitted by hand. Its measure policy, composition locals, key
                    // hash and modifier are gathered before the node starts, then written to it in
                    // that order.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and updated by the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    Integer keyHash = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    Function1 keyHashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, keyHashUpdater);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // Inside the Row, the checkbox comes first, then a nested Column for the two
                    // text lines.
                    CheckboxKt.Checkbox(checked, null, null, enabled, null, null, composer, 48, 52);
                    Modifier columnModifier = PaddingModifiers.padding(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // The Column repeats the Row's steps with its own policy, locals, hash and
                    // padded modifier, reusing the same node factory and setters.
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                    NodeUpdater.reconcile(composer, keyHashUpdater);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    String name = item.name;
                    CompositionLocal typographyKey = androidx.compose.material3.TypographyKt.getLocalTypography();
                    TextStyle nameStyle = ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getBodySmall();
                    CompositionLocal colorsKey;
                    long nameColor;
                    // The color lookup sits in a keyed group per branch, so a flip of alreadyAdded
                    // does not shift the slots that follow.
                    if (alreadyAdded) {
                        composer.startReplaceableGroup(1860582409);
                        // colorsKey is the same local in both branches and is reused below for the
                        // detail color.
                        colorsKey = ColorSchemes.local;
                        nameColor = ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorsKey));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1860701232);
                        colorsKey = ColorSchemes.local;
                        nameColor = ColorSchemes.onSurface((androidx.compose.material3.ColorScheme) composer.consume(colorsKey));
                        composer.endReplaceGroup();
                    }
                    TextComposables.text(name, null, nameColor, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, nameStyle, composer, 805306368, 48, 5626);
                    // The detail line is built by Formatters.describe from item.detail and always
                    // uses onSurfaceVariant, whether or not the row is already added.
                    String detail = Formatters.describe(item.detail);
                    TextStyle detailStyle = ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getLabelSmall();
                    TextComposables.text(detail, null, ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorsKey)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 8186);
                    // Closes the Column first, then the Row, matching the two startReusableNode
                    // calls in reverse.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Function1 onAction = (Function1) callback;
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    Category category = (Category) items.get(index);
                    composer.startReplaceableGroup(1248699085);
                    // Reading the State's value here subscribes this item to it, so a change to
                    // the entries recomposes the category.
                    Iterable entries = ((CategoryListState) ((State) state).getValue()).entries;
                    ArrayList list = new ArrayList<>();
                    // Scans all entries on every run of the body and keeps, in their original
                    // order, those whose category equals this category's id. An empty list is
                    // passed when none match.
                    for (Object entry : entries) {
                        if (((CategoryEntry) entry).category == category.id) {
                            list.add(entry);
                        }
                    }
                    // The action is rebuilt when either the callback or the category instance
                    // changes.
                    boolean changed = composer.changed(onAction) | composer.changedInstance(category);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new GroupAction(0, onAction, category);
                        composer.updateRememberedValue(remembered);
                    }
                    GroupSection.show(category, list, (ValueSupplier) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Puts obj in callback and the State in state, which is the pairing the default branch casts
     * to.
     */
    public ListItemContent(List list, Object obj, State readableState, int i) {
        this.lambdaId = i;
        this.items = list;
        this.callback = obj;
        this.state = readableState;
    }
}
