/*
 * Carries a single mutable toLogin flag, which alone decides equals and hashCode.
 */
package com.daltario.app.event

data class Api401Result(var toLogin: Boolean)
