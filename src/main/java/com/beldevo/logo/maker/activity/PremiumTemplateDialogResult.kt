/*
 * Handles a premium template dialog's outcome by dismissing loading, then opening the held
 * template in the editor on success.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.TemplatesItem

class PremiumTemplateDialogResult constructor(val mainActivity: MainActivity, val templateItem: TemplatesItem): (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        mainActivity.utils!!.dismissLoading()
        if (isSuccess) {
            mainActivity.openTemplateInEditor(templateItem)
        }
    }

}
