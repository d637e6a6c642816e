package unnamed;

/**
 * Renders a title and subtitle card. kind 0 gives a padded column; kind 1 gives a row holding a
 * weighted column and a trailing icon.
 */
public final class TitledCardContent implements BinaryOperation {
    public final ArcSpec colors;
    public final String title;
    public final String subtitle;
    public final int kind;

    /**
     * Only the parameter order tells the constructors apart: title first selects kind 0, colors
     * first selects kind 1.
     */
    public TitledCardContent(String title, ArcSpec colors, String subtitle) {
        this.kind = 0;
        this.title = title;
        this.colors = colors;
        this.subtitle = subtitle;
    }

    public TitledCardContent(ArcSpec colors, String title, String subtitle) {
        this.kind = 1;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        int kind = this.kind;
        NoValue unit = NoValue.INSTANCE;
        Spacing arrangement = Spacings.COLUMN_SPACING;
        long b;

        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int i = (Integer) obj2;

                // z is false only when the low two bits of i equal 2; for example i = 6 gives
                // false and i = 7 gives true.
                boolean z = (i & 3) != 2;

                if (composer.shouldRender(i & 1, z)) {
                    EmptyModel shape = EmptyModel.INSTANCE;
                    Model modifier = PaddingModifiers.padding(shape, 5.0f, 12.0f);

                    ColumnPolicy rowAlignment = ColumnPolicies.create(arrangement, FontResolver.START_ALIGNMENT, composer, 48);
                    long tag = composer.compoundHash;
                    int tagHash = Long.hashCode(tag);
                    LocalValues listState = composer.currentLocals();
                    Model alignedModifier = ModifierMaterializer.materialize(composer, modifier);

                    UiNode.COMPANION.getClass();
                    NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
                    // A node is created only while inserting, otherwise the existing one is
                    // reused. The setters then run in a fixed sequence: measure policy, locals,
                    // hash, attach callback, modifier.
                    composer.startNode();

                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }

                    MergePolicy setRowAlignment = UiNodeSetters.SET_MEASURE_POLICY;
                    ReaderHelpers.updateComposerSlot(setRowAlignment, composer, rowAlignment);

                    MergePolicy setListState = UiNodeSetters.SET_LOCALS;
                    ReaderHelpers.updateComposerSlot(setListState, composer, listState);

                    Integer tagHashInt = tagHash;
                    MergePolicy setSpringScope = UiNodeSetters.SET_HASH;
                    ReaderHelpers.updateComposerSlot(setSpringScope, composer, tagHashInt);

                    CacheStore callback = UiNodeSetters.ON_ATTACH;
                    ReaderHelpers.registerCallback(composer, callback);

                    MergePolicy setModifier = UiNodeSetters.SET_MODIFIER;
                    ReaderHelpers.updateComposerSlot(setModifier, composer, alignedModifier);

                    WeightStyle titleWeight = WeightStyle.STRONG;

                    // The title uses strong weight and the accent typeface, with no color
                    // override.
                    TextLabel.render(title, null, 0L, 0L, titleWeight, TypefaceStyle.ACCENT, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245566);

                    TextStyling subtitleTextStyle = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).smallText;

                    b = colors.subtitleColor;

                    Model subtitleModifier = PaddingModifiers.paddingOnly(shape, 0.0f, 3.0f, 0.0f, 0.0f, 13);

                    // The subtitle uses small text from the type scale and colors.subtitleColor.
                    TextLabel.render(this.subtitle, subtitleModifier, b, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, subtitleTextStyle, composer, 48, 24576, 114680);

