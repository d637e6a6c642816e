/*
 * Value holder for reading statistics: a month label, reading time this month and last month in
 * milliseconds, two streak lengths, counts of reading days, finished books, bookmarks and notes
 * and AI chats, plus a duration map and a top-books list. Equality, hashing and toString each
 * cover all eleven fields, so two instances with the same contents are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class StatsUiState {
    public final String monthLabel;
    public final long monthDurationMs;
    public final long lastMonthDurationMs;
    public final int streakDays;
    public final int longestStreakDays;
    public final int monthReadingDays;
    public final int finishedBooks;
    public final int bookmarkNoteCount;
    public final int aiChatCount;
    public final Map durationsByEpochDay;
    public final List topBooks;

    public StatsUiState(String str, long j, long j2, int i, int i2, int i3, int i4, int i5, int i6, Map map, List list) {
        // The map and list must be non-null: getClass throws a NullPointerException before any
        // field is set. monthLabel is not checked here, but equals and hashCode call its methods,
        // so they need it non-null.
        map.getClass();
        list.getClass();
        this.monthLabel = str;
        this.monthDurationMs = j;
        this.lastMonthDurationMs = j2;
        this.streakDays = i;
        this.longestStreakDays = i2;
        this.monthReadingDays = i3;
        this.finishedBooks = i4;
        this.bookmarkNoteCount = i5;
        this.aiChatCount = i6;
        this.durationsByEpochDay = map;
        this.topBooks = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsUiState)) {
            return false;
        }
        StatsUiState statsUiState = (StatsUiState) obj;
        // monthLabel uses String.equals, the numbers use ==, and the map and list use the
        // null-safe areEqual, which defers to their own equals.
        return this.monthLabel.equals(statsUiState.monthLabel) && this.monthDurationMs == statsUiState.monthDurationMs && this.lastMonthDurationMs == statsUiState.lastMonthDurationMs && this.streakDays == statsUiState.streakDays && this.longestStreakDays == statsUiState.longestStreakDays && this.monthReadingDays == statsUiState.monthReadingDays && this.finishedBooks == statsUiState.finishedBooks && this.bookmarkNoteCount == statsUiState.bookmarkNoteCount && this.aiChatCount == statsUiState.aiChatCount && Intrinsics.areEqual(this.durationsByEpochDay, statsUiState.durationsByEpochDay) && Intrinsics.areEqual(this.topBooks, statsUiState.topBooks);
    }

    public final int hashCode() {
        // Read from the innermost call out: start with monthLabel's hash times 31, fold in the two
        // durations as longs, then the six counts in declaration order, then the map and finally
        // the list, each step multiplying by 31.
        return this.topBooks.hashCode() + ((this.durationsByEpochDay.hashCode() + FloatUtil.hashInt(this.aiChatCount, FloatUtil.hashInt(this.bookmarkNoteCount, FloatUtil.hashInt(this.finishedBooks, FloatUtil.hashInt(this.monthReadingDays, FloatUtil.hashInt(this.longestStreakDays, FloatUtil.hashInt(this.streakDays, FloatUtil.hashLong(FloatUtil.hashLong(this.monthLabel.hashCode() * 31, 31, this.monthDurationMs), 31, this.lastMonthDurationMs), 31), 31), 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StatsUiState(monthLabel=");
        sb.append(this.monthLabel);
        sb.append(", monthDurationMs=");
        sb.append(this.monthDurationMs);
        sb.append(", lastMonthDurationMs=");
        sb.append(this.lastMonthDurationMs);
        sb.append(", streakDays=");
        sb.append(this.streakDays);
        sb.append(", longestStreakDays=");
        sb.append(this.longestStreakDays);
        sb.append(", monthReadingDays=");
        sb.append(this.monthReadingDays);
        sb.append(", finishedBooks=");
        sb.append(this.finishedBooks);
        sb.append(", bookmarkNoteCount=");
        sb.append(this.bookmarkNoteCount);
        sb.append(", aiChatCount=");
        sb.append(this.aiChatCount);
        sb.append(", durationsByEpochDay=");
        sb.append(this.durationsByEpochDay);
        sb.append(", topBooks=");
        sb.append(this.topBooks);
        sb.append(")");
        return sb.toString();
    }
}
