// The title source that TitledItem reads its title from.
package unnamed

interface TitleSource {
    val title: String
}
