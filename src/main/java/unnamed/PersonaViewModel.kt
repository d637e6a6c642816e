package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import androidx.lifecycle.ViewModel
class PersonaViewModel(
    repository: PersonaRepository,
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
}
