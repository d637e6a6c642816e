package unnamed

import androidx.room.RoomDatabase

class BookmarkDao_Impl(__db: RoomDatabase) : BookmarkDao(__db)
