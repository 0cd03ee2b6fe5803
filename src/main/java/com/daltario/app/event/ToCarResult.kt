/*
 * Wraps one mutable toLoad flag; data class copy and equality cover only it.
 */
package com.daltario.app.event

data class ToCarResult(var toLoad: Boolean)
