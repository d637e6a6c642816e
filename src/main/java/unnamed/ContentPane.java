package unnamed;

import java.util.List;

/**
 * Shows the book's chapter list with a floating button and an optional dialog. When no book is
 * ready, it shows a progress indicator or a message instead.
 */
public final class ContentPane implements MutableOffsetState {
    public final ValueSupplier scope;
    public final ValueHolder dataSource;
    public final UnaryFunction loader;
    public final PageNavigator navigator;
    public final ResourceProvider resources;
    public final BookViewModel actions;
    public final MutableValue isLoading;
    public final MutableValue isEmpty;
    public final MutableValue hasError;
    public final MutableValue isReady;
    public final MutableValue isRefreshing;
    public final MutableValue isSelected;
    public final MutableValue isFavorite;
    public final MutableValue isVisible;

    public ContentPane(ValueSupplier scope, ValueHolder dataSource, UnaryFunction loader, PageNavigator navigator, ResourceProvider resources, BookViewModel actions, MutableValue isLoading, MutableValue isEmpty, MutableValue hasError, MutableValue isReady, MutableValue isRefreshing, MutableValue isSelected, MutableValue isFavorite, MutableValue isVisible) {
        this.dataSource = dataSource;
        this.loader = loader;
        this.navigator = navigator;
        this.resources = resources;
        this.actions = actions;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.hasError = hasError;
        this.isReady = isReady;
        this.isRefreshing = isRefreshing;
        this.isSelected = isSelected;
        this.isFavorite = isFavorite;
        this.isVisible = isVisible;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValueTransformer x = (ValueTransformer) obj;
        UiComposer xw = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // When neither bit 2 nor bit 4 is set, the flags record whether x changed: 4 if it did, 2
        // if not.
        if ((intValue & 6) == 0) {
            intValue |= xw.changed(x) ? 4 : 2;
        }
        // The second argument is false only when the flags masked with 0x13 equal 18, that is,
        // bits 0x10 and 2 set and bit 1 clear.
        boolean z = xw.shouldExecute(intValue & 1, (intValue & 0x13) != 18);
        UnitValue unit = UnitValue.INSTANCE;
        if (z) {
            ValueHolder dataSource = this.dataSource;
            BookRecord book = ((BookUiState) dataSource.getValue()).book;
            // The list needs a loaded book. While loading, or when there is no book, the fallback
            // box below is shown instead.
            if (!((BookUiState) dataSource.getValue()).loading && book != null) {
                xw.startGroup(2047341457);
                xw.endGroup(false);
                List chapters = ((BookUiState) dataSource.getValue()).chapters;
                ChapterInfo chapterInfo = (ChapterInfo) ListUtils.getOrNull(book.chapterIndex, chapters);
                String title;
                if (chapterInfo != null) {
                    title = chapterInfo.title;
                } else {
                    title = null;
                }
                // No chapter at book.chapterIndex, or a chapter with no title, gives an empty
                // title.
                if (title == null) {
                    title = "";
                }
                ShapeElevationElement modifier = Modifiers.EMPTY;
                FloatSpec padding = LayoutSpecs.padding(0.0F, 0.0F, 24.0F, 7);
                SpacedArrangement arrangement = new SpacedArrangement(16.0F, new ArrangementAlignment(20));
                ValueSupplier scope = this.scope;
                // Using | rather than || runs every changed() check, even after an earlier one
                // reports a change.
                boolean changed = xw.changed(scope) | xw.changedInstance(book) | xw.changed(dataSource);
                UnaryFunction loader = this.loader;
                boolean contentChanged = changed | xw.changed(loader) | xw.changed(title);
                Object content = xw.rememberedValue();
                MutableValue isLoading = this.isLoading;
                Defaults empty = ComposerSlots.EMPTY;
                // The content is rebuilt only when an input changed or nothing is stored yet.
                // Otherwise the stored content is reused.
                if (contentChanged || content == empty) {
                    content = new ChapterListContent(scope, isLoading, this.isEmpty, book, dataSource, this.hasError, this.isReady, this.isRefreshing, this.isSelected, this.isFavorite, this.isVisible, loader, title);
                    xw.updateRememberedValue(content);
                }
                ReaderHelpers.lazyList(24966, 490, null, null, arrangement, null, (UnaryFunction) content, xw, null, modifier, padding, false);
                AlignmentValue alignment = Alignments.bottomCenter;
                UiModifier buttonModifier = LayoutSpecs.size(ModifierUtils.fillWidth(x.align(BaseModifier.INSTANCE, alignment)), 20.0F, 76.0F);
                FloatingButtons.show(this.navigator, buttonModifier, null, xw, 6);
                // The dialog is shown only while isLoading holds true.
                if ((Boolean) isLoading.getValue()) {
                    xw.startGroup(2052543350);
                    boolean updating = ((BookUiState) dataSource.getValue()).updating;
                    ResourceProvider resources = this.resources;
                    boolean resourcesChanged = xw.changedInstance(resources);
                    // rememberedValue takes no key, so the confirm, dismiss and select slots are
                    // told apart only by call order. Keep that order.
                    Object confirm = xw.rememberedValue();
                    if (resourcesChanged || confirm == empty) {
                        confirm = new ResourceAction(resources, 0);
                        xw.updateRememberedValue(confirm);
                    }
                    ValueSupplier onConfirm = (ValueSupplier) confirm;
                    Object dismiss = xw.rememberedValue();
                    // dismiss depends only on isLoading, so it is created once and never rebuilt.
                    if (dismiss == empty) {
                        dismiss = new StateToggle(isLoading, 18);
                        xw.updateRememberedValue(dismiss);
                    }
                    ValueSupplier onDismiss = (ValueSupplier) dismiss;
                    BookViewModel actions = this.actions;
                    boolean actionsChanged = xw.changedInstance(actions);
                    Object select = xw.rememberedValue();
                    if (actionsChanged || select == empty) {
                        select = new ActionBinding(3, actions, isLoading);
                        xw.updateRememberedValue(select);
                    }
                    BookDialogs.show(book, updating, onConfirm, onDismiss, (MutableOffsetState) select, xw, 3072);
                    xw.endGroup(false);
                    return unit;
                }
                // An empty group is still opened and closed when no dialog is shown.
                xw.startGroup(2053092081);
                xw.endGroup(false);
                return unit;
            }
            xw.startGroup(2047062767);
            ShapeElevationElement modifier = Modifiers.EMPTY;
            LayoutPolicy policy = BoxLayouts.policyFor(Alignments.center, false);
            int hashCode = Long.hashCode(xw.compoundKeyHash);
            LocalMap locals = xw.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(xw, modifier);
            NodeFactory factory = NodeSetters.factory;
            xw.startNode();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and its properties are set again.
            if (xw.inserting) {
                xw.createNode(factory);
            } else {
                xw.useNode();
            }
            ReaderHelpers.setProperty(NodeSetters.setPolicy, xw, policy);
            ReaderHelpers.setProperty(NodeSetters.setLocals, xw, locals);
            Integer keyHash = hashCode;
            ReaderHelpers.setProperty(NodeSetters.setKeyHash, xw, keyHash);
            ReaderHelpers.setCompositeKey(xw, NodeSetters.setKey);
            ReaderHelpers.setProperty(NodeSetters.setModifier, xw, materialized);
            // While loading, a progress indicator is shown. Otherwise the fixed message text is
            // shown, which also covers a missing book.
            if (((BookUiState) dataSource.getValue()).loading) {
                xw.startGroup(-375240085);
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, xw, 0, 63);
                xw.endGroup(false);
            } else {
                xw.startGroup(-375238479);
                TextViews.text("\u4e66\u7c4d\u4e0d\u5b58\u5728", null, ((TypeScale) xw.consume(ThemeLocals.typography)).bodyStyle, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, xw, 6, 0, 262138);
                xw.endGroup(false);
            }
            // Passing true closes the node opened above. The next call closes the outer group.
            xw.endGroup(true);
            xw.endGroup(false);
            return unit;
        }
        // When the body does not run, the composer moves past this group unchanged.
        xw.skipToGroupEnd();
        return unit;
    }
}
