/*
 * Pairs an uploaded image's url with its file name.
 */
package com.daltario.app.mvp.model

data class UploadImageBean(
    var url: String,
    var fileName: String
)
