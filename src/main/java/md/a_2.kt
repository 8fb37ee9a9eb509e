package md

/** The draft list's name for kotlin's compareValues (nulls first). */
object a_2 {
    fun <T : Comparable<*>> a(a: T?, b: T?): Int = compareValues(a, b)
}
