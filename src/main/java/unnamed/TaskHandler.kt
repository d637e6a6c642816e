// What VoiceTrialActions.kt's runHandler calls.
package unnamed

interface TaskHandler {
    suspend fun handle()
}
