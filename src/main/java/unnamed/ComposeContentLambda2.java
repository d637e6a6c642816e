package unnamed;

/**
 * Holds several restartable composable bodies in one class; tag is fixed by the constructor used
 * and picks the branch in combine.
 */
public final class ComposeContentLambda2 implements BinaryFunction {

	public final int tag;

	public final Object arg1;

	public final Object arg2;

	public final Object arg3;

	public final Object arg0;

	public final int changedBits;

	/**
	 * Tag 2: arg0 is the lambda to call, and arg1 to arg3 are passed to it unchanged.
	 */
	public ComposeContentLambda2(ComposableLambda2 arg0, Object arg1, Object arg2, Object arg3, int changedBits) {
		this.tag = 2;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.changedBits = changedBits;
	}

	@Override
	public final Object combine(Object composer, Object changed) {
		int tag = this.tag;
		Object arg2 = this.arg2;
		int changedBits = this.changedBits;
		Object arg3 = this.arg3;
		Object arg1 = this.arg1;
		UnitValue unit = UnitValue.INSTANCE;
		Object arg0 = this.arg0;
		switch (tag) {
			case 0: {
				AnimationEndCallback action = (AnimationEndCallback) arg1;
				Model model = (Model) arg2;
				CardStyle cardStyle = (CardStyle) arg3;
				ComposableLambda2 content = (ComposableLambda2) arg0;
				UiComposer uiComposer = (UiComposer) composer;
				((Integer) changed).getClass();
				CardViews.card(action, model, cardStyle, content, uiComposer, ComposeFlags.updateChangedFlags(changedBits | 1));
				return unit;
			}
			case 1: {
				SlotHost wrapper = (SlotHost) arg1;
				ComposableLambda2 lambda = (ComposableLambda2) arg0;
				SlotSpec query = (SlotSpec) arg2;
				ComposableLambda2 contentLambda = (ComposableLambda2) arg3;
				UiComposer uiComposer = (UiComposer) composer;
				((Integer) changed).getClass();
				SequenceUtils.render(wrapper, lambda, query, contentLambda, uiComposer, ComposeFlags.updateChangedFlags(changedBits | 1));
				return unit;
			}
			case 2: {
				ComposableLambda2 lambda = (ComposableLambda2) arg0;
				UiComposer uiComposer = (UiComposer) composer;
				((Integer) changed).getClass();
				// Unlike the other branches, the lowest bit is set after updateChangedFlags rather
				// than before.
				int i = ComposeFlags.updateChangedFlags(changedBits) | 1;
				lambda.invoke(this.arg1, this.arg2, this.arg3, uiComposer, i);
				return unit;
			}
			case 3: {
				Boolean flag = (Boolean) arg1;
				OptionSpec spec = (OptionSpec) arg3;
				Callback callback = (Callback) arg0;
				UiComposer uiComposer = (UiComposer) composer;
				((Integer) changed).getClass();
				int i = ComposeFlags.updateChangedFlags(changedBits | 1);
				OptionRows.optionRow(flag, this.arg2, spec, callback, uiComposer, i);
				return unit;
			}
			case 4: {
				String text = (String) arg1;
				RichText styleDef = (RichText) arg2;
				TypeStyle textStyle = (TypeStyle) arg3;
				ContentSource source = (ContentSource) arg0;
				UiComposer uiComposer = (UiComposer) composer;
				((Integer) changed).getClass();
				// Builds its flags from 1 alone and passes changedBits as a separate last
				// argument; the flags argument of the tag-4 constructor is never stored.
				JsonBridge.renderLabeledField(text, styleDef, textStyle, source, uiComposer, ComposeFlags.updateChangedFlags(1), this.changedBits);
				return unit;
			}
			case 5: {
				WritableState state = (WritableState) arg2;
				WorldBookEntry info = (WorldBookEntry) arg3;
				Callback callback = (Callback) arg0;
				AnimationEndCallback animationEnd = (AnimationEndCallback) arg1;
				UiComposer composer2 = (UiComposer) composer;
				int flags = ((Integer) changed);
				// Tag 5 draws an entry card inline when shouldExecute allows; otherwise it skips
				// to the group end.
				if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
					ModelCompanion padding = ModelCompanion.INSTANCE;
					Model spacer = Paddings.padding(padding, 14.0F);
					HorizontalAlignment alignment = Alignments.START;
					VerticalArrangement arrangement = Arrangements.TOP;
					ColumnPolicy rowPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer2, 0);
					int hash = Long.hashCode(composer2.compoundKeyHash);
					LocalsMap ctx = composer2.currentLocals();
					Model scoped = ModelMaterializer.materialize(composer2, spacer);
					UiNode.COMPANION.getClass();
					NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
					// Every layout node follows this order: start a reusable node, create it when
					// inserting or reuse it otherwise, then set the measure policy, locals, key
					// hash, update callback and model.
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(constructor);
					} else {
						composer2.useNode();
					}
					MergePolicy setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
					HashKey.updateComposerSlot(setPolicy, composer2, rowPolicy);
					MergePolicy setCtx = UiNodeSetters.SET_LOCALS;
					HashKey.updateComposerSlot(setCtx, composer2, ctx);
					Integer integer = hash;
					MergePolicy setHash = UiNodeSetters.SET_KEY_HASH;
					HashKey.updateComposerSlot(setHash, composer2, integer);
					CacheStore setCache = UiNodeSetters.ON_UPDATE;
					HashKey.registerCallback(composer2, setCache);
					MergePolicy setScoped = UiNodeSetters.SET_MODEL;
					HashKey.updateComposerSlot(setScoped, composer2, scoped);
					VerticalAlignment centerH = Alignments.CENTER_VERTICALLY;
					Model fill = SizeModels.fillMaxWidth(padding, 1.0F);
					boolean changed2 = composer2.changed(state);
					Object cached = composer2.rememberedValue();
					EmptyMarker empty = ComposerConsts.EMPTY;
					// A remembered value is rebuilt only when its input changed or nothing is
					// stored yet, so the same lambda instance survives recompositions.
					if (changed2 || cached == empty) {
						cached = new StateLambda(state, 27);
						composer2.updateRememberedValue(cached);
					}
					AnimationEndCallback onEnd = (AnimationEndCallback) cached;
					ReadableState expandedState = state;
					Model launched = CoroutineLaunchers.clickable(fill, false, null, onEnd, 15);
					RowPolicy measure = RowLayouts.rowMeasurePolicy(Arrangements.START, centerH, composer2, 48);
					int hash1 = Long.hashCode(composer2.compoundKeyHash);
					LocalsMap ctx2 = composer2.currentLocals();
					Model scoped2 = ModelMaterializer.materialize(composer2, launched);
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(constructor);
					} else {
						composer2.useNode();
					}
					HashKey.updateComposerSlot(setPolicy, composer2, measure);
					HashKey.updateComposerSlot(setCtx, composer2, ctx2);
					NodeHelpers.applyKeyHash(hash1, composer2, setHash, composer2, setCache);
					ScaleFadeElement weighted = NodeHelpers.setModelAndWeight(composer2, scoped2, setScoped, 1.0F, true);
					ColumnPolicy rowPolicy2 = ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer2, 0);
					int hash2 = Long.hashCode(composer2.compoundKeyHash);
					LocalsMap ctx3 = composer2.currentLocals();
					Model scoped3 = ModelMaterializer.materialize(composer2, weighted);
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(constructor);
					} else {
						composer2.useNode();
					}
					HashKey.updateComposerSlot(setPolicy, composer2, rowPolicy2);
					HashKey.updateComposerSlot(setCtx, composer2, ctx3);
					NodeHelpers.applyKeyHash(hash2, composer2, setHash, composer2, setCache);
					HashKey.updateComposerSlot(setScoped, composer2, scoped3);
					String title = info.title;
					boolean enabled = info.enabled;
					boolean expanded = info.constant;
					// A blank title falls back to a fixed prefix followed by changedBits + 1, so
					// changedBits 0 shows 1; in this branch changedBits is read only here.
					String label = TextChecks.isBlank(title) ? StringFormatter.concat("\u6761\u76ee ", changedBits + 1) : title;
					TypeStyle bodyStyle = ThemeAccess.typography(composer2).titleText;
					TextViews.text(label, null, ThemeAccess.colors(composer2).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
					String stateLabel;
					// Constant entries show a fixed label; other entries list at most the first
					// three keywords, or a placeholder when the joined text is blank.
					if (expanded) {
						stateLabel = "\u5e38\u9a7b\u6ce8\u5165";
					} else {
						String keywords = CollectionUtils.joinToString(CollectionUtils.take(info.keywords, 3), "\u3001", null, null, null, 62);
						stateLabel = "\u5173\u952e\u8bcd\uff1a" + String.valueOf(TextChecks.isBlank(keywords) ? "\u672a\u8bbe\u7f6e" : keywords);
					}
					TypeStyle stateStyle = ThemeAccess.typography(composer2).captionText;
					TextViews.text(stateLabel, null, ThemeAccess.colors(composer2).mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, stateStyle, composer2, 0, 24576, 114682);
					// Closes the inner text column; the toggle and icon that follow sit in the
					// row.
					composer2.endBlock(true);
					String toggleLabel = enabled ? "\u542f\u7528" : "\u5df2\u5173";
					TypeStyle toggleStyle = ThemeAccess.typography(composer2).captionText;
					long toggleColor;
					// Each colour path has its own replace-group key, so the two paths keep
					// separate slot state.
					if (enabled) {
						composer2.startReplaceGroup(238253465);
						toggleColor = ThemeAccess.colors(composer2).accent;
						composer2.endBlock(false);
					} else {
						composer2.startReplaceGroup(238340048);
						toggleColor = ThemeAccess.colors(composer2).mutedContent;
						composer2.endBlock(false);
					}
					TextViews.text(toggleLabel, null, toggleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleStyle, composer2, 0, 0, 131066);
					boolean enabled2 = info.enabled;
					boolean changed3 = composer2.changed(callback) | composer2.changedInstance(info);
					Object cached2 = composer2.rememberedValue();
					if (changed3 || cached2 == empty) {
						cached2 = new EntryCallbackLambda(callback, info, 0);
						composer2.updateRememberedValue(cached2);
					}
					Switches.toggle(enabled2, (Callback) cached2, ScaleModels.scale(Paddings.paddingWithDefaults(padding, 5.0F, 0.0F, 0.0F, 0.0F, 14), 0.76F, 0.76F), false, null, composer2, 384, 120);
					// The icon and its description both read the same expanded flag and flip
					// together.
					IconImage icon = ((Boolean) expandedState.getValue()).booleanValue() ? IconFactory.expandLess() : ObjectUtil.expandMore();
					String iconDesc = ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77\u6761\u76ee" : "\u5c55\u5f00\u6761\u76ee";
					long iconTint = ThemeAccess.colors(composer2).mutedContent;
					IconViews.icon(icon, iconDesc, SizeModels.size(padding, 20.0F), iconTint, composer2, 384, 0);
					// Closes the clickable row; the content below sits in the outer column.
					composer2.endBlock(true);
					// When collapsed it shows the content text, with a placeholder when blank;
					// when expanded it shows the editing controls.
					if (!(Boolean) expandedState.getValue()) {
						composer2.startReplaceGroup(2127453288);
						String desc = info.content;
						String descText = TextChecks.isBlank(desc) ? "\u5c1a\u672a\u586b\u5199\u8bbe\u5b9a\u5185\u5bb9" : desc;
						TypeStyle descStyle = ThemeAccess.typography(composer2).bodyText;
						long descColor = ThemeAccess.colors(composer2).mutedContent;
						TextViews.text(descText, Paddings.paddingWithDefaults(padding, 0.0F, 8.0F, 0.0F, 0.0F, 13), descColor, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, descStyle, composer2, 48, 24576, 114680);
						composer2.endBlock(false);
					} else {
						composer2.startReplaceGroup(2127859760);
						Model fieldModel = Paddings.paddingWithDefaults(padding, 0.0F, 8.0F, 0.0F, 8.0F, 5);
						RowPolicy measure3 = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new Logger2(20)), centerH, composer2, 54);
						int hash3 = Long.hashCode(composer2.compoundKeyHash);
						LocalsMap ctx4 = composer2.currentLocals();
						Model scoped4 = ModelMaterializer.materialize(composer2, fieldModel);
						composer2.startReusableNode();
						if (composer2.inserting) {
							composer2.createNode(constructor);
						} else {
							composer2.useNode();
						}
						HashKey.updateComposerSlot(setPolicy, composer2, measure3);
						HashKey.updateComposerSlot(setCtx, composer2, ctx4);
						NodeHelpers.applyKeyHash(hash3, composer2, setHash, composer2, setCache);
						HashKey.updateComposerSlot(setScoped, composer2, scoped4);
						boolean expanded2 = info.constant;
						boolean changed4 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached3 = composer2.rememberedValue();
						if (changed4 || cached3 == empty) {
							cached3 = new EntryActionLambda(callback, info, 0);
							composer2.updateRememberedValue(cached3);
						}
						// The two chips take opposite values: the first is selected when constant
						// is set, the second when it is not.
						Chips.filterChip(expanded2, (AnimationEndCallback) cached3, EntryCardSlots.constantChipLabel, null, false, null, null, null, null, null, composer2, 384, 4088);
						boolean notExpanded = !expanded;
						boolean changed5 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached4 = composer2.rememberedValue();
						if (changed5 || cached4 == empty) {
							cached4 = new EntryActionLambda(callback, info, 1);
							composer2.updateRememberedValue(cached4);
						}
						AnimationEndCallback cb3 = (AnimationEndCallback) cached4;
						ComposableLambda2 slot = EntryCardSlots.keywordChipLabel;
						UiComposer composer3;
						composer2 = composer3 = composer2;
						Chips.filterChip(notExpanded, cb3, slot, null, false, null, null, null, null, null, composer3, 384, 4088);
						IconButtons.iconButton(animationEnd, SizeModels.size(padding, 28.0F), false, null, null, EntryCardSlots.actionIcon, composer2, 1572912, 60);
						composer2.endBlock(true);
						// The keywords field appears only for entries that are not constant; the
						// other branch still opens and closes a group, so both paths have one.
						if (!expanded) {
							composer2.startReplaceGroup(2128924393);
							String keywordsText = CollectionUtils.joinToString(info.keywords, "\u3001", null, null, null, 62);
							Model labelModel = Paddings.paddingWithDefaults(SizeModels.fillMaxWidth(padding, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
							boolean changed6 = composer2.changed(callback) | composer2.changedInstance(info);
							Object cached5 = composer2.rememberedValue();
							if (changed6 || cached5 == empty) {
								cached5 = new EntryCallbackLambda(callback, info, 1);
								composer2.updateRememberedValue(cached5);
							}
							TextFields.outlinedField(keywordsText, (Callback) cached5, labelModel, false, false, null, EntryCardSlots.keywordsFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8257464);
							composer2.endBlock(false);
						} else {
							composer2.startReplaceGroup(2129677414);
							composer2.endBlock(false);
						}
						String title2 = info.title;
						Model labelModel2 = SizeModels.fillMaxWidth(padding, 1.0F);
						boolean changed7 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached6 = composer2.rememberedValue();
						if (changed7 || cached6 == empty) {
							cached6 = new EntryCallbackLambda(callback, info, 2);
							composer2.updateRememberedValue(cached6);
						}
						TextFields.outlinedField(title2, (Callback) cached6, labelModel2, false, false, null, EntryCardSlots.titleFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8257464);
						String desc2 = info.content;
						Model descModel = Paddings.paddingWithDefaults(SizeModels.fillMaxWidth(padding, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
						boolean changed8 = composer2.changed(callback) | composer2.changedInstance(info);
						Object cached7 = composer2.rememberedValue();
						if (changed8 || cached7 == empty) {
							cached7 = new EntryCallbackLambda(callback, info, 3);
							composer2.updateRememberedValue(cached7);
						}
						TextFields.outlinedField(desc2, (Callback) cached7, descModel, false, false, null, EntryCardSlots.contentFieldLabel, null, null, null, null, false, null, null, null, false, 0, 2, null, null, composer2, 1573248, 805306368, 7864248);
						composer2.endBlock(false);
					}
					// Closes the outer column opened first in this branch.
					composer2.endBlock(true);
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				String text = (String) arg1;
				String text2 = (String) arg3;
				ContentDescriptor descriptor = (ContentDescriptor) arg0;
				Model model = (Model) arg2;
				UiComposer uiComposer = (UiComposer) composer;
				((Integer) changed).getClass();
				DetailViews.detailRow(text, text2, descriptor, model, uiComposer, ComposeFlags.updateChangedFlags(changedBits | 1));
				return unit;
			}
		}
	}

	/**
	 * Tag 5: changedBits numbers the fallback title and is not passed on as flags.
	 */
	public ComposeContentLambda2(WritableState state, WorldBookEntry info, Callback callback, int changedBits, AnimationEndCallback animationEnd) {
		this.tag = 5;
		this.arg2 = state;
		this.arg3 = info;
		this.arg0 = callback;
		this.changedBits = changedBits;
		this.arg1 = animationEnd;
	}

	public ComposeContentLambda2(SlotHost arg1, ComposableLambda2 arg0, SlotSpec arg2, ComposableLambda2 arg3, int changedBits) {
		this.tag = 1;
		this.arg1 = arg1;
		this.arg0 = arg0;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.changedBits = changedBits;
	}

	/**
	 * The caller supplies the tag; the arguments have to match the casts in that branch of combine
	 * or a ClassCastException follows.
	 */
	public ComposeContentLambda2(Object arg1, Object arg2, Object arg3, FunctionValue arg0, int changedBits, int tag) {
		this.tag = tag;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg0 = arg0;
		this.changedBits = changedBits;
	}

	public ComposeContentLambda2(String arg1, RichText arg2, TypeStyle arg3, ContentSource arg0, int flags, int changedBits) {
		this.tag = 4;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg0 = arg0;
		this.changedBits = changedBits;
	}

	/**
	 * Tag 6 falls to the default branch of combine, as does any tag outside 0 to 5.
	 */
	public ComposeContentLambda2(String arg1, String arg3, ContentDescriptor arg0, Model arg2, int changedBits) {
		this.tag = 6;
		this.arg1 = arg1;
		this.arg3 = arg3;
		this.arg0 = arg0;
		this.arg2 = arg2;
		this.changedBits = changedBits;
	}


}
