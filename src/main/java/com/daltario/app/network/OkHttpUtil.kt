package com.daltario.app.network

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Builds multipart form parts for file uploads; each part carries the file under the given form
 * field name with the file's own name.
 */
object OkHttpUtil {
    private val IMAGE_ALL: MediaType? = MediaType.parse("image/*")
    private val FILE_ALL: MediaType? = MediaType.parse("multipart/form-data")

    /**
     * One image file as a part accepting every image format.
     */
    fun createPartWithAllImageFormats(name: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(name, file.name, RequestBody.create(IMAGE_ALL, file))
    }

    /**
     * One part per file, all under the same field name, in list order.
     */
    fun createPartWitchAllFileFormats(name: String, files: List<File>): List<MultipartBody.Part> {
        return files.map { MultipartBody.Part.createFormData(name, it.name, RequestBody.create(FILE_ALL, it)) }
    }
}
