/*
 * Pairs a saved file with mutable visibility and selection flags.
 */
package com.beldevo.logo.maker.model

import java.io.File
import java.io.Serializable

data class SavedImageModel(var file: File, var isVisible: Boolean, var isSelected: Boolean) : Serializable
