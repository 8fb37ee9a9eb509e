/*
 * Private no-op callback whose invoke does nothing when called.
 */
package com.beldevo.logo.maker.activity

private object OnClickEmptyAction2: () -> Unit {

    override fun invoke() {}

}
