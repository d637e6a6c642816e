/*
 * Two-argument composable body whose behaviour is chosen by tag, which each constructor fixes: tag
 * 2 re-invokes a wrapped ComposableLambda with three stored arguments, and tag 5 draws an
 * expandable card for a PersonaLoreEntry. In the card, clicking the header row runs a remembered
 * StateLambda bound to the MutableState, and that state's Boolean value selects either a read-only
 * preview or an edit area. The switch, the two chips and the text fields report through the
 * Function1 callback, wrapped in remembered EntryCallbackLambda or EntryActionLambda instances
 * built from the callback and the entry. The Function0 only drives an icon button. Every layout
 * node is emitted in the same start, create-or-reuse, set, end order that the Composer expects.
 */
package unnamed;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.material3.SwitchKt;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.outlined.ExpandLessKt;
import androidx.compose.material.icons.outlined.ExpandMoreKt;
import androidx.compose.material.icons.Icons;

/**
 * Holds several restartable composable bodies in one class; tag is fixed by the constructor used
 * and picks the branch in invoke.
 */
public final class ComposeContentLambda2 implements Function2 {

	/**
	 * Set to 2 by the ComposableLambda constructor and to 5 by the MutableState constructor;
	 * invoke handles 2 explicitly and treats every other value as 5.
	 */
	public final int tag;

	/**
	 * arg0 through arg3 are untyped, and their meaning depends on tag. For tag 2, arg0 is the
	 * wrapped lambda and arg1 to arg3 are its first three arguments. For tag 5, they are the
	 * Function0, the MutableState and the entry, with arg0 holding the Function1 callback.
	 */
	public final Object arg1;

	public final Object arg2;

	public final Object arg3;

	public final Object arg0;

	/**
	 * For tag 2, these are the stored changed flags that are re-encoded before forwarding. For tag
	 * 5, the value is used only to number an untitled entry in its fallback label.
	 */
	public final int changedBits;

