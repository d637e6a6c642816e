package unnamed

import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The editor of one stored entry, as ChapterCoroutine uses it: saveEntry saves the draft under
 * [currentId] and keeps the id it gets back, deleteEntry and removeEntry delete it, and all three
 * report through [events].
 */
class EntryViewModel(val repository: EntryRepository) : ViewModel() {
    /** One-off events for the screen: [DeletedEvent] after a delete, [MessageEvent] with a text to show. */
    val events = MutableSharedFlow<EntryEvent>()

    /** True while a save runs. */
    val saving = MutableStateFlow(false)

    /** The id the entry is saved under; null until the first save returns one. */
    val currentId = MutableStateFlow<Long?>(null)
}

/** Where [EntryViewModel]'s entries are stored. */
interface EntryRepository {
    /** The database that removeEntry's transaction runs on. */
    val database: RoomDatabase

    suspend fun delete(entry: StoredEntry)

    /** Saves the draft (a new row when its id is null) and returns the row's id. */
    suspend fun save(draft: EntryDraft): Long

    /** Removes the entry with [id] (run inside a transaction by [RemoveBlock]). */
    suspend fun remove(id: Long)
}

/**
 * A stored entry, as handed to [EntryRepository.delete] (ChapterCoroutine's `Entry`; the bare name
 * Entry means other things in Handler.java and SymbolIndex.java).
 */
interface StoredEntry

/** A reference to a stored entry by its id. */
data class EntryRef(val id: Long)

/** The edited entry; [id] is null until it has been saved. */
data class EntryDraft(val id: Long?)

sealed interface EntryEvent

/** The entry was deleted. */
object DeletedEvent : EntryEvent

/** A text for the screen to show. */
data class MessageEvent(val message: String) : EntryEvent

/**
 * removeEntry's transaction body: removes the entry with [id] from [repository]. Built like the
 * other launched blocks, as (first, second, completion, caseId).
 */
class RemoveBlock(
    private val repository: EntryRepository,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseId: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.remove(id)
    }
}
