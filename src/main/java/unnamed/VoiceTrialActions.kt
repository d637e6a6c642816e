package unnamed

// Two members that VoiceTrialCoroutine.kt held beside runTrial (R8 merged them into the same class;
// nothing calls them).

// unnamed.VoiceTrialCoroutine.runAction
suspend fun runAction(action: ActionRunner) {
	action.run()
}

suspend fun runHandler(handler: TaskHandler) {
	handler.handle()
}
