/*
 * Packs the bodies of many composable lambdas and one tap handler into a single Function2 class.
 * Each constructor stores up to five arguments in the slots and fixes caseIndex, and invoke runs
 * the matching branch. Most cases take a Composer and either pass the slots to one composable in
 * ComposeLambdaParts or BookshelfUtils, or emit buttons or a layout node and keep click callbacks
 * in the composer's remembered slots. Case 11 instead receives a tap position and a Boolean. It
 * hit-tests annotation clusters on the current page and otherwise turns the page or calls onTap.
 * The slots are final and only read after construction.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Holds five untyped slots and a caseIndex. invoke casts the slots back to the types its case expects,
 * so each slot must hold exactly that type or the cast throws ClassCastException.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Values 0 through 12 have their own branches. Any other value falls to default, which shows
     * modelDialog.
     */
    public final int caseIndex;
    /**
     * What each slot means depends on caseIndex. The typed constructors put their arguments into
     * the slots in an order that is not positional.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Case 9 layout: state goes in first, modifier in second, content in third, scope in fourth,
     * action in fifth.
     */
    public ComposeLambda(Modifier modifier, MutableState state, ComposableLambda content,
                          Function3 scope, Function0 action) {
        this.caseIndex = 9;
        this.second = modifier;
        this.first = state;
        this.third = content;
        this.fourth = scope;
        this.fifth = action;
    }

    /**
     * Case 1 layout: owner goes in second, and the four states go in first, fourth, fifth and
     * third, in that order.
     */
    public ComposeLambda(Function3 owner, MutableState firstState,
                          MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.caseIndex = 1;
        this.first = firstState;
        this.second = owner;
        this.fourth = secondState;
        this.fifth = thirdState;
        this.third = fourthState;
    }

    /**
     * Case 5 layout: the view model goes in second, the message in third, text in fifth,
     * inputState in first and extraState in fourth.
     */
    public ComposeLambda(ChatViewModel viewModel, MessageEntity message,
                          String text, MutableState inputState, MutableState extraState) {
        this.caseIndex = 5;
        this.second = viewModel;
        this.third = message;
        this.fifth = text;
        this.first = inputState;
        this.fourth = extraState;
    }

    /**
     * The arguments come in the order second, third, first, fourth, fifth. Every case reads its
     * slots in that same order when calling its target, so callers list values in the target's
     * parameter order.
     */
    public ComposeLambda(Object second, Object third, Object first,
                          Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // The sixth argument is ignored; the last one selects the case.
    public ComposeLambda(Object second, Object third, Object first,
                          Object fourth, Object fifth, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Dispatches on caseIndex. Cases 0, 1, 5 and 9 read p2 as an Integer change mask and run their
     * body only if composer.shouldExecute allows it. The other cases ignore p2 and forward a fixed flag word
     * through RecomposeScopeImplKt.updateChangedFlags. Every case returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                // Case 0 draws a row of two text buttons whose click callbacks are kept across
                // recompositions.
                tt3 controller = (tt3) second;
                ux scope = (ux) third;
                MutableState firstState = (MutableState) first;
                MutableState secondState = (MutableState) fourth;
                MutableState thirdState = (MutableState) fifth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                // When composer.shouldExecute returns false, the whole body is skipped and composer.skipToGroupEnd() runs
                // instead.
                if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // The row starts at the leading edge and aligns to the top, and it uses the
                    // bare Modifier.Companion with no padding.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                            composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);

                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // composer.endNode() below closes what startReusableNode opens. Between them, the branch on
                    // composer.getInserting() picks createNode(factory) or useNode() before the NodeUpdater writes.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The composer hands out remembered slots in call order, so the two
                    // rememberedValue reads must keep the same order on every pass. Otherwise each
                    // would get the other's callback.
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object remembered = composer.rememberedValue();

                    // The stored callback is rebuilt only when controller changed or the slot
                    // still holds the Composer.Companion.getEmpty() marker. Otherwise the stored one is reused.
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        // The first callback captures the controller and all three states. Only a
                        // change in controller forces a new one.
                        FirstButtonAction callback = new FirstButtonAction(controller,
                                firstState, secondState, thirdState,
                                0);
                        composer.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    Function0 onClick = (Function0) remembered;

                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                            ComposeLambdaParts.firstButtonLabel, composer, 805306368, 510);
                    // The non-short-circuit | makes both changedInstance calls run, even when the first one
                    // already reports a change.
                    boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                    Object remembered2 = composer.rememberedValue();

                    if (scopeChanged || remembered2 == Composer.Companion.getEmpty()) {
                        // The second callback captures thirdState, but only scope and controller
                        // are checked. A different thirdState object on a later pass keeps the
                        // earlier callback until scope or controller changes.
                        SecondButtonAction callback2 = new SecondButtonAction(scope, controller, thirdState,
                                2);
                        composer.updateRememberedValue(callback2);
                        remembered2 = callback2;
                    }

                    Function0 onClick2 = (Function0) remembered2;

                    // Both buttons pass the same flag words, and each uses a fixed label
                    // composable from ComposeLambdaParts, so only the onClick callback differs.
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null,
                            ComposeLambdaParts.secondButtonLabel, composer, 805306368, 510);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 1 draws one confirm button whose callback is rebuilt whenever any of the five
            // captured values reports a change.
            case 1: {
                MutableState firstState = (MutableState) first;
                Function3 owner = (Function3) second;
                MutableState secondState = (MutableState) fourth;
                MutableState thirdState = (MutableState) fifth;
                MutableState fourthState = (MutableState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // The non-short-circuit | calls changed on all five values every time. Any reported
                    // change rebuilds the ConfirmButtonAction callback.
                    boolean anyChanged = composer.changed(firstState) |
                            composer.changed(owner) |
                            composer.changed(secondState) |
                            composer.changed(thirdState) |
                            composer.changed(fourthState);
                    Object remembered = composer.rememberedValue();

                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        ConfirmButtonAction callback = new ConfirmButtonAction(owner, firstState,
                                secondState, thirdState, fourthState);
                        composer.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    Function0 onClick = (Function0) remembered;

                    // The button is enabled only when StringsKt.isBlank is false for the current text of
                    // secondState.
                    boolean enabled = !StringsKt.isBlank((String) secondState.getValue());
                    ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                            ComposeLambdaParts.confirmLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 passes a list, a selection callback, two actions and a modifier to
                // itemList.
                List list = (List) second;
                Function1 onSelect = (Function1) third;
                Function0 action = (Function0) first;
                Function0 action2 = (Function0) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) p1;
                // In the forwarding cases the flag constant differs per case and is passed through
                // RecomposeScopeImplKt.updateChangedFlags. p2 is never read.
                int flags = RecomposeScopeImplKt.updateChangedFlags(28081);
                ComposeLambdaParts.itemList(list, onSelect, action, action2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 passes an icon, two strings, a click action and a modifier to iconRow.
                ImageVector item = (ImageVector) second;
                String title = (String) third;
                String subtitle = (String) first;
                Function0 onClick = (Function0) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeLambdaParts.iconRow(item, title, subtitle, onClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 passes a list, two strings and two callbacks to
                // BookshelfUtils.ShelfScreen.
                List list = (List) second;
                String title = (String) third;
                String subtitle = (String) first;
                Function1 callback = (Function1) fourth;
                Function1 callback2 = (Function1) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BookshelfUtils.ShelfScreen(list, title, subtitle, callback, callback2, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                ChatViewModel viewModel = (ChatViewModel) second;
                MessageEntity message = (MessageEntity) third;
                String text = (String) fifth;
                MutableState inputState = (MutableState) first;
                MutableState extraState = (MutableState) fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // Only viewModel, message and text are checked here. inputState and extraState
                    // are captured as they were when the callback was built, and they are not
                    // checked for a change.
                    boolean anyChanged = composer.changedInstance(viewModel) | composer.changedInstance(message) |
                            composer.changed(text);
                    Object remembered = composer.rememberedValue();

                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        MessageConfirmAction callback = new MessageConfirmAction(viewModel, message,
                                text, inputState, extraState);
                        composer.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    Function0 onClick = (Function0) remembered;

                    // Unlike case 1, the enabled test reads inputState, the first slot, not a
                    // state from another slot.
                    boolean enabled = !StringsKt.isBlank((String) inputState.getValue());
                    ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                            ComposeLambdaParts.messageConfirmLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 passes a composable lambda, a modifier, two slot lambdas and a d63 to
                // slotColumn.
                ComposableLambda content = (ComposableLambda) second;
                Modifier modifier = (Modifier) third;
                Function2 slot = (Function2) first;
                Function2 slot2 = (Function2) fourth;
                d63 reference = (d63) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(199687);
                ComposeLambdaParts.slotColumn(content, modifier, slot, slot2, reference, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 passes four slot lambdas and one composable lambda to listItemLayout,
                // with the composable third.
                Function2 slot = (Function2) second;
                Function2 slot2 = (Function2) third;
                ComposableLambda content = (ComposableLambda) first;
                Function2 slot3 = (Function2) fourth;
                Function2 slot4 = (Function2) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeLambdaParts.listItemLayout(slot, slot2, content, slot3, slot4, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 passes text, a d handler, a modifier, a style and paragraph intrinsics to
                // styledText.
                String text = (String) second;
                d handler = (d) third;
                Modifier modifier = (Modifier) first;
                TextStyle style = (TextStyle) fourth;
                MultiParagraphIntrinsics options = (MultiParagraphIntrinsics) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeLambdaParts.styledText(text, handler, modifier, style, options, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 wraps content and the scope call in one box node whose modifier carries a
                // callback that writes into state.
                Modifier modifier = (Modifier) second;
                MutableState state = (MutableState) first;
                ComposableLambda content = (ComposableLambda) third;
                Function3 scope = (Function3) fourth;
                Function0 action = (Function0) fifth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    Object remembered = composer.rememberedValue();
                    // The callback is created once, while the slot holds Composer.Companion.getEmpty(), and is never
                    // rebuilt. It keeps the state captured on the first pass.
                    if (remembered == Composer.Companion.getEmpty()) {
                        LayoutStateWriter callback = new LayoutStateWriter(state);
                        composer.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    Function1 onChange = (Function1) remembered;
                    // The remembered callback is attached to the caller's modifier before
                    // materializing, so the node built below carries it.
                    Modifier boundModifier = SettingsSectionBodies.attachCallback(modifier, onChange);
                    // The box aligns children to the top start. The true argument is passed to
                    // maybeCachedBoxMeasurePolicy unchanged.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boundModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // content is emitted before scope.invoke, and both go inside the node opened above.
                    content.invoke(composer, 0);
                    // scope gets action as its argument, and the composer and flag 6 are passed
                    // with it.
                    scope.invoke(action, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 passes an ia, an x9, a click action, a change callback and a dismiss
                // action to entryRow.
                ia item = (ia) second;
                x9 entry = (x9) third;
                Function0 onClick = (Function0) first;
                Function1 onChange = (Function1) fourth;
                Function0 onDismiss = (Function0) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeLambdaParts.entryRow(item, entry, onClick, onChange, onDismiss, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11 is a tap handler, not a composable: it reads the slots as a page layout,
                // a selection, a selection callback, a page turner and a tap action.
                PageTapArea layout = (PageTapArea) second;
                TextSelection selection = (TextSelection) third;
                Function1 onSelect = (Function1) first;
                PageTurner pager = (PageTurner) fourth;
                Function0 onTap = (Function0) fifth;
                // Here p1 is an Offset. When p2 is true, a tap in the middle band does not call
                // onTap.
                Offset offset = (Offset) p1;
                boolean handled = (Boolean) p2;
                {
                    // offset.getPackedValue() packs two floats: the high 32 bits hold x and the low 32 bits hold
                    // y, as the distance check below decodes them.
                    long position = offset.getPackedValue();
                    PageTextMetrics metrics = layout.metrics;

                    // hits stays EmptyList.INSTANCE unless a cluster near the tap is found.
                    Collection hits = EmptyList.INSTANCE;
                    if (metrics != null) {
                        // Hit-testing needs metrics and a current page of type LoadedPage. If
                        // either is missing, hits stays empty and the tap falls through to page
                        // turning.
                        float size = metrics.fontSize;
                        PageState page = layout.controller.getCurrentItemUi();

                        boolean isPageItem = page instanceof LoadedPage;
                        Collection found = null;
                        LoadedPage pageItem;
                        if (isPageItem) {
                            pageItem = (LoadedPage) page;
                        } else {
                            pageItem = null;
                        }
                        if (pageItem != null) {
                            // If toLocal returns null, no cluster is searched and the tap is
                            // treated as having no hits.
                            Offset local = layout.toLocal(position);

                            if (local != null) {
                                long localPosition = local.getPackedValue();

                                // Spacing is 0.72 times the font size with a floor of 8. For
                                // example, font size 10 gives 7.2, which is raised to 8, and font
                                // size 20 gives 14.4.
                                float spacing = size * 0.72f;
                                float minSpacing = (spacing < 8.0f) ? 8.0f :
                                        spacing;

                                Page content = pageItem.page;
                                Iterable items = layout.annotations;
                                ArrayList list = new ArrayList();

                                // Keeps only the entries whose chapterIndex equals the current page item's chapterIndex.
                                for (Object item : items) {
                                    AnnotationEntity entry = (AnnotationEntity) item;

                                    if (entry.chapterIndex == pageItem.getChapterIndex()) {
                                        list.add(item);
                                    }
                                }

                                float padding = metrics.padding;

                                // The three numbers are the spacing, 0.35 times the spacing, and
                                // 90 percent of the content width plus padding. With spacing 14.4,
                                // width 300 and padding 16, that gives 14.4, 5.04 and 286.
                                MarkerLayout groups = AnnotationMarkers.layout(content, list,
                                        minSpacing, 0.35f * minSpacing, metrics.contentWidth * 0.9f + padding);

                                // The hit radius is 1.35 times the font size with a floor of 18.
                                // Size 10 gives 13.5, which is raised to 18, and size 20 gives 27.
                                float radius = size * 1.35f;
                                float minRadius = (radius < 18.0f) ?
                                        18.0f : radius;

                                Iterator iterator = groups.clusters
                                        .iterator();
                                Object match = null;

                                // Returns the first cluster in list order within the radius,
                                // comparing squared distances so no square root is needed. A tap
                                // at (100, 50) against a cluster at (110, 60) gives 100 + 100 =
                                // 200 ≤ 324, which is a match.
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    Object candidate = iterator
                                            .next();
                                    AnnotationCluster candidateCluster = (AnnotationCluster) candidate;
                                    float dx = Float
                                            .intBitsToFloat((int) (localPosition >> 32)) - candidateCluster.x;
                                    float dy = Float
                                            .intBitsToFloat((int) (localPosition & 0xffffffffL)) - candidateCluster.y;

                                    if (dx * dx +
                                            dy * dy <= minRadius * minRadius) {
                                        match = candidate;
                                        break;
                                    }
                                } while (true);

                                AnnotationCluster cluster = (AnnotationCluster) match;
                                if (cluster != null) {
                                    found = cluster.annotations;
                                }
                                if (found != null) {
                                    hits = found;
                                }
                            }
                        }
                    }

                    // The existing selection is cleared before onSelect gets the annotations of
                    // the matched cluster.
                    if (!hits.isEmpty()) {
                        selection.clear();
                        onSelect.invoke(hits);
                    } else {
                        // Width is clamped to at least 1 so the division cannot be by zero. Page
                        // turning uses the raw x, not the local position.
                        int width = layout.width;
                        float fraction = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)) /
                                (width < 1 ? 1 : width);

                        // With width 1000, x = 200 gives 0.2 and turns back, x = 800 gives 0.8 and
                        // turns forward, and x = 500 falls in the middle band and calls onTap
                        // unless handled is true.
                        if (fraction < 0.28f) {
                            pager.turn(PageTurnDirection.PREVIOUS);
                        } else if (fraction > 0.72f) {
                            pager.turn(PageTurnDirection.NEXT);
                        } else if (!handled) {
                            onTap.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 passes a vk3, a row list, a map, the selected id (which may be null) and
                // a selection callback to selectableRows.
                vk3 container = (vk3) second;
                ArrayList list = (ArrayList) third;
                LinkedHashMap map = (LinkedHashMap) first;
                Long selectedId = (Long) fourth;
                Function1 onSelect = (Function1) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeLambdaParts.selectableRows(container, list, map, selectedId, onSelect, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Every unmatched caseIndex ends here and passes an m24, a change callback,
                // confirm and dismiss actions and an ld5 to modelDialog.
                m24 model = (m24) second;
                Function1 onChange = (Function1) third;
                Function0 onConfirm = (Function0) first;
                Function0 onDismiss = (Function0) fourth;
                ld5 state = (ld5) fifth;
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeLambdaParts.modelDialog(model, onChange, onConfirm, onDismiss, state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
