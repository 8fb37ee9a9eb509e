package app.version

/** Version.DEFAULT: the Kotlin version the app is built with. */
fun defaultVersion() = Version(KotlinVersion.CURRENT.major, KotlinVersion.CURRENT.minor, KotlinVersion.CURRENT.patch)
