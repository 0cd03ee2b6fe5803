/*
 * Groups username, code and phoneType as three mutable, non-null String properties.
 */
package com.daltario.app.mvp.request

data class LoginRequest(
    var username: String,
    var code: String,
    var phoneType: String
)
