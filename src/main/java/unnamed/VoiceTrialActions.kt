package unnamed

// Two members that VoiceTrialCoroutine.kt held beside runTrial (R8 merged them into the same class;
// nothing calls them). They wait here, left out of the build, on ActionRunner (whose types are not in
// the tree) and TaskHandler (known only from this call), so that runTrial can join the build.

// unnamed.VoiceTrialCoroutine.runAction
suspend fun runAction(action: ActionRunner) {
	action.run()
}

suspend fun runHandler(handler: TaskHandler) {
	handler.handle()
}
