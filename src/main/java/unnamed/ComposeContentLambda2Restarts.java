/*
 * Re-runs one of five composables with the arguments captured at construction. The tag picks the
 * branch, and the branch casts the generic slots to that callee's parameter types. invoke ignores
 * the incoming changed value apart from unboxing it, which throws on null. It builds the flags
 * from the captured changedBits instead. Every constructor except the general one fixes the tag
 * itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas merged into ComposeContentLambda2 whose composables are in no file (tags 0, 1,
 * 3, 4 and 6), moved here unchanged; this file stays out of the build.
 */
public final class ComposeContentLambda2Restarts implements Function2 {

	/**
	 * Tags 0, 1, 3 and 4 have their own branches. Every other value, including 2 and 5, reaches
	 * the default detailRow branch.
	 */
	public final int tag;

	/**
	 * The type each slot holds depends on the tag. The casts in invoke are the only place that
	 * fixes it, and a wrong type surfaces as a ClassCastException only when invoke runs.
	 */
	public final Object arg1;

	public final Object arg2;

	public final Object arg3;

	public final Object arg0;

	/**
	 * These are the caller's changed flags at capture time. Every branch except tag 4 ORs in bit 1
	 * before updateChangedFlags, which forces the restarted call to recompose rather than skip.
	 * For example, a captured 6 is passed on as 7.
	 */
	public final int changedBits;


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
			case 0: {
				Function0 action = (Function0) arg1;
				Modifier model = (Modifier) arg2;
				CardStyle cardStyle = (CardStyle) arg3;
				ComposableLambda content = (ComposableLambda) arg0;
				Composer uiComposer = (Composer) composer;
				((Integer) changed).getClass();
				CardViews.card(action, model, cardStyle, content, uiComposer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
				return unit;
			}
			case 1: {
				SlotHost wrapper = (SlotHost) arg1;
				ComposableLambda lambda = (ComposableLambda) arg0;
				SlotSpec query = (SlotSpec) arg2;
				ComposableLambda contentLambda = (ComposableLambda) arg3;
				Composer uiComposer = (Composer) composer;
				((Integer) changed).getClass();
				// The slot order here matches the tag-1 constructor, so objects built through it
				// pass these casts.
				SequenceUtils.render(wrapper, lambda, query, contentLambda, uiComposer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
				return unit;
			}
			case 3: {
				Boolean flag = (Boolean) arg1;
				OptionSpec spec = (OptionSpec) arg3;
				Function1 callback = (Function1) arg0;
				Composer uiComposer = (Composer) composer;
				((Integer) changed).getClass();
				int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
				// arg2 is passed on uncast, so any object is accepted in that position and no cast
				// can fail for it.
				OptionRows.optionRow(flag, this.arg2, spec, callback, uiComposer, i);
				return unit;
			}
			case 4: {
				String text = (String) arg1;
				RichText styleDef = (RichText) arg2;
				TextStyle textStyle = (TextStyle) arg3;
				ContentSource source = (ContentSource) arg0;
				Composer uiComposer = (Composer) composer;
				((Integer) changed).getClass();
				// Builds its flags from 1 alone and passes changedBits as a separate last
				// argument; the flags argument of the tag-4 constructor is never stored.
				LabeledField.renderLabeledField(text, styleDef, textStyle, source, uiComposer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedBits);
				return unit;
			}
			default: {
				String text = (String) arg1;
				String text2 = (String) arg3;
				ArcSpec descriptor = (ArcSpec) arg0;
				Modifier model = (Modifier) arg2;
				Composer uiComposer = (Composer) composer;
				((Integer) changed).getClass();
				DetailViews.detailRow(text, text2, descriptor, model, uiComposer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
				return unit;
			}
		}
	}

	/**
	 * Each slot is typed in this constructor, so branch 1's casts cannot fail for instances built
	 * here.
	 */
	public ComposeContentLambda2Restarts(SlotHost arg1, ComposableLambda arg0, SlotSpec arg2, ComposableLambda arg3, int changedBits) {
		this.tag = 1;
		this.arg1 = arg1;
		this.arg0 = arg0;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.changedBits = changedBits;
	}

	/**
	 * The caller supplies the tag; the arguments have to match the casts in that branch of invoke
	 * or a ClassCastException follows.
	 */
	public ComposeContentLambda2Restarts(Object arg1, Object arg2, Object arg3, kotlin.Function arg0, int changedBits, int tag) {
		this.tag = tag;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		// Here arg0 must be a kotlin.Function. Tags 4 and the default cast arg0 to ContentSource
		// or ArcSpec, so they can use this constructor only with an object of both types. Their
		// own constructors accept those types directly.
		this.arg0 = arg0;
		this.changedBits = changedBits;
	}

	public ComposeContentLambda2Restarts(String arg1, RichText arg2, TextStyle arg3, ContentSource arg0, int flags, int changedBits) {
		this.tag = 4;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg0 = arg0;
		this.changedBits = changedBits;
	}

	/**
	 * Tag 6 falls to the default branch of invoke, as does any tag outside 0 to 5.
	 */
	public ComposeContentLambda2Restarts(String arg1, String arg3, ArcSpec arg0, Modifier arg2, int changedBits) {
		// arg2 and arg3 are set in reverse of the parameter order. The default branch reads arg2
		// as the Modifier and arg3 as the second text.
		this.tag = 6;
		this.arg1 = arg1;
		this.arg3 = arg3;
		this.arg0 = arg0;
		this.arg2 = arg2;
		this.changedBits = changedBits;
	}


}