                    // Closes the column node started above.
                    composer.endNode(true);
                } else {
                    // When nothing needs rendering, the group is skipped.
                    composer.skip();
                }

                return unit;
            }

            default: {
                UiComposer c = (UiComposer) obj;
                int code = (Integer) obj2;
                boolean aa = (code & 3) != 2;
                if (c.shouldRender(code & 1, aa)) {
                    EmptyModel shapeN = EmptyModel.INSTANCE;
                    Model modifier1 = PaddingModifiers.padding(shapeN, 14.0f, 9.0f);

                    HorizontalBias horizontalBias = FontResolver.CENTER_HORIZONTAL_BIAS;

                    RowPolicy rowAlignment1 = RowPolicies.create(Spacings.ROW_SPACING, horizontalBias, c, 54);
                    long l1 = c.compoundHash;
                    int l2 = Long.hashCode(l1);
                    LocalValues locals = c.currentLocals();
                    Model modifier2 = ModifierMaterializer.materialize(c, modifier1);
                    UiNode.COMPANION.getClass();
                    NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.reuseNode();
                    }
                    MergePolicy effect = UiNodeSetters.SET_MEASURE_POLICY;
                    ReaderHelpers.updateComposerSlot(effect, c, rowAlignment1);

                    MergePolicy savedState = UiNodeSetters.SET_LOCALS;
                    ReaderHelpers.updateComposerSlot(savedState, c, locals);

                    Integer l2he = l2;
                    MergePolicy alarm = UiNodeSetters.SET_HASH;
                    ReaderHelpers.updateComposerSlot(alarm, c, l2he);

                    CacheStore callback = UiNodeSetters.ON_ATTACH;
                    ReaderHelpers.registerCallback(c, callback);

                    MergePolicy pathNode = UiNodeSetters.SET_MODIFIER;
                    // The result of applyWeight with 1.0 becomes the inner column's modifier.
                    ScaleFadeElement scaleFadeElement = StringFormat.applyWeight(c, modifier2, pathNode, 1.0f, true);

                    ColumnPolicy rowAlignmentCopy = ColumnPolicies.create(arrangement, FontResolver.START_ALIGNMENT, c, 48);
                    long tagHash2 = c.compoundHash;
                    int index = Long.hashCode(tagHash2);
                    LocalValues listState = c.currentLocals();
                    Model alignedModifier =  ModifierMaterializer.materialize(c, scaleFadeElement);
                    // Starts the inner column nested inside the row; the same create-or-reuse rule
                    // applies.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.reuseNode();
                    }
                    ReaderHelpers.updateComposerSlot(effect, c, rowAlignmentCopy);

                    ReaderHelpers.updateComposerSlot(savedState, c, listState);
                    int gimme = index;
                    // The hash and the attach callback are set through one helper here.
                    StringFormat.updateHash(gimme, c, alarm, c, callback);

                    ReaderHelpers.updateComposerSlot(pathNode, c, alignedModifier);

                    LocalKey typeScaleKey = TypeScaleLocals.LOCAL_TYPE_SCALE;

                    TextStyling titleStyle = ((TypeScale) c.consume(typeScaleKey)).mediumText;
                    long l5 = colors.titleColor;
                    Model nullModel = null;
                    // Title and subtitle share the same trailing arguments and differ only in
                    // text, style and color.
                    TextLabel.render(title, nullModel, l5, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, c, 0, 24960, 110586);
                    TextStyling inline = ((TypeScale) c.consume(typeScaleKey)).smallText;
                    long colorLong = colors.subtitleColor;
                    TextLabel.render(subtitle, nullModel, colorLong, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, inline, c, 0, 24960, 110586);
                    // Closes the inner column, so the icon below belongs to the row.
                    c.endNode(true);

                    VectorIcon imagevector = RoomFlows.trailingIcon();
                    b = colors.subtitleColor;
                    EmptyModel modif = shapeN;
                    Model filler = SizeModifiers.size(modif, 16.0F);

                    IconView.draw(imagevector, null, filler, b, c, 432, 0);
                    // Closes the row opened before the inner column.
                    c.endNode(true);
                } else {
                    c.skip();
                }
                return unit;
            }
        }
    }
}
