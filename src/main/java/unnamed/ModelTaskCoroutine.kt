package unnamed

import kotlinx.coroutines.withContext

internal class ModelTaskCoroutine {

	// unnamed.ModelTaskCoroutine.runSetup
	suspend fun runSetup(scope: SessionScope, controller: SessionController, source: SessionSource, input: SessionInput, value: Long, callback: SessionCallback) {
		controller.current = source.resolve(input, value)
		val action: ActionFunction = ActionFunction(source, controller, callback, scope)
		val completion: SessionCompletion = SessionCompletion(source, controller, input, 12)
		controller.run(action, completion)
	}
	// unnamed.ModelTaskCoroutine.saveModels
	/**
	 * 保存模型
	 */
	suspend fun saveModels(draft: AiModelDraft, list: ArrayList<String>, viewModel: ChatViewModel, targetId: Long) {
		val id = draft.id
		val events = viewModel.events
		val api = viewModel.repository

		val result = runCatching {
			// Batch add only for a new draft (id 0) with several names. Otherwise only the first
			// name is saved, so an empty list throws here and is reported as a failure.
			if (id == 0L && list.size > 1) {
				// 批量创建
				api.addModels(targetId, list.map { AiModelDraft.withModelName(draft, it) })
			} else {
				// 单个创建 或 修改
				api.saveModel(targetId, AiModelDraft.withModelName(draft, list.first()))
			}
		}
		val error = result.exceptionOrNull()
		if (error == null) {
			// New drafts get a count message built from list.size; edits get a fixed message.
			val message = if (id == 0L) {
				FloatUtil.format(list.size, "\u5df2\u6dfb\u52a0 ", " \u4e2a\u6a21\u578b")
			} else {
				"\u6a21\u578b\u914d\u7f6e\u5df2\u4fdd\u5b58"
			}
			events.send(UiEvent(message))
		} else {
			events.send(UiEvent(error.message ?: "\u4fdd\u5b58\u5931\u8d25"))
		}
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
