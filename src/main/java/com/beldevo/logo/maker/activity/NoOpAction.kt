/*
 * An action of type () -> Unit whose invoke does nothing.
 */
package com.beldevo.logo.maker.activity

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
