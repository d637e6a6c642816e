/*
 * Gathers twenty-three unrelated bodies, cases 0 to 21 plus default, into one Function3. Its
 * invoke takes inputs from the two captured objects and from its own three arguments, casting each
 * to the type that body expects. Most bodies are Compose content blocks that draw book details,
 * form fields, filter chips, menu items or TTS engine buttons. They keep their callbacks in
 * remembered Composer slots, which must be read in the same order on every pass. Case 3 launches
 * an UpdateContinuation in a view model's scope, case 19 sets a TypefaceSpan on a Spannable, and
 * cases 18 and 20 return a Modifier.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

// Shared body for several composable and callback lambdas; caseIndex picks the one that runs.
public final class ComposeBlockLambda implements Function3 {
   /**
    * Fixed at construction and read on every invoke; values 0 to 21 select their own case, and
    * every other value, negative ones included, runs the default branch.
    */
   public final int caseIndex;
   /**
    * Second captured input. Its type depends on caseIndex: for example, a State in cases 0 and 1
    * and a TtsSettingsViewModel in the default branch. A value of another type throws
    * ClassCastException when its case casts it.
    */
   public final Object secondArg;
   /**
    * First captured input, cast per case like secondArg; case 8 passes it to Button as onClick,
    * and case 6 calls it with the remembered ContentBuilder so it can fill that builder's entries.
    */
   public final Object firstArg;

   /**
    * Fixes caseIndex at 1, so vm must be a State whose value is a BookDetailUiState, and
    * catalogScore the MutableState that case 1 wraps in its StateAction; vm lands in secondArg and
    * catalogScore in firstArg.
    */
   public ComposeBlockLambda( State vm, MutableState catalogScore ) {
      this.caseIndex = 1;
      this.secondArg = vm;
      this.firstArg = catalogScore;
   }

   /**
    * The three arguments change meaning by case. Usually they are a receiver scope, the Composer
    * and an Integer of changed bits. Case 3 receives a title String, an author String and a tag
    * List, case 19 a SpanStyle plus start and end offsets, and cases 18 and 20 a Modifier, the
    * Composer and an Integer that is only null-checked.
    */
   @Override
   public final Object invoke( final Object columnScope, final Object composer, final Object changed ) {
      // Most cases read changed as an Integer and run their body only when $composer.shouldExecute returns
      // true, otherwise calling skipToGroupEnd(). (changed & 0x11) != 16 is false only when bit 4 is set and
      // bit 0 is clear: 16 gives false, 17 and 0 give true. Cases 18 and 20 return a Modifier; all
      // others return Unit.INSTANCE.
      switch ( this.caseIndex ) {
         case 0: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            // getClass() here only forces a NullPointerException on a null receiver before
            // anything is drawn; the scope itself is not used otherwise, and the same call recurs
            // in the other cases.
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // Reading the State's value during composition subscribes this block to it, so a
               // new BookDetailUiState recomposes the progress display for the BookEntity in
               // firstArg.
               DetailComponents.BookProgress( (BookEntity) this.firstArg, ( (BookDetailUiState) ( (State) this.secondArg ).getValue() ).progress,
                  PaddingModifiers.padding( Modifier.Companion, 20.0F, 0.0F, 2 ), $composer, 384 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // The count comes from getChapters() of the current BookDetailUiState, read during
               // composition, so a change in the chapter list recomposes this row with the new
               // size.
               int size = ( (BookDetailUiState) ( (State) this.secondArg ).getValue() ).getChapters().size();
               // The StateAction is built only once, while the slot still holds Composer.Companion.getEmpty(), so later
               // passes reuse it even if firstArg changes.
               Object rememberedValue = $composer.rememberedValue();
               if ( rememberedValue == Composer.Companion.getEmpty() ) {
                  rememberedValue = new StateAction( (MutableState) this.firstArg, 13 );
                  $composer.updateRememberedValue( rememberedValue );
               }
               // Because the StateAction sits in a remembered slot, CountRow receives the same
               // Function0 instance on every pass instead of a new one.
               DetailComponents.CountRow( size, (Function0) rememberedValue,
                  PaddingModifiers.padding( Modifier.Companion, 20.0F, 0.0F, 2 ), $composer, 432 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            RowScope $this$Row = (RowScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$Row.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // Row content, in order: the filled PlayArrow icon, an 8-wide Spacer, then the
               // label text built below.
               TextComposables.icon( PlayArrowKt.getPlayArrow( Icons.Filled.INSTANCE ), null, null, 0L, $composer, 48, 12 );
               SpacerKt.Spacer( SizeModifiers.width( Modifier.Companion, 8.0F ), $composer, 0 );
               BookEntity book = (BookEntity) this.firstArg;
               String str = (String) this.secondArg;
               // A lastReadAt of 0 selects the first label. Otherwise the second label is
               // followed by str, or by a chapter label built from chapterIndex + 1 when
               // StringsKt.isBlank(str) is true, so index 4 passes 5.
               TextComposables.text( book.lastReadAt == 0L ? "\u5f00\u59cb\u9605\u8bfb" : "\u7ee7\u7eed\u9605\u8bfb \u00b7 "
                  + ( StringsKt.isBlank(str) ? FloatUtil.format( book.lastReadChapterIndex + 1, "\u7b2c ", " \u7ae0" ) : str ), null, 0L, 0L,
                  null, null, 0L, 0, 0L, 2, false, 1, 0, null, $composer, 805306368, 48, 13822 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Not a composable: this case is a save callback that null-checks its three arguments,
         // launches an UpdateContinuation in the view model's viewModelScope and then sets the
         // MutableState in secondArg to false.
         case 3: {
            BookViewModel viewModel = (BookViewModel) this.firstArg;
            MutableState state = (MutableState) this.secondArg;
            String newTitle = (String) columnScope;
            String newAuthor = (String) composer;
            List tags = (List) changed;
            newTitle.getClass();
            newAuthor.getClass();
            tags.getClass();
            // Only the title goes through StringsKt.trim; the author and tags are passed on as given.
            String trim = StringsKt.trim(newTitle).toString();
            // launch returns without waiting for the coroutine, so the next line runs before the
            // update has run; a title of "  Draft " reaches UpdateContinuation as "Draft".
            BuildersKt.launch(ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateContinuation( trim, newAuthor, viewModel, tags, null, 1 ));
            // false is written whether or not the launched update later succeeds.
            state.setValue( false );
            return Unit.INSTANCE;
         }
         case 4: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               Persona persona = (Persona) this.firstArg;
               // persona may be null; a null persona or a null name both end as "", so NameHeader
               // never receives null.
               String name = persona != null ? persona.name : null;
               ListComponents.NameHeader( name == null ? "" : name, (ArcSpec) this.secondArg, $composer, 48 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, 1 & $changed ) ) {
               // Passes the ArrayList in firstArg as the same object, together with the ArcSpec in
               // secondArg.
               ListComponents.ItemList( (ArrayList) this.firstArg, (ArcSpec) this.secondArg, $composer, 0 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            ColumnScope $this$composable = (ColumnScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // The ContentBuilder is created once for this call site and reused on later passes.
               Object rememberedValue = $composer.rememberedValue();
               if ( rememberedValue == Composer.Companion.getEmpty() ) {
                  rememberedValue = new ContentBuilder();
                  $composer.updateRememberedValue( rememberedValue );
               }
               ContentBuilder builder = (ContentBuilder) rememberedValue;
               // Clearing before firstArg refills the builder keeps entries from an earlier pass
               // from carrying over, so Render sees only what this pass added.
               builder.entries.clear();
               ( (Function1) this.firstArg ).invoke( builder );
               // Render runs only after firstArg has filled the builder, and it gets the
               // ContentArgs in secondArg.
               builder.Render( (ContentArgs) this.secondArg, $composer, 0 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 7: {
            FlowRowScope $this$FlowRow = (FlowRowScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$FlowRow.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // One chip per Pair in TagOptions.options: the first element is the key tested
               // against enabledTools and given to ToggleTagAction, the second goes to the chip's
               // label lambda.
               for ( Pair option : (List<Pair>) TagOptions.options ) {
                  String str = (String) option.getFirst();
                  String label = (String) option.getSecond();
                  // state and callback are re-cast on each iteration; every chip shares the same
                  // two objects.
                  PersonaEditorState state = (PersonaEditorState) this.firstArg;
                  Function1 callback = (Function1) this.secondArg;
                  // A chip is selected when enabledTools contains its key; a key listed twice in
                  // options yields two chips with the same selection.
                  boolean contains = state.enabledTools.contains( str );
                  // The non-short-circuit | runs both changed() calls on every pass. Each call
                  // reads and records its own slot, so || could skip the second call and misalign
                  // the slots that follow. Cases 12, 13, 20 and 21 use the same pattern.
                  boolean changedFields = $composer.changed( callback ) | $composer.changed( str );
                  Object rememberedValue2 = $composer.rememberedValue();
                  // A remembered action is replaced when an input has changed or the slot still
                  // holds Composer.Companion.getEmpty().
                  if ( changedFields || rememberedValue2 == Composer.Companion.getEmpty() ) {
                     rememberedValue2 = new ToggleTagAction( callback, str, 1 );
                     $composer.updateRememberedValue( rememberedValue2 );
                  }
                  ChipKt.FilterChip( contains, (Function0) rememberedValue2,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(325757525, true, new ToolCallRenderer( label, 14 ), $composer, 54), null, false,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(929483416, true, new ToolCallRenderer( str, 15 ), $composer, 54), null, null, null, null, null, null, $composer, 196992, 0, 4056 );
               }
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               Function0 navigateBackOnSuccess = (Function0) this.firstArg;
               SettingsViewModel settingsVm = (SettingsViewModel) this.secondArg;
               RoundedCornerShape iconSlot = RoundedCornerShapeKt.getCircleShape();
               // The button has the circle shape from RoundedCornerShapeKt, fills the width with
               // padding and calls firstArg directly on click; its content is a composable lambda
               // built from ButtonContent with the SettingsViewModel.
               ButtonKt.Button( navigateBackOnSuccess, PaddingModifiers.padding( SizeKt.fillMaxWidth( Modifier.Companion, 1.0F ), 20.0F, 0.0F, 2 ),
                  false, iconSlot, null, null, null, null, null,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(-1442481874, true, new ButtonContent( 4, settingsVm ), $composer, 54), $composer, 805306416,
                  500 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 9: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, 1 & $changed ) ) {
               MutableState state = (MutableState) this.firstArg;
               // The text is read from the state on each pass, so a write to firstArg from
               // elsewhere recomposes the field with the new text.
               String value = (String) state.getValue();
               Modifier modifier = SizeKt.fillMaxWidth( Modifier.Companion, 1.0F );
               // The TextChangeCallback is rebuilt only when changed() reports a different state
               // object; typing changes the value inside the same state and does not rebuild it.
               boolean changedFields = $composer.changed( state );
               Object rememberedValue3 = $composer.rememberedValue();
               if ( changedFields || rememberedValue3 == Composer.Companion.getEmpty() ) {
                  rememberedValue3 = new TextChangeCallback( state, 29 );
                  $composer.updateRememberedValue( rememberedValue3 );
               }
               // The field shows the current text of firstArg and sends edits through the
               // remembered callback; ModelFormLabels.modelName is the label, and the extra
               // composable lambda is built from the AiModelEntity in secondArg.
               OutlinedTextFieldKt.OutlinedTextField( value, (Function1) rememberedValue3, modifier, false, false, null,
                  ModelFormLabels.modelName, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1741167168, true, new ModelFieldLabel( (AiModelEntity) this.secondArg, 0 ), $composer, 54), false, null, null, null,
                  false, 0, 1, null, null, null, $composer, 1573248, 805306752, 0, 7860152 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // The heading's style is titleSmall from the Typography provided through
               // LocalTypography, read with consume, so a different provided Typography changes
               // it.
               TextComposables.text( "\u804a\u5929\u534f\u8bae", null, 0L, 0L, null, null, 0L, 0, 0L,
                  0, false, 0, 0, ( (Typography) $composer.consume( TypographyKt.getLocalTypography() ) ).getTitleSmall(), $composer, 6, 0, 8190 );
               MutableState state = (MutableState) this.secondArg;
               String value = (String) state.getValue();
               boolean changedFields = $composer.changed( state );
               Object rememberedValue4 = $composer.rememberedValue();
               if ( changedFields || rememberedValue4 == Composer.Companion.getEmpty() ) {
                  rememberedValue4 = new TextChangeCallback( state, 1 );
                  $composer.updateRememberedValue( rememberedValue4 );
               }
               // ProtocolSelector gets the AiProviderEntity in firstArg, the current text of the
               // secondArg state and a remembered TextChangeCallback built around that same state.
               ProviderComponents.ProtocolSelector( (AiProviderEntity) this.firstArg, value, (Function1) rememberedValue4, $composer, 0 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 11: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, 1 & $changed ) ) {
               MutableState state = (MutableState) this.firstArg;
               String value = (String) state.getValue();
               Modifier modifier = SizeKt.fillMaxWidth( Modifier.Companion, 1.0F );
               boolean changedFields = $composer.changed( state );
               Object rememberedValue5 = $composer.rememberedValue();
               if ( changedFields || rememberedValue5 == Composer.Companion.getEmpty() ) {
                  rememberedValue5 = new TextChangeCallback( state, 0 );
                  $composer.updateRememberedValue( rememberedValue5 );
               }
               // Same wiring as case 9, with ModelFormLabels.endpoint as the label and the extra
               // composable lambda built from the String in secondArg; here the state is in
               // firstArg, while case 10 keeps it in secondArg.
               OutlinedTextFieldKt.OutlinedTextField( value, (Function1) rememberedValue5, modifier, false, false, null,
                  ModelFormLabels.endpoint, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2095629624, true, new ToolCallRenderer( (String) this.secondArg, 16 ), $composer, 54), false, null, null, null,
                  true, 0, 0, null, null, null, $composer, 1573248, 12583296, 0, 8253368 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            FlowRowScope $this$FlowRow = (FlowRowScope) columnScope;
            // selectedFilter and onFilterSelected are cast before the shouldExecute check, so a
            // wrong type fails even when the body would be skipped; case 13, case 17 and the
            // default branch do the same.
            AiModelType selectedFilter = (AiModelType) this.firstArg;
            Function1 onFilterSelected = (Function1) this.secondArg;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$FlowRow.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // AiModelType.entries gives one chip per enum constant in declaration order; a chip
               // is selected only when it is the same constant as selectedFilter, so a null filter
               // selects none.
               for ( AiModelType item : (Iterable<AiModelType>) AiModelType.entries ) {
                  boolean selected = selectedFilter == item;
                  // Keying on ordinal() rebuilds the chip's CallbackLambda only when the callback
                  // changes or a different constant sits at this loop position.
                  boolean changedFields = $composer.changed( onFilterSelected ) | $composer.changed( item.ordinal() );
                  Object rememberedValue6 = $composer.rememberedValue();
                  if ( changedFields || rememberedValue6 == Composer.Companion.getEmpty() ) {
                     rememberedValue6 = new CallbackLambda( 7, onFilterSelected, item );
                     $composer.updateRememberedValue( rememberedValue6 );
                  }
                  ChipKt.FilterChip( selected, (Function0) rememberedValue6,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(-66907844, true, new LambdaDispatcher( 20, item ), $composer, 54), null, false, null, null, null, null, null, null, null, $composer, 384, 0, 4088 );
               }
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            FlowRowScope $this$FlowRow = (FlowRowScope) columnScope;
            ApiAdapter selectedAdapter = (ApiAdapter) this.firstArg;
            Function1 onAdapterSelected = (Function1) this.secondArg;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$FlowRow.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // startReplaceGroup here is matched by endReplaceGroup() after the loop, so the loop's remembered slots sit
               // between that pair.
               $composer.startReplaceGroup( -423826201 );
               for ( Status option : (List<Status>) AdapterOptions.options ) {
                  // A chip is selected when its Status carries the same adapter as
                  // selectedAdapter, so several options sharing that adapter are selected
                  // together.
                  boolean selected = selectedAdapter == option.adapter;
                  // changedInstance compares the Status by reference, so an equal but newly built
                  // Status object still rebuilds the action.
                  boolean changedFields = $composer.changed( onAdapterSelected ) | $composer.changedInstance( option );
                  Object rememberedValue7 = $composer.rememberedValue();
                  if ( changedFields || rememberedValue7 == Composer.Companion.getEmpty() ) {
                     rememberedValue7 = new SelectOptionAction( 9, onAdapterSelected, option );
                     $composer.updateRememberedValue( rememberedValue7 );
                  }
                  ChipKt.FilterChip( selected, (Function0) rememberedValue7,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(828640107, true, new LambdaDispatcher( 21, option ), $composer, 54), null, false, null, null, null, null, null, null, null, $composer, 384, 0, 4088 );
               }
               $composer.endReplaceGroup();
               // The CUSTOM chip sits outside the replace group and is selected only for
               // ApiAdapter.CUSTOM; its remembered CustomAdapterAction depends only on the
               // callback.
               boolean customSelected = selectedAdapter == ApiAdapter.CUSTOM;
               boolean changedFields = $composer.changed( onAdapterSelected );
               Object rememberedValue8 = $composer.rememberedValue();
               if ( changedFields || rememberedValue8 == Composer.Companion.getEmpty() ) {
                  rememberedValue8 = new CustomAdapterAction( onAdapterSelected, 5 );
                  $composer.updateRememberedValue( rememberedValue8 );
               }
               // ModelFormLabels.customAdapter is passed directly as the chip label rather than
               // through rememberComposableLambda.
               ChipKt.FilterChip( customSelected, (Function0) rememberedValue8, ModelFormLabels.customAdapter, null, false, null, null, null, null, null, null, null, $composer, 384, 0, 4088 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, 1 & $changed ) ) {
               // Shows executionSteps of the ReaderAiUiState captured in firstArg; firstArg is
               // final, so a new ReaderAiUiState needs a new ComposeBlockLambda.
               ListComponents.ItemList( ( (ReaderAiUiState) this.firstArg ).executionSteps, (ArcSpec) this.secondArg, $composer, 0 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, 1 & $changed ) ) {
               // Passes the ArcSpec and the click function through unchanged; this case keeps no
               // remembered state of its own.
               DetailComponents.ThemedAction( (ArcSpec) this.firstArg, (Function0) this.secondArg, $composer, 0 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // Same shape as case 0, with padding 16 and the StatusInfo in firstArg.
               DetailComponents.StatusCard( (StatusInfo) this.firstArg, (ArcSpec) this.secondArg, PaddingModifiers.padding( Modifier.Companion, 16.0F, 0.0F, 2 ), $composer, 392 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 17: {
            RowScope $this$TextButton = (RowScope) columnScope;
            Composer $composer = (Composer) composer;
            ArcSpec errorColor = (ArcSpec) this.firstArg;
            // secondArg must be a MutableState for this cast, even though only getValue() is used.
            State readState = (MutableState) this.secondArg;
            int $changed = ( (Integer) changed ).intValue();
            $this$TextButton.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // The label depends only on the running flag of the current TaskState; the text
               // color comes from errorColor.accent.
               TextComposables.text( ( (PlayerUiState) readState.getValue() ).isPlaying() ? "\u505c\u6b62" : "\u53d6\u6d88", null, errorColor.accent, 0L, null, null, 0L, 0, 0L,
                  0, false, 0, 0, null, $composer, 0, 0, 16378 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            Function0 alpha = (Function0) this.firstArg;
            Function1 modifier = (Function1) this.secondArg;
            Modifier content = (Modifier) columnScope;
            Composer $composer = (Composer) composer;
            ( (Integer) changed ).getClass();
            // Every path through this case reaches endReplaceGroup() after this startReplaceGroup; an early return added
            // between them would leave the pair unmatched.
            $composer.startReplaceGroup( 759876635 );
            Object rememberedValue9 = $composer.rememberedValue();
            if ( rememberedValue9 == Composer.Companion.getEmpty() ) {
               // derivedStateOf is remembered without keys, so it keeps the Function0 from the
               // first pass; a different firstArg on a later pass is not picked up by alphaState.
               rememberedValue9 = SnapshotStateKt.derivedStateOf( alpha );
               $composer.updateRememberedValue( rememberedValue9 );
            }
            State alphaState = (State) rememberedValue9;
            Object rememberedValue10 = $composer.rememberedValue();
            // Animatable is built once from the value alphaState holds at that first pass; later changes
            // reach it through the MagnifierPositionEffect, not by rebuilding it.
            if ( rememberedValue10 == Composer.Companion.getEmpty() ) {
               Offset initial = (Offset) alphaState.getValue();
               TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
               long threshold = SelectionMagnifierKt.getOffsetDisplacementThreshold();
               rememberedValue10 = new Animatable(initial, converter, OffsetWrapper.box( threshold ), "Animatable");
               $composer.updateRememberedValue( rememberedValue10 );
            }
            Animatable anim = (Animatable) rememberedValue10;
            // changedInstance compares by reference, and anim comes from a remembered slot, so on
            // later passes it is the same object and the effect block below is not rebuilt.
            boolean changedValue = $composer.changedInstance( anim );
            Object rememberedValue11 = $composer.rememberedValue();
            // The MagnifierPositionEffect is rebuilt whenever anim changes, so it always holds the current Animatable
            // with the same alphaState.
            if ( changedValue || rememberedValue11 == Composer.Companion.getEmpty() ) {
               rememberedValue11 = new MagnifierPositionEffect( alphaState, anim, null, 9 );
               $composer.updateRememberedValue( rememberedValue11 );
            }
            // Keyed on Unit.INSTANCE, the effect starts once when this call enters composition and
            // is not restarted when a new MagnifierPositionEffect is stored above.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue11, $composer, 0);
            // asState() exposes the Animatable's current value as a State; a StateReader is built
            // around it and passed to the Function1 in secondArg, which returns the Modifier.
            State animatable = anim.asState();
            // changed(animatable) compares the State from asState(); StateReader is rebuilt only
            // when that State object differs.
            boolean changedAnim = $composer.changed( animatable );
            Object rememberedValue12 = $composer.rememberedValue();
            if ( changedAnim || rememberedValue12 == Composer.Companion.getEmpty() ) {
               rememberedValue12 = new StateReader( animatable, 1 );
               $composer.updateRememberedValue( rememberedValue12 );
            }
            // The result of modifier.invoke is returned in place of Unit.INSTANCE, so callers of this case get
            // a Modifier.
            Modifier model = (Modifier) modifier.invoke( (Function0) rememberedValue12 );
            $composer.endReplaceGroup();
            return model;
         }
         case 19: {
            Spannable spannable = (Spannable) this.firstArg;
            Function4 tokens = (Function4) this.secondArg;
            SpanStyle mark = (SpanStyle) columnScope;
            int spanStart = ( (Integer) composer ).intValue();
            int spanEnd = ( (Integer) changed ).intValue();
            // A missing slope falls back to FontWeight.Normal, a missing width to 0 and a missing
            // style to 65535. The resolution itself runs in the paragraph's resolver (tokens),
            // which tracks fonts that are still loading.
            Typeface typeface = FontAttributeSpans.resolveTypeface( tokens, mark );
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at spanStart or
            // spanEnd does not take the typeface; setSpan throws IndexOutOfBoundsException when
            // the offsets fall outside the text or end precedes start.
            spannable.setSpan( new TypefaceSpan( typeface ), spanStart, spanEnd, 33 );
            return Unit.INSTANCE;
         }
         case 20: {
            Function1 key = (Function1) this.firstArg;
            MutableInteractionSource detectDrags = (MutableInteractionSource) this.secondArg;
            Modifier composed = (Modifier) columnScope;
            Composer $composer = (Composer) composer;
            ( (Integer) changed ).getClass();
            // As in case 18, startReplaceGroup here is paired with the endReplaceGroup() before the return.
            $composer.startReplaceGroup( -102778667 );
            Object scopeState = $composer.rememberedValue();
            if ( scopeState == Composer.Companion.getEmpty() ) {
               // The composition coroutine scope is created once for this call site and then
               // handed to TapPressPointerHandler.
               scopeState = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
               $composer.updateRememberedValue( scopeState );
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeState;
            Object clickActionState = $composer.rememberedValue();
            if ( clickActionState == Composer.Companion.getEmpty() ) {
               // One MutableState, starting at null with structural equality, is shared by the
               // dispose-effect callback and the pointer handler.
               clickActionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue( clickActionState );
            }
            MutableState updatedLine2KeyState = (MutableState) clickActionState;
            // SnapshotStateKt.rememberUpdatedState is called on every pass, so callbackState follows the latest key without
            // rebuilding the remembered objects that hold it.
            State callbackState = SnapshotStateKt.rememberUpdatedState(key, $composer, 0);
            boolean detectDragsChanged = $composer.changed( detectDrags );
            Object stableCallback = $composer.rememberedValue();
            // The TapPressDisposeEffect callback is rebuilt only when detectDrags changes, and EffectsKt.DisposableEffect is keyed on the
            // same detectDrags.
            if ( detectDragsChanged || stableCallback == Composer.Companion.getEmpty() ) {
               stableCallback = new TapPressDisposeEffect( 9, updatedLine2KeyState, detectDrags );
               $composer.updateRememberedValue( stableCallback );
            }
            // DisposableEffect disposes the previous callback's effect and runs the callback again
            // whenever detectDrags changes, and it disposes the effect when this call leaves
            // composition.
            EffectsKt.DisposableEffect(detectDrags, (Function1) stableCallback, $composer, 0);
            // The pointer handler is rebuilt when the scope, detectDrags or callbackState changes,
            // and it shares updatedLine2KeyState with the TapPressDisposeEffect callback.
            boolean stableHandlerChanged = $composer.changedInstance( coroutineScope ) | $composer.changed( detectDrags ) | $composer.changed( callbackState );
            Object pointerInput = $composer.rememberedValue();
            if ( stableHandlerChanged || pointerInput == Composer.Companion.getEmpty() ) {
               pointerInput = new TapPressPointerHandler( coroutineScope, updatedLine2KeyState, detectDrags, callbackState );
               $composer.updateRememberedValue( pointerInput );
            }
            // The pointer input is keyed on detectDrags and its chain starts from
            // Modifier.Companion.
            Modifier model = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, detectDrags, (PointerInputEventHandler) pointerInput);
            $composer.endReplaceGroup();
            return model;
         }
         case 21: {
            ColumnScope $this$composable = (ColumnScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$composable.getClass();
            if ( $composer.shouldExecute( ( $changed & 0x11 ) != 16, $changed & 1 ) ) {
               // One DropdownMenuItem per TtsApiType entry; the item text lambda is built from the
               // entry, and the click action from the view model, the entry and the MutableState
               // in secondArg.
               for ( TtsApiType zoneId : (Iterable<TtsApiType>) TtsApiType.getEntries() ) {
                  // rememberComposableLambda is called with the same group id on each iteration,
                  // each time with a SettingsScreenLambda holding the current TtsApiType.
                  ComposableLambda wrapper = ComposableLambdaKt.rememberComposableLambda(-721537046, true, new SettingsScreenLambda( 15, zoneId ), $composer, 54);
                  TtsSettingsViewModel store = (TtsSettingsViewModel) this.firstArg;
                  MutableState function = (MutableState) this.secondArg;
                  // Whether this item's action is rebuilt depends on changedInstance for the view
                  // model and changed for the ordinal; a change in the MutableState alone does not
                  // rebuild it.
                  boolean changedFields = $composer.changedInstance( store ) | $composer.changed( zoneId.ordinal() );
                  Object rememberedValue13 = $composer.rememberedValue();
                  if ( changedFields || rememberedValue13 == Composer.Companion.getEmpty() ) {
                     rememberedValue13 = new ChoiceSelectAction( store, zoneId, function, 27 );
                     $composer.updateRememberedValue( rememberedValue13 );
                  }
                  // Each item's click runs its remembered ChoiceSelectAction, and its text comes
                  // from the wrapper lambda.
                  AndroidMenu_androidKt.DropdownMenuItem( (Function2) wrapper, (Function0) rememberedValue13, null, null, null, false, null, null, null, $composer, 6, 508 );
               }
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            TtsSettings mode = (TtsSettings) this.firstArg;
            TtsSettingsViewModel configStore = (TtsSettingsViewModel) this.secondArg;
            SingleChoiceSegmentedButtonRowScope buttonRow = (SingleChoiceSegmentedButtonRowScope) columnScope;
            Composer $composer = (Composer) composer;
            int $changed = ( (Integer) changed ).intValue();
            buttonRow.getClass();
            // When bits 1 and 2 are both clear, buttonRow is checked with $composer.changed and bit 2 or bit 1 is
            // set.
            if ( ( $changed & 6 ) == 0 ) {
               // Example: with $changed 0 and an unchanged buttonRow, this gives 2; if the caller
               // already set bit 1 or 2, for instance $changed 4, it is left as is.
               $changed |= $composer.changed( buttonRow ) ? 4 : 2;
            }
            // 0x13 keeps bits 0, 1 and 4, and the check is false only for 18: $changed 16 with an
            // unchanged buttonRow becomes 18 and skips, while 2 or 4 on a first call runs the
            // body.
            if ( $composer.shouldExecute( ( $changed & 0x13 ) != 18, $changed & 1 ) ) {
               // The SYSTEM button is drawn first with index 0 and the AI button second with index
               // 1; the SourceSelectAction numbers and the SegmentedButtonDefaults.itemShape arguments keep that same order.
               boolean isSystem = mode.engineType == TtsEngineType.SYSTEM;
               // Each button has its own slot and its own changedInstance check, so both actions
               // are rebuilt together when configStore is a different object.
               boolean changedConfig1 = $composer.changedInstance( configStore );
               Object rememberedValue14 = $composer.rememberedValue();
               if ( changedConfig1 || rememberedValue14 == Composer.Companion.getEmpty() ) {
                  rememberedValue14 = new SourceSelectAction( configStore, 0 );
                  $composer.updateRememberedValue( rememberedValue14 );
               }
               // $changed & 14 forwards only the three bits that hold buttonRow's change state;
               // itemShape(0, 2) and itemShape(1, 2) give the first and last of two positions.
               SegmentedButtonKt.SegmentedButton( buttonRow, isSystem, (Function0) rememberedValue14, SegmentedButtonDefaults.INSTANCE.itemShape( 0, 2, null, $composer, 0, 4 ), Modifier.Companion, false, null, null, null, null, null, TtsEngineLabels.system, $composer, $changed & 14, 0, 2032 );
               // If engineType is neither SYSTEM nor AI, neither button is selected.
               boolean isAi = mode.engineType == TtsEngineType.AI;
               boolean changedConfig2 = $composer.changedInstance( configStore );
               Object rememberedValue15 = $composer.rememberedValue();
               if ( changedConfig2 || rememberedValue15 == Composer.Companion.getEmpty() ) {
                  rememberedValue15 = new SourceSelectAction( configStore, 1 );
                  $composer.updateRememberedValue( rememberedValue15 );
               }
               SegmentedButtonKt.SegmentedButton( buttonRow, isAi, (Function0) rememberedValue15, SegmentedButtonDefaults.INSTANCE.itemShape( 1, 2, null, $composer, 0, 4 ), Modifier.Companion, false, null, null, null, null, null, TtsEngineLabels.ai, $composer, $changed & 14, 0, 2032 );
            }
            else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * General constructor: firstArg comes before secondArg here, the reverse of the two-argument
    * constructor, which puts vm in secondArg; a caseIndex outside 0 to 21 runs the default branch,
    * which expects a TtsSettings and a TtsSettingsViewModel.
    */
   public ComposeBlockLambda( int caseIndex, Object firstArg, Object secondArg ) {
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
