package unnamed

import kotlinx.coroutines.withContext

/**
 * The parts R8 merged into ModelTaskCoroutine that are not the app's, moved here unchanged:
 * suggestSelection is compose-foundation's PlatformSelectionBehaviorsImpl smart selection
 * (TextClassifier; internal to foundation); runSetup is foundation's ContentInViewNode bring-into-view
 * animation (the scroll delta set on its UpdatableAnimationState, then animateToZero with the
 * before-frame ActionFunction), whose node and state are internal there. This file stays out of the
 * build.
 */
internal class ModelTaskCoroutineLibrary {

	// unnamed.ModelTaskCoroutine.runSetup
	suspend fun runSetup(scope: SessionScope, controller: SessionController, source: SessionSource, input: SessionInput, value: Long, callback: SessionCallback) {
		controller.current = source.resolve(input, value)
		val action: ActionFunction = ActionFunction(source, controller, callback, scope)
		val completion: SessionCompletion = SessionCompletion(source, controller, input, 12)
		controller.run(action, completion)
	}
	// unnamed.ModelTaskCoroutine.suggestSelection
	/**
	 * 建议选中文本
	 */
	suspend fun suggestSelection(owner: SelectionBehaviors, text: String, range: Long, selection: androidx.compose.ui.text.TextRange, controller: TextSelectionController, mapper: OffsetMapper) {
		val behaviors = owner as DefaultSelectionBehaviors
		val suggested: androidx.compose.ui.text.TextRange? = if (text.length == 0 || TextRanges.collapsed(range))
			null
		else {
			val task: SuggestSelectionCoroutine = SuggestSelectionCoroutine(range, null, behaviors, text)
			withContext(behaviors.context, SuggestSelectionBlock(behaviors, task, null)) as androidx.compose.ui.text.TextRange?
		}
		if (suggested != null) {
			val packed = TextRanges.packed(suggested)
			// The range is packed with start in the high 32 bits and end in the low 32. For
			// example, 0x0000000300000007 gives start 3 and end 7, and each is mapped before
			// repacking.
			val mapped = RangeUtil.packRange(
				mapper.mapOffset((packed shr 32).toInt()),
				mapper.mapOffset((packed and 0xFFFFFFFF).toInt())
			)
			if (!TextRanges.sameAs(mapped, selection)) {
				// Apply only if the text and mapper are still the ones the suggestion was computed
				// for. Otherwise the range would land on changed text.
				if (controller.currentValue().annotatedText.text == text && mapper === controller.offsetMapper) {
					controller.onValueChange.invoke(TextSelectionController.createValue(controller.currentValue().annotatedText, mapped))
					controller.suggestedSelection = TextRanges.of(mapped)
				}
			}
		}
	}
}
