/*
 * Describes a file by URL, name, size and type, all held as strings; Serializable so instances can
 * go through Java serialization.
 */
package com.daltario.app.bean

import java.io.Serializable

data class FileRes(var url: String, var fileName: String, var fileSize: String, var fileType: String):Serializable
