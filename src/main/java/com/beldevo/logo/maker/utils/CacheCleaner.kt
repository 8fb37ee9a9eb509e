package com.beldevo.logo.maker.utils

import android.content.Context

/** Empties the app's cache folder and, with [external], its external cache folder too. */
object CacheCleaner {
    fun clear(context: Context, external: Boolean) {
        listOfNotNull(context.cacheDir, if (external) context.externalCacheDir else null)
            .forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