	public ComposeContentLambda2(ComposableLambda arg0, Object arg1, Object arg2, Object arg3, int changedBits) {
		this.tag = 2;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int tag = this.tag;
		Object arg2 = this.arg2;
		int changedBits = this.changedBits;
		Object arg3 = this.arg3;
		Object arg1 = this.arg1;
		Unit unit = Unit.INSTANCE;
		Object arg0 = this.arg0;
		switch (tag) {
			case 2: {
				ComposableLambda lambda = (ComposableLambda) arg0;
				Composer uiComposer = (Composer) composer;
				((Integer) changed).getClass();
				// updateChangedFlags converts the stored flags for the restarted call, and OR-ing
				// 1 sets the low bit, the same bit the tag-5 branch passes to shouldExecute.
				int i = RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1;
				lambda.invoke(this.arg1, this.arg2, this.arg3, uiComposer, i);
				// Both branches return Unit because Function2 must return an Object.
				return unit;
			}
			// Tag 5, the only tag besides 2 built here (the other tags' restart lambdas are in
			// ComposeContentLambda2Restarts, out of the build).
			default: {
				androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) arg2;
				PersonaLoreEntry info = (PersonaLoreEntry) arg3;
				Function1 callback = (Function1) arg0;
				Function0 animationEnd = (Function0) arg1;
				Composer composer2 = (Composer) composer;
				int flags = ((Integer) changed);
				// (flags & 3) != 2 is false only when the caller marked the parameters as
				// unchanged. For example, flags 2 gives false, so the body may be skipped and
				// skipToGroupEnd keeps the previous output; flags 0 or 1 gives true and the card
				// is drawn.
				if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
					Modifier.Companion padding = Modifier.Companion;
					Modifier spacer = PaddingModifiers.padding(padding, 14.0F);
					Alignment.Horizontal alignment = Alignment.Companion.getStart();
					Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
					// Outer column: 14 padding, start-aligned, arranged from the top. Each node
					// below repeats the same steps: read the key hash and locals, materialize the
					// modifier, startReusableNode, create or reuse, set policy, locals, hash and
					// modifier. Each step is later closed by one matching endNode.
					MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer2, 0);
					int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
					CompositionLocalMap ctx = composer2.getCurrentCompositionLocalMap();
					Modifier scoped = ComposedModifierKt.materializeModifier(composer2, spacer);
					ComposeUiNode.Companion.getClass();
					Function0 constructor = ComposeUiNode.Companion.getConstructor();
					composer2.startReusableNode();
					// getInserting is true while this group is composed for the first time, so a
					// new node is created; on recomposition the existing node is reused instead.
					if (composer2.getInserting()) {
						composer2.createNode(constructor);
					} else {
						composer2.useNode();
					}
					Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
					NodeUpdater.set(setPolicy, composer2, rowPolicy);
					Function2 setCtx = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					NodeUpdater.set(setCtx, composer2, ctx);
					Integer integer = hash;
					Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					NodeUpdater.set(setHash, composer2, integer);
					Function1 setCache = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
					NodeUpdater.reconcile(composer2, setCache);
					Function2 setScoped = ComposeUiNode.Companion.getSetModifier();
					NodeUpdater.set(setScoped, composer2, scoped);
					Alignment.Vertical centerH = Alignment.Companion.getCenterVertically();
					Modifier fill = SizeKt.fillMaxWidth(padding, 1.0F);
					// Remember pattern: the header click handler is rebuilt only when the
					// MutableState instance changes or nothing is stored yet (the Empty sentinel),
					// so recompositions keep the same handler object.
					boolean changed2 = composer2.changed(state);
					Object cached = composer2.rememberedValue();
					Object empty = Composer.Companion.getEmpty();
					if (changed2 || cached == empty) {
						cached = new StateLambda(state, 27);
						composer2.updateRememberedValue(cached);
					}
					Function0 onEnd = (Function0) cached;
					State expandedState = state;
					// The full-width header row is the click target for the remembered handler, so
					// clicking anywhere on it runs that handler.
					Modifier launched = ClickModifiers.clickable(fill, false, null, onEnd, 15);
					// Header row: children are centred vertically and laid out from the start.
					// This row is closed by the endNode that follows the expand icon.
					MeasurePolicy measure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerH, composer2, 48);
					int hash1 = Long.hashCode(composer2.getCompositeKeyHashCode());
					CompositionLocalMap ctx2 = composer2.getCurrentCompositionLocalMap();
					Modifier scoped2 = ComposedModifierKt.materializeModifier(composer2, launched);
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(constructor);
					} else {
						composer2.useNode();
					}
					NodeUpdater.set(setPolicy, composer2, measure);
					NodeUpdater.set(setCtx, composer2, ctx2);
					NodeUpdater.set(setHash, composer2, hash1);
					NodeUpdater.reconcile(composer2, setCache);
					androidx.compose.foundation.layout.LayoutWeightElement weighted = StringFormat.e(composer2, scoped2, setScoped, 1.0F, true);
					// A weighted inner column holds the title and the status line. It takes the
					// row's remaining width, and the endNode after the status text closes it.
					MeasurePolicy rowPolicy2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer2, 0);
					int hash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
					CompositionLocalMap ctx3 = composer2.getCurrentCompositionLocalMap();
					Modifier scoped3 = ComposedModifierKt.materializeModifier(composer2, weighted);
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(constructor);
					} else {
						composer2.useNode();
					}
					NodeUpdater.set(setPolicy, composer2, rowPolicy2);
					NodeUpdater.set(setCtx, composer2, ctx3);
					NodeUpdater.set(setHash, composer2, hash2);
					NodeUpdater.reconcile(composer2, setCache);
					NodeUpdater.set(setScoped, composer2, scoped3);
					String title = info.name;
					boolean enabled = info.enabled;
					boolean expanded = info.constant;
					// A blank title is replaced by a fixed prefix plus a 1-based number taken from
					// changedBits. For example, changedBits 2 gives a label ending in 3.
					String label = StringsKt.isBlank(title) ? StringFormat.withPrefix(changedBits + 1, "\u6761\u76ee ") : title;
					TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall();
					TextComposables.text(label, null, ColorSchemes.onSurface((androidx.compose.material3.ColorScheme) composer2.consume(ColorSchemes.local)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 8186);
					String stateLabel;
					// A constant entry shows a fixed status text. Otherwise at most the first
					// three keys are joined with the separator, and a fixed placeholder is shown
					// when that join is blank, for example when there are no keys. Limit -1
					// disables joinToString's own truncation, so a fourth key is dropped without
					// any ellipsis.
					if (expanded) {
						stateLabel = "\u5e38\u9a7b\u6ce8\u5165";
					} else {
						String keywords = CollectionsKt.joinToString(CollectionsKt.take(info.keys, 3), "\u3001", "", "", -1, "...", null);
						stateLabel = "\u5173\u952e\u8bcd\uff1a" + String.valueOf(StringsKt.isBlank(keywords) ? "\u672a\u8bbe\u7f6e" : keywords);
					}
					TextStyle stateStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall();
					TextComposables.text(stateLabel, null, ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(ColorSchemes.local)), 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, stateStyle, composer2, 0, 48, 6138);
					composer2.endNode();
					// Label and colour both follow enabled: primary when on, onSurfaceVariant when
					// off. Each colour lookup sits in its own replace group so the two branches
					// keep distinct group keys.
					String toggleLabel = enabled ? "\u542f\u7528" : "\u5df2\u5173";
					TextStyle toggleStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall();
					long toggleColor;
					if (enabled) {
						composer2.startReplaceGroup(238253465);
						toggleColor = ColorSchemes.primary((androidx.compose.material3.ColorScheme) composer2.consume(ColorSchemes.local));
						composer2.endReplaceGroup();
					} else {
						composer2.startReplaceGroup(238340048);
						toggleColor = ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(ColorSchemes.local));
						composer2.endReplaceGroup();
					}
					TextComposables.text(toggleLabel, null, toggleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, toggleStyle, composer2, 0, 0, 8186);
					boolean enabled2 = info.enabled;
					// Bitwise | rather than || lets both changed and changedInstance always run,
					// so the composer sees the same sequence of checks on every pass. The handler
					// is rebuilt when either the callback or the entry instance differs.
					boolean changed3 = composer2.changed(callback) | composer2.changedInstance(info);
					Object cached2 = composer2.rememberedValue();
					if (changed3 || cached2 == empty) {
						cached2 = new EntryCallbackLambda(callback, info, 0);
						composer2.updateRememberedValue(cached2);
					}
					// The switch is scaled to 76% on both axes and padded 5 on the start side.
					SwitchKt.Switch(enabled2, (Function1) cached2, ScaleKt.scale(PaddingModifiers.padding(padding, 5.0F, 0.0F, 0.0F, 0.0F, 14), 0.76F, 0.76F), null, false, null, null, composer2, 384, 120);
					// The icon and its description are read from the MutableState on each
					// composition, so they flip together with the expansion value that the header
					// click changes.
					ImageVector icon = ((Boolean) expandedState.getValue()).booleanValue() ? ExpandLessKt.getExpandLess(Icons.Outlined.INSTANCE) : ExpandMoreKt.getExpandMore(Icons.Outlined.INSTANCE);
					String iconDesc = ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77\u6761\u76ee" : "\u5c55\u5f00\u6761\u76ee";
					long iconTint = ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(ColorSchemes.local));
					TextComposables.icon(icon, iconDesc, SizeModifiers.size(padding, 20.0F), iconTint, composer2, 384, 0);
					// This endNode closes the header row; the expansion branch below sits directly
					// in the outer column.
					composer2.endNode();
					// A false state value shows the collapsed preview: the entry content, or a
					// fixed placeholder when the content is blank.
					if (!(Boolean) expandedState.getValue()) {
						composer2.startReplaceGroup(2127453288);
						String desc = info.content;
						String descText = StringsKt.isBlank(desc) ? "\u5c1a\u672a\u586b\u5199\u8bbe\u5b9a\u5185\u5bb9" : desc;
						TextStyle descStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
						long descColor = ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(ColorSchemes.local));
						TextComposables.text(descText, PaddingModifiers.padding(padding, 0.0F, 8.0F, 0.0F, 0.0F, 13), descColor, 0L, null, null, 0L, 0, 0L, 0, false, 2, 0, descStyle, composer2, 48, 48, 6136);
						composer2.endReplaceGroup();
					} else {
						composer2.startReplaceGroup(2127859760);
						Modifier fieldModel = PaddingModifiers.padding(padding, 0.0F, 8.0F, 0.0F, 8.0F, 5);
						MeasurePolicy measure3 = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), centerH, composer2, 54);
						int hash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
						CompositionLocalMap ctx4 = composer2.getCurrentCompositionLocalMap();
						Modifier scoped4 = ComposedModifierKt.materializeModifier(composer2, fieldModel);
						composer2.startReusableNode();
						if (composer2.getInserting()) {
							composer2.createNode(constructor);
						} else {
							composer2.useNode();
						}
						NodeUpdater.set(setPolicy, composer2, measure3);
						NodeUpdater.set(setCtx, composer2, ctx4);
						NodeUpdater.set(setHash, composer2, hash3);
						NodeUpdater.reconcile(composer2, setCache);
						NodeUpdater.set(setScoped, composer2, scoped4);
						boolean expanded2 = info.constant;
						boolean changed4 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached3 = composer2.rememberedValue();
						if (changed4 || cached3 == empty) {
							cached3 = new EntryActionLambda(callback, info, 0);
							composer2.updateRememberedValue(cached3);
						}
						// The two chips always show opposite selection: the first is selected when
						// constant is true, the second when it is false.
						ChipKt.FilterChip(expanded2, (Function0) cached3, (Function2) EntryCardSlots.constantChipLabel, null, false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);
						boolean notExpanded = !expanded;
						boolean changed5 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached4 = composer2.rememberedValue();
						if (changed5 || cached4 == empty) {
							cached4 = new EntryActionLambda(callback, info, 1);
							composer2.updateRememberedValue(cached4);
						}
						Function0 cb3 = (Function0) cached4;
						ComposableLambda slot = EntryCardSlots.keywordChipLabel;
						Composer composer3;
						composer2 = composer3 = composer2;
						ChipKt.FilterChip(notExpanded, cb3, (Function2) slot, null, false, null, null, null, null, null, null, null, composer3, 384, 0, 4088);
						// The Function0 from the constructor is used only as this 28-size button's
						// click action.
						IconButtonKt.IconButton(animationEnd, SizeModifiers.size(padding, 28.0F), false, null, null, null, (Function2) EntryCardSlots.actionIcon, composer2, 1572912, 60);
						// This endNode closes the chip row that was opened for the expanded state.
						composer2.endNode();
						// Keyword editing is offered only for non-constant entries. The else
						// branch opens an empty replace group so both branches leave a group in
						// the same place.
						if (!expanded) {
							composer2.startReplaceGroup(2128924393);
							// Unlike the header status line, this join includes every key, not
							// just the first three.
							String keywordsText = CollectionsKt.joinToString(info.keys, "\u3001", "", "", -1, "...", null);
							Modifier labelModel = PaddingModifiers.padding(SizeKt.fillMaxWidth(padding, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
							boolean changed6 = composer2.changed(callback) | composer2.changedInstance(info);
							Object cached5 = composer2.rememberedValue();
							if (changed6 || cached5 == empty) {
								cached5 = new EntryCallbackLambda(callback, info, 1);
								composer2.updateRememberedValue(cached5);
							}
							OutlinedTextFieldKt.OutlinedTextField(keywordsText, (Function1) cached5, labelModel, false, false, null, (Function2) EntryCardSlots.keywordsFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
							composer2.endReplaceGroup();
						} else {
							composer2.startReplaceGroup(2129677414);
							composer2.endReplaceGroup();
						}
						String title2 = info.name;
						Modifier labelModel2 = SizeKt.fillMaxWidth(padding, 1.0F);
						boolean changed7 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached6 = composer2.rememberedValue();
						if (changed7 || cached6 == empty) {
							cached6 = new EntryCallbackLambda(callback, info, 2);
							composer2.updateRememberedValue(cached6);
						}
						// Title editor, bound to EntryCallbackLambda with index 2. It is rebuilt
						// on the same callback-or-entry change as the other handlers.
						OutlinedTextFieldKt.OutlinedTextField(title2, (Function1) cached6, labelModel2, false, false, null, (Function2) EntryCardSlots.titleFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
						String desc2 = info.content;
						Modifier descModel = PaddingModifiers.padding(SizeKt.fillMaxWidth(padding, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
						boolean changed8 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached7 = composer2.rememberedValue();
						if (changed8 || cached7 == empty) {
							cached7 = new EntryCallbackLambda(callback, info, 3);
							composer2.updateRememberedValue(cached7);
						}
						// Content editor, bound to EntryCallbackLambda with index 3. It passes
						// different literal flags from the title and keyword fields.
						OutlinedTextFieldKt.OutlinedTextField(desc2, (Function1) cached7, descModel, false, false, null, (Function2) EntryCardSlots.contentFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer2, 1573248, 805306368, 0, 7864248);
						composer2.endReplaceGroup();
					}
					// This endNode closes the outer column opened at the start of the card.
					composer2.endNode();
				} else {
					// When shouldExecute declines, the Composer keeps the previous content of this
					// group unchanged.
					composer2.skipToGroupEnd();
				}
				return unit;
			}
		}
	}

	/**
	 * The parameter order differs from the field slots: the callback goes into arg0, the Function0
	 * into arg1, the state into arg2 and the entry into arg3.
	 */
	public ComposeContentLambda2(androidx.compose.runtime.MutableState state, PersonaLoreEntry info, Function1 callback, int changedBits, Function0 animationEnd) {
		this.tag = 5;
		this.arg2 = state;
		this.arg3 = info;
		this.arg0 = callback;
		this.changedBits = changedBits;
		this.arg1 = animationEnd;
	}



}
