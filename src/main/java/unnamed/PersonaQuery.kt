package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The one-persona read of CharacterNameValidator.load (performSuspending's block): the personas row
 * of [id], or null. [kind] is the case id the call passes (3); it selects nothing else.
 */
class PersonaQuery(private val kind: Int, private val id: Long) : (SQLiteConnection) -> Persona? {
    override fun invoke(connection: SQLiteConnection): Persona? =
        (ActionDispatcher(6).invoke(connection) as List<*>).firstOrNull { (it as Persona).id == id } as Persona?
}
