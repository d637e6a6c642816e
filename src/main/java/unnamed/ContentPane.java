/*
 * Draws the body of a book detail screen inside a Compose Box scope. When the UI state is not
 * loading and holds a book, it shows a lazy chapter column, floating buttons at the bottom, and a
 * dialog whenever the isLoading state holds true. Otherwise it shows a centered box with a
 * progress indicator while loading, or a fixed message when there is no book. Callbacks handed to
 * child composables are cached with rememberedValue and rebuilt only when their keyed inputs
 * change, so recomposition reuses them.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.activity.result.ActivityResultLauncher;

public final class ContentPane implements Function3 {
    public final ValueSupplier scope;
    public final State dataSource;
    public final Function1 loader;
    public final Function3 navigator;
    public final ActivityResultLauncher resources;
    public final BookViewModel actions;
    public final MutableState isLoading;
    public final MutableState isEmpty;
    public final MutableState hasError;
    public final MutableState isReady;
    public final MutableState isRefreshing;
    public final MutableState isSelected;
    public final MutableState isFavorite;
    public final MutableState isVisible;

    public ContentPane(ValueSupplier scope, State dataSource, Function1 loader, Function3 navigator, ActivityResultLauncher resources, BookViewModel actions, MutableState isLoading, MutableState isEmpty, MutableState hasError, MutableState isReady, MutableState isRefreshing, MutableState isSelected, MutableState isFavorite, MutableState isVisible) {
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
        BoxScope x = (BoxScope) obj;
        Composer xw = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller passed no change bits for the Box scope, the flag is derived here: 4 if
        // the scope changed since the last composition, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= xw.changed(x) ? 4 : 2;
        }
        // The first argument is false only when the bits under mask 0x13 equal 18, meaning the
        // scope is reported unchanged together with bit 16; only then may the composer skip the
        // body and fall through to skipToGroupEnd below.
        boolean z = xw.shouldExecute((intValue & 0x13) != 18, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (z) {
            State dataSource = this.dataSource;
            BookEntity book = ((BookDetailUiState) dataSource.getValue()).getBook();
            // Loading takes priority: a book that is already present is not shown while the state
            // reports loading.
            if (!((BookDetailUiState) dataSource.getValue()).getLoading() && book != null) {
                // Each branch opens a replace group with its own key, so Compose keeps the slots
                // of the chapter view, the dialog and the placeholder box apart when the branch
                // changes. This group is empty and only marks the branch.
                xw.startReplaceGroup(2047341457);
                xw.endReplaceGroup();
                List chapters = ((BookDetailUiState) dataSource.getValue()).getChapters();
                // getOrNull returns null for an index below 0 or at least the chapter count; for
                // example, index 5 with 3 chapters gives null.
                ChapterEntity chapterInfo = (ChapterEntity) CollectionsKt.getOrNull(chapters, book.lastReadChapterIndex);
                String title;
                if (chapterInfo != null) {
                    title = chapterInfo.title;
                } else {
                    title = null;
                }
                // No chapter at book.lastReadChapterIndex, or a chapter with no title, gives an empty
                // title.
                if (title == null) {
                    title = "";
                }
                Modifier modifier = Modifier.Companion;
                PaddingValues padding = LayoutSpecs.padding(0.0F, 0.0F, 24.0F, 7);
                Arrangement.HorizontalOrVertical arrangement = SpacedArrangement.spacedBy(16.0F);
                ValueSupplier scope = this.scope;
                // Only scope, the book instance, dataSource, loader and title key the cached
                // chapter content; the other state holders it captures come from the call that
                // last rebuilt it. The non-short-circuit | makes every changed call run on each
                // pass.
                boolean changed = xw.changed(scope) | xw.changedInstance(book) | xw.changed(dataSource);
                Function1 loader = this.loader;
                boolean contentChanged = changed | xw.changed(loader) | xw.changed(title);
                Object content = xw.rememberedValue();
                MutableState isLoading = this.isLoading;
                Object empty = Composer.Companion.getEmpty();
                if (contentChanged || content == empty) {
                    content = new ChapterListContent(scope, isLoading, this.isEmpty, book, dataSource, this.hasError, this.isReady, this.isRefreshing, this.isSelected, this.isFavorite, this.isVisible, loader, title);
                    xw.updateRememberedValue(content);
                }
                LazyDslKt.LazyColumn(modifier, null, padding, false, arrangement, null, null, false, null, (Function1) content, xw, 24966, 490);
                Alignment alignment = Alignment.Companion.getBottomCenter();
                // The button row spans the full width of the Box at its bottom center.
                Modifier buttonModifier = SizeModifiers.size(SizeKt.fillMaxWidth(x.align(androidx.compose.ui.Modifier.Companion, alignment), 1.0F), 20.0F, 76.0F);
                FloatingButtons.show(this.navigator, buttonModifier, null, xw, 6);
                // The dialog shows only while isLoading holds true. Its confirm action is keyed on
                // the launcher instance and its select action on the view model, while its dismiss
                // action has no key, so it is built once and never rebuilt.
                if ((Boolean) isLoading.getValue()) {
                    xw.startReplaceGroup(2052543350);
                    boolean updating = ((BookDetailUiState) dataSource.getValue()).getUpdating();
                    ActivityResultLauncher resources = this.resources;
                    boolean resourcesChanged = xw.changedInstance(resources);
                    Object confirm = xw.rememberedValue();
                    if (resourcesChanged || confirm == empty) {
                        confirm = new ResourceAction(resources, 0);
                        xw.updateRememberedValue(confirm);
                    }
                    ValueSupplier onConfirm = (ValueSupplier) confirm;
                    Object dismiss = xw.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateAction(isLoading, 18);
                        xw.updateRememberedValue(dismiss);
                    }
                    ValueSupplier onDismiss = (ValueSupplier) dismiss;
                    BookViewModel actions = this.actions;
                    boolean actionsChanged = xw.changedInstance(actions);
                    Object select = xw.rememberedValue();
                    if (actionsChanged || select == empty) {
                        select = new ComposeBlockLambda(3, actions, isLoading);
                        xw.updateRememberedValue(select);
                    }
                    BookDialogs.show(book, updating, onConfirm, onDismiss, (Function3) select, xw, 3072);
                    xw.endReplaceGroup();
                    return unit;
                }
                xw.startReplaceGroup(2053092081);
                xw.endReplaceGroup();
                return unit;
            }
            // Fallback when loading or when there is no book: a Box node with centered content,
            // created while the composer is inserting and reused otherwise.
            xw.startReplaceGroup(2047062767);
            Modifier modifier = Modifier.Companion;
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(xw.getCompositeKeyHashCode());
            CompositionLocalMap locals = xw.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(xw, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            xw.startNode();
            if (xw.getInserting()) {
                xw.createNode(factory);
            } else {
                xw.useNode();
            }
            // The node's measure policy, composition locals, key hash and modifier are written
            // between startNode and endNode; the startNode above must be matched by the endNode
            // below.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), xw, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), xw, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), xw, keyHash);
            NodeUpdater.reconcile(xw, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), xw, materialized);
            // Loading shows the progress indicator. Otherwise there is no book, and the fixed
            // message is shown in the theme's bodyMedium style.
            if (((BookDetailUiState) dataSource.getValue()).getLoading()) {
                xw.startReplaceGroup(-375240085);
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, xw, 0, 63);
                xw.endReplaceGroup();
            } else {
                xw.startReplaceGroup(-375238479);
                TextComposables.text("\u4e66\u7c4d\u4e0d\u5b58\u5728", null, 0L, 0L, null, null, 0L, 0, 0L, 0,
                        false, 0, 0, ((Typography) xw.consume(TypographyKt.getLocalTypography())).getBodyMedium(), xw, 6, 0, 8190);
                xw.endReplaceGroup();
            }
            xw.endNode();
            xw.endReplaceGroup();
            return unit;
        }
        // A skipped pass leaves the previous output in place.
        xw.skipToGroupEnd();
        return unit;
    }
}
