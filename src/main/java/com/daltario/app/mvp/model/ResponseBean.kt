package com.daltario.app.mvp.model

import java.io.Serializable

/**状态请求
 */
data class ResponseBean<T>(
    val code: Int,
    val msg: String,
    val data: T
) :
    Serializable
