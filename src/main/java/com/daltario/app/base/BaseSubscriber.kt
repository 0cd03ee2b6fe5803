/*
 * Subscriber base for requests that emit ResponseBean wrappers. onNext passes the data to
 * onSuccess when the body code is 200; otherwise it maps the code to an ApiErrorModel for failure
 * and posts login events for 201, 401 and 300. onError turns HTTP and network exceptions into the
 * same failure call, and onStart warns the view when the device is offline. Subclasses only
 * implement onSuccess and failure.
 */
package com.daltario.app.base

import com.google.gson.Gson
import com.daltario.app.event.Api201Result
import com.daltario.app.event.Api401Result
import com.daltario.app.mvp.model.ResponseBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.NetworkUtils
import com.daltario.common.utils.AppUtils
import com.daltario.common.widght.ToastUtils

import io.reactivex.subscribers.ResourceSubscriber

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

abstract class BaseSubscriber<T>(private val view: BaseContract.BaseView?) : ResourceSubscriber<ResponseBean<T>>() {
    private var msg: String? = null

    constructor(view: BaseContract.BaseView?, msg: String?) : this(view) {
        this.msg = msg
    }

    override fun onStart() {
        super.onStart()
        val appContext = AppUtils.getAppContext()
        // Being offline only produces a toast and showError; the subscription is not cancelled, so
        // the request still goes ahead.
        if (!NetworkUtils.isConnected(appContext)) {
            ToastUtils.showToast("当前网络连接异常")
            view?.showError(0, "当前网络连接异常")
        }
    }

    /**
     * These codes are compared against ResponseBean.code in onNext and against the HTTP status in
     * onError.
     */
    enum class ApiErrorType constructor(// 取出错误码
        val code: Int,
        // 取出消息
        private val message: String
    ) {

        REQUEST_CODE_SUCCESS(200, "请求成功"),
        REQUEST_CODE_TOKEN_TIME_OUT(401, "登录已失效"),
        REQUEST_CODE_SHOP_TOKEN_TIME_OUT(300, "登录已失效"),
        NOT_LOGIN(201, "未登录请先登录"),
        BAD_GATEWAY(502, "服务器异常"),
        NOT_FOUND(404, "没找到连接地址"),
        CONNECTION_TIMEOUT(408, "连接超时"),
        NETWORK_NOT_CONNECT(499, "网络错误"),
        UNEXPECTED_ERROR(700, "未知异常");

        /**
         * Every apiErrorModel built from this enum carries this code, not the enum's own code; the
         * real code reaches failure through its statusCode argument.
         */
        private val DEFAULT_CODE = 1

        val apiErrorModel: ApiErrorModel
            get() = ApiErrorModel(DEFAULT_CODE, message)
    }

    /**
     * 服务器请求成功返回数据
     */
    abstract fun onSuccess(mData: T?)

    /**
     * 统一错误结果返回
     *
     * @param statusCode
     * @param apiErrorModel
     */
    abstract fun failure(statusCode: Int, apiErrorModel: ApiErrorModel)

    override fun onNext(t: ResponseBean<T>?) {
        // A null item throws here.
        if (t!!.code == ApiErrorType.REQUEST_CODE_SUCCESS.code) {
            onSuccess(t.data)
        } else {
            // Known codes get fixed messages; any other code keeps the server's own code and
            // message, e.g. code 500 with msg "x" becomes ApiErrorModel(500, "x").
            var model: ApiErrorModel? = null
            when (t.code) {
                ApiErrorType.REQUEST_CODE_SHOP_TOKEN_TIME_OUT.code -> {
                    model = ApiErrorType.REQUEST_CODE_SHOP_TOKEN_TIME_OUT.apiErrorModel
                }
                ApiErrorType.REQUEST_CODE_TOKEN_TIME_OUT.code -> model = ApiErrorType.REQUEST_CODE_TOKEN_TIME_OUT.apiErrorModel
                ApiErrorType.NOT_LOGIN.code -> model = ApiErrorType.NOT_LOGIN.apiErrorModel
                ApiErrorType.BAD_GATEWAY.code -> model = ApiErrorType.BAD_GATEWAY.apiErrorModel
                ApiErrorType.NOT_FOUND.code -> model = ApiErrorType.NOT_FOUND.apiErrorModel
                else -> model = ApiErrorModel(t.code, t.msg)
            }
            failure(t.code, model)
            // Events are posted after failure, so the subscriber's own handling runs first; 300
            // and 401 both raise Api401Result.
            if (t.code == ApiErrorType.NOT_LOGIN.code) {
                EventBus.getDefault().post(Api201Result(true))
            } else if (t.code == ApiErrorType.REQUEST_CODE_TOKEN_TIME_OUT.code) {
                EventBus.getDefault().post(Api401Result(true))
            } else if (t.code == ApiErrorType.REQUEST_CODE_SHOP_TOKEN_TIME_OUT.code) {
                EventBus.getDefault().post(Api401Result(true))
            }
        }
    }

    override fun onError(e: Throwable) {
        // Errors are reported to failure whether or not a view was given.
        run {
            if (e is HttpException) {
                var model: ApiErrorModel
                when (e.code()) {
                    ApiErrorType.BAD_GATEWAY.code -> model = ApiErrorType.BAD_GATEWAY.apiErrorModel
                    ApiErrorType.NOT_FOUND.code -> model = ApiErrorType.NOT_FOUND.apiErrorModel
                    else -> {
                        // For other HTTP codes the error body is parsed as JSON; a missing or
                        // unparsable body falls back to the unexpected-error model.
                        val gson = Gson()
                        val reader = e.response()?.errorBody()?.charStream()
                        model = try {
                            gson.fromJson(reader, ApiErrorModel::class.java)
                        } catch (ex: Exception) {
                            null
                        } ?: ApiErrorType.UNEXPECTED_ERROR.apiErrorModel
                    }
                }
                // statusCode here is the HTTP status, not a body code.
                failure(e.code(), model)

            } else {
                var apiErrorType: ApiErrorType
                // Unknown host and refused connection both map to 499, socket timeout maps to 408,
                // and anything else maps to 700.
                when (e) {
                    is UnknownHostException -> {
                        apiErrorType = ApiErrorType.NETWORK_NOT_CONNECT
                    }
                    is ConnectException -> {
                        apiErrorType = ApiErrorType.NETWORK_NOT_CONNECT
                    }
                    is SocketTimeoutException -> {
                        apiErrorType = ApiErrorType.CONNECTION_TIMEOUT
                    }
                    else -> {
                        apiErrorType = ApiErrorType.UNEXPECTED_ERROR
                    }
                }
                failure(apiErrorType.code, apiErrorType.apiErrorModel)
            }
        }
    }

    /**
     * Completion is not forwarded to the view.
     */
    override fun onComplete() {

    }
}
