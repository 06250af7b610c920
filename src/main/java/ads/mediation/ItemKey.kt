/*
 * Holds a keyed item whose equality ignores the mutable score, so changing score never alters its
 * hash or equality.
 */
package ads.mediation

class ItemKey(
    val sortOrder: Int,
    val category: String?,
    val title: String?,
    var score: Double,
    val subtitle: String?
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is ItemKey) return false
        if (this.category != other.category) return false
        if (this.title != other.title) return false
        if (this.sortOrder != other.sortOrder) return false
        if (this.subtitle != other.subtitle) return false
        return true
    }

    /**
     * Category, title and subtitle may be null, and Kotlin's nullable hashCode gives 0 for a null
     * value.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + sortOrder
        return result
    }
}
