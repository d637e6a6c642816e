package unnamed

import androidx.lifecycle.viewModelScope
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import androidx.lifecycle.ViewModel
class PersonaViewModel(
    private val repository: PersonaRepository,
    val preferences: SettingsStore,
    @JvmField val dispatcher: dagger.Lazy<*>,
) : ViewModel() {
    /**
     * Rebuilds on any change to the personas table or the active persona. Upstream stops 5 s after
     * the last collector leaves, and the cached value never expires.
     */
    val personaState: StateFlow<PersonaUiState> =
        combine(
            createFlow(
                repository.dao.database,
                false,
                arrayOf("personas"),
                ActionDispatcher(6),
            ),
            preferences.activePersona,
        ) { personas, activePersona ->
            @Suppress("UNCHECKED_CAST")
            PersonaUiState(personas as List<Persona>, activePersona, emptyMap(), false)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            PersonaUiState(emptyList(), null, emptyMap(), false),
        )

    /** Makes [personaId] the active persona (null: none); SettingsStore writes ACTIVE_PERSONA_ID. */
    fun setActive(personaId: Long?) {
        viewModelScope.launch { preferences.store(personaId) }
    }

    /**
     * Deletes the persona; its annotations, notes and sessions stay. When it was the active one,
     * no persona is active afterwards.
     */
    fun delete(persona: Persona) {
        viewModelScope.launch {
            repository.delete(persona.id)
            if (personaState.value.activePersonaId == persona.id) preferences.store(null)
        }
    }

    /**
     * Imports a character card file picked at [uri] (read through [reader], at most 20 MB) as a new
     * persona; returns its id. Throws when the file can't be read or is not a card.
     */
    suspend fun importCard(reader: ContentReader, uri: Uri): Long {
        @Suppress("UNCHECKED_CAST")
        val read = ImageGenerationContinuation(reader, uri, null, 11) as suspend CoroutineScope.() -> Any?
        val bytes = withContext(Dispatchers.IO, read) as ByteArray? ?: throw IllegalArgumentException()
        return repository.save(CharacterCard.toPersona(bytes, System.currentTimeMillis()))
    }
}
