/*
 * Saves one or more model drafts through the view model's repository and reports the outcome as a
 * message on its events channel.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal class ModelTaskCoroutine {

	// unnamed.ModelTaskCoroutine.saveModels
	/**
	 * 保存模型
	 */
	suspend fun saveModels(draft: AiModelDraft, list: ArrayList<String>, viewModel: ModelEditorViewModel, targetId: Long) {
		val id = draft.id
		val events = viewModel.events
		val api = viewModel.repository

		val result = runCatching {
			// A new draft (id 0) with several names is created in one batch call, one copy per
			// name. Otherwise only the first name is used, and an empty list throws inside
			// runCatching.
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
			val message = if (id == 0L) {
				FloatUtil.format(list.size, "\u5df2\u6dfb\u52a0 ", " \u4e2a\u6a21\u578b")
			} else {
				"\u6a21\u578b\u914d\u7f6e\u5df2\u4fdd\u5b58"
			}
			events.send(message)
		} else {
			// Cancellation is rethrown so the coroutine stops instead of reporting it.
			if (error is CancellationException) throw error
			events.send(error.message ?: "\u4fdd\u5b58\u5931\u8d25")
		}
	}
}
