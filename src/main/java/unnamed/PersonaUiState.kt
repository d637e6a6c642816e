package unnamed

/**
 * What the persona list shows (PersonaViewModel.personaState): the personas in creation order,
 * the active persona's id, the number of stored memories per persona id (SuspendTaskRunner case 2
 * counts them; empty until counted) and whether a load is under way.
 */
data class PersonaUiState(
    val personas: List<Persona>,
    val activePersonaId: Long?,
    val memoryCounts: Map<Long, Long>,
    val loading: Boolean,
)
