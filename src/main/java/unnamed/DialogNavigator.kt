package unnamed

@NavigatorName("dialog")
class DialogNavigator : NavigatorBase() {

    override fun createPresenter(): Presenter = DialogPresenter(this)

    override fun pushAll(entries: List<NavBackStackEntry>, navigatorExtras: NavigatorExtras) {
        entries.forEach { state().push(it) }
    }

    /**
     * The entry is popped, then every entry above its index is hidden; if it is no longer in the
     * stack, indexOf gives -1 and all are hidden.
     */
    override fun navigateTo(entry: NavBackStackEntry, popUpTo: Boolean) {
        state().pop(entry, popUpTo)
        // Every entry above the popped one is hidden as well.
        val i = state().backStack.entries.value.indexOf(entry)
        state().backStack.entries.value.forEachIndexed { i2, e ->
            if (i2 > i) {
                state().hideEntry(e)
            }
        }
    }
}
