package unnamed

/**
 * 항목을 차례로 불러오고, 끝나면 대기 인덱스를 제거한다
 * @param items 불러올 항목 리스트
 * @param target 대상 컨트롤러
 * @param key 버전
 * @param removals 제거 항목 리스트
 */
class ItemRemover(
    private val items: List<PageInfo>,
    private val target: ReaderController,
    private val key: Int,
    private val removals: List<PageInfo>,
) {
    suspend fun run() {
        try {
            for (page in items) {
                // A null load skips just this page.
                val item = target.loadChapter(page.index, page.text.orEmpty())
                    ?: continue

                // 버전이 바뀌었으면 중단한다
                if (key != target.version)
                    break

                page.layout = item
                target.onPageSelected(page.index)
            }
        } finally {
            // Runs even on exception, cancellation or a version break, so these indices never stay
            // pending.
            for (page in removals) {
                target.pendingIndices.remove(page.index)
            }
        }
    }
}
