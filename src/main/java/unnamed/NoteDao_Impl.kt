package unnamed

import androidx.room.RoomDatabase

class NoteDao_Impl(__db: RoomDatabase) : NoteDao(__db)
