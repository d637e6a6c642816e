package unnamed;

/**
 * Composable lambda with two behaviours fixed by the constructor used: kind 0 emits the padded
 * tools column itself, kind 1 re-invokes RoleToolsScreen.toolsSection for the same state and
 * block.
 */
public final class RoleToolsContent implements BinaryOperation {
    public final int kind;
    public final PersonaEditorState state;
    public final UnaryFunction block;

    public RoleToolsContent(PersonaEditorState state, UnaryFunction unaryFunction) {
        kind = 0;
        this.state = state;
        this.block = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PersonaEditorState state = this.state;
        UnaryFunction block = this.block;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The column is emitted unless the low two changed bits equal 2 and the composer
                // allows skipping; in that case the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier paddedModifier = PaddingModifiers.padding(emptyModifier, 16.0f);
                    // Children are stacked from the top and aligned to the start edge.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, SharedDefaults.startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap = composer.currentLocalMap();
                    UiModifier paddedModifier2 = ComposedModifiers.materialize(composer, paddedModifier);
                    UiNodeFactory.companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.nodeConstructor;
                    // Column node: created on first composition, reused afterwards
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node setters must run after createNode/useNode and before composer.end(true)
                    // so they apply to this column node.
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiNodeSetters.setCompositeKeyHash, composer, keyHashValue);
                    NodeUpdater.applyHook(composer, UiNodeSetters.attachHook);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer, paddedModifier2);
                    TypographyStyle textStyle = ((ThemeTypography) composer.consume(TypographyLocals.current)).textStyle;
                    String textValue = "\u5141\u8bb8\u8be5\u89d2\u8272\u4f7f\u7528\u7684\u5de5\u5177";
                    TextComposables.text(textValue, null, ((ThemeColors) composer.consume(ColorLocals.current)).labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                    UiModifier paddedModifier3 = PaddingModifiers.paddingDefault(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    FlowLayouts.flowRow(paddedModifier3, new SpacedArrangement(8.0f, new Logger3(20)), null, null, 0, 0, SemanticsNodeBase.composableLambda(-196964901, new ComposeBlockLambda(7, state, block), composer), composer, 1572918, 60);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int intValue = ((Integer) obj2).intValue();
                // The caller's changed bits are not forwarded; a fresh value from
                // ChangedFlags.update(1) is passed instead.
                RoleToolsScreen.toolsSection(state, block, (UiComposer) obj, ChangedFlags.update(1));
                return unit;
        }
    }

    /**
     * The int parameter only selects this constructor; its value is ignored and kind is always 1.
     */
    public RoleToolsContent(PersonaEditorState frequency, UnaryFunction theme, int i) {
        kind = 1;
        this.state = frequency;
        this.block = theme;
    }
}
