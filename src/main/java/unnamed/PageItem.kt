package unnamed

/**
 * One page of the first-use guide: its illustration, texts and, when showButton is set, a button
 * with buttonText. pageIndex is the page's position in the guide.
 */
class PageItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val imageRes: Int,
    @JvmField val showButton: Boolean,
    @JvmField val buttonText: String,
    @JvmField val pageIndex: Int,
)
