package unnamed

/** A dependency of the chat view model that the view model does not call. */
class ProgressTimelineHolder
