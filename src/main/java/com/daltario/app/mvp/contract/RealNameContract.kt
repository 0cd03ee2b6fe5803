/*
 * Declares real-name verification. uploadImage sends a File and returns its result as a String
 * path through uploadImageResult. setUserRealNameInfo sends the identity fields and answers
 * through a callback with no data. showSelectTime is driven by the view alone.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import java.io.File

interface RealNameContract {

    interface View : BaseContract.BaseView {

        /**
         * 时间选择
         */
        fun showSelectTime(time: String)

        /**
         * 上传图片
         */
        fun uploadImageResult(path: String)

        /**
         * 设置实名认证信息
         */
        fun setUserRealNameInfoResult()

    }

    /**
     * setUserRealNameInfo takes front and back as Strings, not Files, and takes startime and
     * endtime as Strings alongside the Int date_type.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 上传图片
         */
        fun uploadImage(file: File)

        /**
         * 设置实名认证信息
         */
        fun setUserRealNameInfo(
            name: String,
            idcard: String,
            type: Int,
            front: String,
            back: String,
            date_type: Int,
            startime: String,
            endtime: String
        )

    }
}
