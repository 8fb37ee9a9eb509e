package com.beldevo.logo.maker.activity

/**
 * Empty action; invoking it leaves the premium dialog state untouched.
 */
private object PremiumTemplateDialogEmptyAction: () -> Unit {

    override fun invoke() {}

}
