package unnamed

/**
 * The state behind the action list (ActionFunction case 3): the rows ListItemContent kind 1 shows
 * (it reads each as an ActionItem).
 */
class ActionListState(@JvmField val items: List<*>)
