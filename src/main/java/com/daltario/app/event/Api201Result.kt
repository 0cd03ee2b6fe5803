/*
 * Holds one mutable toLogin flag; data class equality compares only this flag.
 */
package com.daltario.app.event

data class Api201Result(var toLogin: Boolean)
