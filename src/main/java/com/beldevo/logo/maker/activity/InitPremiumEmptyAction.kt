/*
 * Private no-op callback whose invoke does nothing when called.
 */
package com.beldevo.logo.maker.activity

private object InitPremiumEmptyAction: () -> Unit {

    override fun invoke() {}

}
