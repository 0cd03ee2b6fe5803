package com.daltario.app.utils

import com.google.gson.Gson

/**
 * Gson conversion for beans passed between screens as JSON strings and for the stored profile.
 */
object Convert {
    private val gson = Gson()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    /**
     * Null or empty JSON gives null.
     */
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
