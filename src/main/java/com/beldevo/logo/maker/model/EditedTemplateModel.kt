package com.beldevo.logo.maker.model

/**
 * One saved draft (a row of TemplateDatabase) as the my-creations grid shows it; isVisible shows its
 * checkbox, isSelected ticks it.
 */
data class EditedTemplateModel(
    var id: Long = 0,
    var tempDir: String? = null,
    var thumbPath: String? = null,
    var templateJson: String? = null,
    var isVisible: Boolean = false,
    var isSelected: Boolean = false
)
