/*
 * Represents a major.minor.patch version packed into one int, so comparison, equality and hashing
 * all use that single code.
 */
package app.version

public class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    val code = encode(major, minor, patch)

    companion object {
        val DEFAULT = defaultVersion()
    }

    override fun compareTo(other: Version): Int {
        return this.code - other.code
    }

    fun encode(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // Each part fits in 8 bits, so 1.2.3 encodes to 65536 + 512 + 3 = 66051. Codes stay below
        // 2^24, so the subtraction in compareTo cannot overflow.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? Version ?: return false
        if (this.code != otherVersion.code) return false
        return true
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString() = "$major.$minor.$patch"
}
