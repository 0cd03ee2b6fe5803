package com.daltario.common.utils

import com.google.gson.Gson

/**
 * JSON conversion with Gson.
 */
object Convert {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /**
     * Null for null or empty json.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
