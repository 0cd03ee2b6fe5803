/*
 * Presenter updates profile fields and uploads a File; the view gets an upload path String, a
 * parameterless update callback and a sex-with-tag callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import java.io.File

public interface HomeInfoContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun setUserInfo(
            headimage: String?,
            user_name: String?,
            sex: Int,
            remarks: String?
        )
        fun uploadImage(file: File)
    }
    interface View:BaseContract.BaseView{
        fun setUserInfoResult()
        fun uploadImageResult(path: String)
        fun setSexResult(sex: Int, tag: String)
    }
}
