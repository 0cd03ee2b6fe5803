package com.daltario.app.mvp.model

/**
 * Login result (SMS-code or password login); token is the app token sent later as
 * "Bearer <token>".
 */
data class LoginBean(
    var token: String
)
