package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

// Shared body for several composable and callback lambdas; caseIndex picks the one that runs.
public final class ComposeBlockLambda implements iv1 {
   public final int caseIndex;
   public final Object secondArg;
   public final Object firstArg;

   /**
    * Fixes caseIndex at 1 and takes its arguments in the opposite order from the general
    * constructor: vm becomes secondArg and catalogScore becomes firstArg, matching how case 1
    * casts them.
    */
   public ComposeBlockLambda( pl5 vm, jo3 catalogScore ) {
      this.caseIndex = 1;
      this.secondArg = vm;
      this.firstArg = catalogScore;
   }

   @Override
   public final Object A( final Object columnScope, final Object composer, final Object changed ) {
      // Most cases read changed as an Integer and run their body only when $composer.S returns
      // true, otherwise calling V(). (changed & 0x11) != 16 is false only when bit 4 is set and
      // bit 0 is clear: 16 gives false, 17 and 0 give true. Cases 18 and 20 return a zk3; all
      // others return na6.a.
      switch ( this.caseIndex ) {
         case 0: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               DetailComponents.BookProgress( (BookEntity) this.firstArg, ( (BookDetailState) ( (pl5) this.secondArg ).getValue() ).progress,
                  dw4.J( wk3.b, 20.0F, 0.0F, 2 ), $composer, 384 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 1: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               int size = ( (BookDetailState) ( (pl5) this.secondArg ).getValue() ).chapters.size();
               // The StateAction is built only once, while the slot still holds rn0.a, so later
               // passes reuse it even if firstArg changes.
               Object rememberedValue = $composer.P();
               if ( rememberedValue == rn0.a ) {
                  rememberedValue = new StateAction( (jo3) this.firstArg, 13 );
                  $composer.k0( rememberedValue );
               }
               DetailComponents.CountRow( size, (uu1) rememberedValue,
                  dw4.J( wk3.b, 20.0F, 0.0F, 2 ), $composer, 432 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 2: {
            o15 $this$Row = (o15) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$Row.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               o72.a( vd2.u(), null, null, 0L, $composer, 48, 12 );
               uc2.i( $composer, gg5.o( wk3.b, 8.0F ) );
               BookEntity book = (BookEntity) this.firstArg;
               String str = (String) this.secondArg;
               // A lastReadTime of 0 selects the first label. Otherwise the second label is
               // followed by str, or by a chapter label built from chapterIndex + 1 when
               // qn5.m0(str) is true, so index 4 passes 5.
               qv5.b( book.lastReadTime == 0L ? "\u5f00\u59cb\u9605\u8bfb" : "\u7ee7\u7eed\u9605\u8bfb \u00b7 "
                  + ( qn5.m0( str ) ? FloatUtil.wrap( book.chapterIndex + 1, "\u7b2c ", " \u7ae0" ) : str ), null, 0L, 0L,
                  null, null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241662 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 3:
            BookEditViewModel viewModel = (BookEditViewModel) this.firstArg;
            jo3 state = (jo3) this.secondArg;
            String newTitle = (String) columnScope;
            String newAuthor = (String) composer;
            List tags = (List) changed;
            // getClass() on each argument throws NullPointerException for a null value before
            // anything is launched or the state changes.
            newTitle.getClass();
            newAuthor.getClass();
            tags.getClass();
            // Only the title goes through qn5.I0; the author and tags are passed on as given.
            String trim = qn5.I0( newTitle ).toString();
            z70.F( qf6.a( viewModel ), null, null, new UpdateContinuation( trim, newAuthor, viewModel, tags, null, 1 ), 3 );
            // The state is set to false right after the update is launched, without waiting for it
            // to finish.
            state.setValue( false );
            return na6.a;
         case 4: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               Persona persona = (Persona) this.firstArg;
               String name = persona != null ? persona.name : null;
               // A null persona and a null name both become an empty string.
               ListComponents.NameHeader( name == null ? "" : name, (io4) this.secondArg, $composer, 48 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 5: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( 1 & $changed, ( $changed & 0x11 ) != 16 ) ) {
               ListComponents.ItemList( (ArrayList) this.firstArg, (io4) this.secondArg, $composer, 0 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 6: {
            ph0 $this$composable = (ph0) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               Object rememberedValue = $composer.P();
               if ( rememberedValue == rn0.a ) {
                  rememberedValue = new ContentBuilder();
                  $composer.k0( rememberedValue );
               }
               ContentBuilder builder = (ContentBuilder) rememberedValue;
               // The builder is remembered across passes, so it is cleared before firstArg refills
               // it; without this, entries from earlier passes would pile up.
               builder.entries.clear();
               ( (ev1) this.firstArg ).F( builder );
               builder.Render( (ContentArgs) this.secondArg, $composer, 0 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 7: {
            wr1 $this$FlowRow = (wr1) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$FlowRow.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               for ( i34 option : (List<i34>) TagOptions.options ) {
                  String str = (String) option.j;
                  String label = (String) option.k;
                  TagFilterState state = (TagFilterState) this.firstArg;
                  ev1 callback = (ev1) this.secondArg;
                  boolean contains = state.selected.contains( str );
                  // The toggle action is rebuilt when either the callback or this option's tag key
                  // changes; otherwise the remembered one is reused.
                  boolean changedFields = $composer.f( callback ) | $composer.f( str );
                  Object rememberedValue2 = $composer.P();
                  // A remembered action is replaced when an input has changed or the slot still
                  // holds rn0.a.
                  if ( changedFields || rememberedValue2 == rn0.a ) {
                     rememberedValue2 = new ToggleTagAction( callback, str, 1 );
                     $composer.k0( rememberedValue2 );
                  }
                  ad0.e( contains, (uu1) rememberedValue2,
                     vk6.D( 325757525, new TextContent( label, 14 ), $composer ), null, false,
                     vk6.D( 929483416, new TextContent( str, 15 ), $composer ), null, null, null, null, $composer, 196992, 4056 );
               }
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 8: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               uu1 navigateBackOnSuccess = (uu1) this.firstArg;
               SettingsViewModel settingsVm = (SettingsViewModel) this.secondArg;
               e15 iconSlot = oi3.c;
               DetailComponents.ActionButton( navigateBackOnSuccess, dw4.J( gg5.e( wk3.b, 1.0F ), 20.0F, 0.0F, 2 ),
                  false, iconSlot, null, null, null, null,
                  vk6.D( -1442481874, new ButtonContent( 4, settingsVm ), $composer ), $composer, 805306416,
                  500 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 9: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( 1 & $changed, ( $changed & 0x11 ) != 16 ) ) {
               jo3 state = (jo3) this.firstArg;
               String value = (String) state.getValue();
               zk3 modifier = gg5.e( wk3.b, 1.0F );
               boolean changedFields = $composer.f( state );
               Object rememberedValue3 = $composer.P();
               // The updater is rebuilt when the state object itself changes, not when its text
               // changes.
               if ( changedFields || rememberedValue3 == rn0.a ) {
                  rememberedValue3 = new TextFieldUpdater( state, 29 );
                  $composer.k0( rememberedValue3 );
               }
               ad2.f( value, (ev1) rememberedValue3, modifier, false, false, null,
                  z70.A, null, null, null, vk6.D( -1741167168, new ModelFieldLabel( (AiModelEntity) this.secondArg, 0 ), $composer ), false, null, null, null,
                  false, 0, 1, null, null, $composer, 1573248, 805306752, 7860152 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 10: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               qv5.b( "\u804a\u5929\u534f\u8bae", null, 0L, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, ( (v86) $composer.j( x86.a ) ).i, $composer, 6, 0, 131070 );
               jo3 state = (jo3) this.secondArg;
               String value = (String) state.getValue();
               boolean changedFields = $composer.f( state );
               Object rememberedValue4 = $composer.P();
               if ( changedFields || rememberedValue4 == rn0.a ) {
                  rememberedValue4 = new StateTextUpdater( state, 1 );
                  $composer.k0( rememberedValue4 );
               }
               ProviderComponents.ProtocolSelector( (AiProviderEntity) this.firstArg, value, (ev1) rememberedValue4, $composer, 0 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 11: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( 1 & $changed, ( $changed & 0x11 ) != 16 ) ) {
               jo3 state = (jo3) this.firstArg;
               String value = (String) state.getValue();
               zk3 modifier = gg5.e( wk3.b, 1.0F );
               boolean changedFields = $composer.f( state );
               Object rememberedValue5 = $composer.P();
               if ( changedFields || rememberedValue5 == rn0.a ) {
                  rememberedValue5 = new StateTextUpdater( state, 0 );
                  $composer.k0( rememberedValue5 );
               }
               ad2.f( value, (ev1) rememberedValue5, modifier, false, false, null,
                  z70.B, null, null, null, vk6.D( 2095629624, new TextContent( (String) this.secondArg, 16 ), $composer ), false, null, null, null,
                  true, 0, 0, null, null, $composer, 1573248, 12583296, 8253368 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 12: {
            wr1 $this$FlowRow = (wr1) columnScope;
            AiModelType selectedFilter = (AiModelType) this.firstArg;
            ev1 onFilterSelected = (ev1) this.secondArg;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$FlowRow.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               for ( AiModelType item : (Iterable<AiModelType>) AiModelType.entries ) {
                  boolean selected = selectedFilter == item;
                  // The option's ordinal is compared rather than the enum object.
                  boolean changedFields = $composer.f( onFilterSelected ) | $composer.d( item.ordinal() );
                  Object rememberedValue6 = $composer.P();
                  if ( changedFields || rememberedValue6 == rn0.a ) {
                     rememberedValue6 = new SelectOptionAction( 7, onFilterSelected, item );
                     $composer.k0( rememberedValue6 );
                  }
                  ad0.e( selected, (uu1) rememberedValue6,
                     vk6.D( -66907844, new OptionLabel( 20, item ), $composer ), null, false, null, null, null, null, null, $composer, 384, 4088 );
               }
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 13: {
            wr1 $this$FlowRow = (wr1) columnScope;
            ApiAdapter selectedAdapter = (ApiAdapter) this.firstArg;
            ev1 onAdapterSelected = (ev1) this.secondArg;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$FlowRow.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               // b0 here is matched by p(false) after the loop, so the loop's remembered slots sit
               // between that pair.
               $composer.b0( -423826201 );
               for ( AdapterOption option : (List<AdapterOption>) AdapterOptions.options ) {
                  boolean selected = selectedAdapter == option.adapter;
                  boolean changedFields = $composer.f( onAdapterSelected ) | $composer.h( option );
                  Object rememberedValue7 = $composer.P();
                  if ( changedFields || rememberedValue7 == rn0.a ) {
                     rememberedValue7 = new SelectOptionAction( 9, onAdapterSelected, option );
                     $composer.k0( rememberedValue7 );
                  }
                  ad0.e( selected, (uu1) rememberedValue7,
                     vk6.D( 828640107, new OptionLabel( 21, option ), $composer ), null, false, null, null, null, null, null, $composer, 384, 4088 );
               }
               $composer.p( false );
               // The custom option is drawn after the listed adapters and is selected only when
               // the adapter is CUSTOM.
               boolean customSelected = selectedAdapter == ApiAdapter.CUSTOM;
               // The custom action depends only on the callback, so only a change to it rebuilds
               // the action.
               boolean changedFields = $composer.f( onAdapterSelected );
               Object rememberedValue8 = $composer.P();
               if ( changedFields || rememberedValue8 == rn0.a ) {
                  rememberedValue8 = new CustomAdapterAction( onAdapterSelected, 5 );
                  $composer.k0( rememberedValue8 );
               }
               ad0.e( customSelected, (uu1) rememberedValue8, z70.t, null, false, null, null, null, null, null, $composer, 384, 4088 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 14: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( 1 & $changed, ( $changed & 0x11 ) != 16 ) ) {
               ListComponents.ItemList( ( (ChatItem) this.firstArg ).items, (io4) this.secondArg, $composer, 0 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 15: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( 1 & $changed, ( $changed & 0x11 ) != 16 ) ) {
               DetailComponents.ThemedAction( (io4) this.firstArg, (uu1) this.secondArg, $composer, 0 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 16: {
            dz2 $this$AnimatedVisibility = (dz2) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$AnimatedVisibility.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               DetailComponents.StatusCard( (StatusInfo) this.firstArg, (io4) this.secondArg, dw4.J( wk3.b, 16.0F, 0.0F, 2 ), $composer, 392 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 17: {
            o15 $this$TextButton = (o15) columnScope;
            xw1 $composer = (xw1) composer;
            io4 errorColor = (io4) this.firstArg;
            pl5 readState = (jo3) this.secondArg;
            int $changed = ( (Integer) changed ).intValue();
            $this$TextButton.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               // The label depends only on the running flag of the current TaskState; the text
               // color comes from errorColor.g.
               qv5.b( ( (TaskState) readState.getValue() ).running ? "\u505c\u6b62" : "\u53d6\u6d88", null, errorColor.g, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, $composer, 0, 0, 262138 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         case 18: {
            uu1 alpha = (uu1) this.firstArg;
            ev1 modifier = (ev1) this.secondArg;
            zk3 content = (zk3) columnScope;
            xw1 $composer = (xw1) composer;
            ( (Integer) changed ).getClass();
            // Every path through this case reaches p(false) after this b0; an early return added
            // between them would leave the pair unmatched.
            $composer.b0( 759876635 );
            Object rememberedValue9 = $composer.P();
            if ( rememberedValue9 == rn0.a ) {
               rememberedValue9 = cj5.b( alpha );
               $composer.k0( rememberedValue9 );
            }
            pl5 alphaState = (pl5) rememberedValue9;
            Object rememberedValue10 = $composer.P();
            // dj is built once from the value alphaState holds at that first pass; later changes
            // reach it through the km4 effect, not by rebuilding it.
            if ( rememberedValue10 == rn0.a ) {
               kv3 initial = (kv3) alphaState.getValue();
               w56 converter = ba5.b;
               long threshold = ba5.c;
               rememberedValue10 = new dj( initial, converter, new kv3( threshold ), 8 );
               $composer.k0( rememberedValue10 );
            }
            dj anim = (dj) rememberedValue10;
            boolean changedValue = $composer.h( anim );
            Object rememberedValue11 = $composer.P();
            // The km4 effect is rebuilt whenever anim changes, so it always holds the current dj
            // with the same alphaState.
            if ( changedValue || rememberedValue11 == rn0.a ) {
               rememberedValue11 = new km4( alphaState, anim, null, 9 );
               $composer.k0( rememberedValue11 );
            }
            ti4.M( (hv1) rememberedValue11, $composer, na6.a );
            ik animatable = anim.c;
            boolean changedAnim = $composer.f( animatable );
            Object rememberedValue12 = $composer.P();
            if ( changedAnim || rememberedValue12 == rn0.a ) {
               rememberedValue12 = new gq3( animatable, 1 );
               $composer.k0( rememberedValue12 );
            }
            // The result of modifier.F is returned in place of na6.a, so callers of this case get
            // a zk3.
            zk3 model = (zk3) modifier.F( (uu1) rememberedValue12 );
            $composer.p( false );
            return model;
         }
         case 19: {
            Spannable spannable = (Spannable) this.firstArg;
            lg tokens = (lg) this.secondArg;
            zj5 mark = (zj5) columnScope;
            int spanStart = ( (Integer) composer ).intValue();
            int spanEnd = ( (Integer) changed ).intValue();
            qq5 weight = mark.f;
            qt1 slope = mark.c;
            // A missing slope falls back to qt1.l, a missing width to 0 and a missing style to
            // 65535.
            if ( slope == null ) {
               slope = qt1.l;
            }
            ot1 width = mark.d;
            int widthInt = width != null ? width.a : 0;
            pt1 style = mark.e;
            mg resolver = (mg) tokens.k;
            p86 result = ( (bt1) resolver.n ).b( weight, slope, widthInt, style != null ? style.a : 65535 );
            Typeface typeface;
            if ( !( result instanceof p86 ) ) {
               hc5 previous = resolver.s;
               typeface = (Typeface) ( resolver.s = new hc5( result, previous ) ).c;
            }
            else {
               typeface = (Typeface) result.j;
            }
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
            // spanStart..spanEnd does not pick up the typeface.
            spannable.setSpan( new dt1( 1, typeface ), spanStart, spanEnd, 33 );
            return na6.a;
         }
         case 20: {
            iu5 key = (iu5) this.firstArg;
            fn3 detectDrags = (fn3) this.secondArg;
            zk3 composed = (zk3) columnScope;
            xw1 $composer = (xw1) composer;
            ( (Integer) changed ).getClass();
            // As in case 18, b0 here is paired with the p(false) before the return.
            $composer.b0( -102778667 );
            Object scopeState = $composer.P();
            // The coroutine scope and the nullable click state are created once and kept for the
            // life of this slot.
            if ( scopeState == rn0.a ) {
               scopeState = ti4.f0( $composer );
               $composer.k0( scopeState );
            }
            iu0 coroutineScope = (iu0) scopeState;
            Object clickActionState = $composer.P();
            if ( clickActionState == rn0.a ) {
               clickActionState = jh2.E( null );
               $composer.k0( clickActionState );
            }
            jo3 updatedLine2KeyState = (jo3) clickActionState;
            // jh2.G is called on every pass, so callbackState follows the latest key without
            // rebuilding the remembered objects that hold it.
            jo3 callbackState = jh2.G( key, $composer );
            boolean detectDragsChanged = $composer.f( detectDrags );
            Object stableCallback = $composer.P();
            // The eu4 callback is rebuilt only when detectDrags changes, and ti4.H is keyed on the
            // same detectDrags.
            if ( detectDragsChanged || stableCallback == rn0.a ) {
               stableCallback = new eu4( 9, updatedLine2KeyState, detectDrags );
               $composer.k0( stableCallback );
            }
            ti4.H( detectDrags, (ev1) stableCallback, $composer );
            // The pointer handler is rebuilt when the scope, detectDrags or callbackState changes,
            // and it shares updatedLine2KeyState with the eu4 callback.
            boolean stableHandlerChanged = $composer.h( coroutineScope ) | $composer.f( detectDrags ) | $composer.f( callbackState );
            Object pointerInput = $composer.P();
            if ( stableHandlerChanged || pointerInput == rn0.a ) {
               pointerInput = new lu5( coroutineScope, updatedLine2KeyState, detectDrags, callbackState );
               $composer.k0( pointerInput );
            }
            zk3 model = bq5.a( wk3.b, detectDrags, (PointerInputEventHandler) pointerInput );
            $composer.p( false );
            return model;
         }
         case 21: {
            ph0 $this$composable = (ph0) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            $this$composable.getClass();
            if ( $composer.S( $changed & 1, ( $changed & 0x11 ) != 16 ) ) {
               for ( ZoneOption zoneId : (Iterable<ZoneOption>) ZoneOption.entries ) {
                  ml0 wrapper = vk6.D( -721537046, new ChoiceLabel( 15, zoneId ), $composer );
                  SettingsStore2 store = (SettingsStore2) this.firstArg;
                  jo3 function = (jo3) this.secondArg;
                  // The select action is rebuilt when the store or this option's ordinal changes;
                  // function is not part of that check.
                  boolean changedFields = $composer.h( store ) | $composer.d( zoneId.ordinal() );
                  Object rememberedValue13 = $composer.P();
                  if ( changedFields || rememberedValue13 == rn0.a ) {
                     rememberedValue13 = new ChoiceSelectAction( store, zoneId, function, 27 );
                     $composer.k0( rememberedValue13 );
                  }
                  dg.b( wrapper, (uu1) rememberedValue13, null, null, null, false, null, null, $composer, 6, 508 );
               }
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
         default: {
            SourceSettings mode = (SourceSettings) this.firstArg;
            SettingsStore2 configStore = (SettingsStore2) this.secondArg;
            of5 buttonRow = (of5) columnScope;
            xw1 $composer = (xw1) composer;
            int $changed = ( (Integer) changed ).intValue();
            buttonRow.getClass();
            // When bits 1 and 2 are both clear, buttonRow is checked with f and bit 2 or bit 1 is
            // set.
            if ( ( $changed & 6 ) == 0 ) {
               $changed |= $composer.f( buttonRow ) ? 4 : 2;
            }
            // Here the mask is 0x13 against 18: changed 18 (bits 1 and 4) gives false, and setting
            // bit 0 or bit 2 makes it true.
            if ( $composer.S( $changed & 1, ( $changed & 0x13 ) != 18 ) ) {
               // The SYSTEM button is drawn first with index 0 and the AI button second with index
               // 1; the SourceSelectAction numbers and the d95.c arguments keep that same order.
               boolean isSystem = mode.source == SourceType.SYSTEM;
               boolean changedConfig1 = $composer.h( configStore );
               Object rememberedValue14 = $composer.P();
               if ( changedConfig1 || rememberedValue14 == rn0.a ) {
                  rememberedValue14 = new SourceSelectAction( configStore, 0 );
                  $composer.k0( rememberedValue14 );
               }
               // $changed & 14 passes bits 1 to 3 on unchanged, which includes the bit set above
               // for buttonRow.
               ke2.h( buttonRow, isSystem, (uu1) rememberedValue14,
                  d95.c( 0, $composer ), null, false, null, null, null,
                  null, TransactionRunner.systemLabel, $composer, $changed & 14 );
               boolean isAi = mode.source == SourceType.AI;
               boolean changedConfig2 = $composer.h( configStore );
               Object rememberedValue15 = $composer.P();
               if ( changedConfig2 || rememberedValue15 == rn0.a ) {
                  rememberedValue15 = new SourceSelectAction( configStore, 1 );
                  $composer.k0( rememberedValue15 );
               }
               ke2.h( buttonRow, isAi, (uu1) rememberedValue15,
                  d95.c( 1, $composer ), null, false, null, null, null,
                  null, TransactionRunner.aiLabel, $composer, $changed & 14 );
            }
            else {
               $composer.V();
            }
            return na6.a;
         }
      }
   }

   /**
    * firstArg comes before secondArg here, unlike the two-argument constructor.
    */
   public ComposeBlockLambda( int caseIndex, Object firstArg, Object secondArg ) {
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
