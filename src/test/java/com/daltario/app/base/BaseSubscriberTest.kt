/*
 * Runs BaseSubscriber against Flowables that emit one ResponseBean or one error, and records in
 * the shared list seen, in the order they happen, what reached onSuccess or failure and which
 * login events were posted on EventBus. Each test compares these lists with what each answer code
 * or exception should produce. Host.newEventBus runs before registering, so this instance
 * registers on the bus the test sets up.
 */
package com.daltario.app.base

import com.daltario.app.event.Api201Result
import com.daltario.app.event.Api401Result
import com.daltario.app.mvp.model.ResponseBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.testing.Host
import io.reactivex.Flowable
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException

/** How every answer of the back end reaches a presenter: 200 is data, other codes are failures, 201/401/300 also ask for a login. */
@RunWith(RobolectricTestRunner::class)
class BaseSubscriberTest {
    /**
     * Filled both by the subscriber callbacks and by the event handlers below, so the asserted
     * lists also fix their order: failure comes before the event.
     */
    private val seen = mutableListOf<String>()

    /**
     * These handlers use EventBus's default POSTING mode, which delivers on the posting thread, so
     * the events are in seen before answer returns.
     */
    @Subscribe fun on201(e: Api201Result) { seen += "event201" }
    @Subscribe fun on401(e: Api401Result) { seen += "event401" }

    @Before fun listen() {
        Host.newEventBus()
        EventBus.getDefault().register(this)
    }
    @After fun stop() = EventBus.getDefault().unregister(this)

    /**
     * Flowable.just and Flowable.error emit during subscribeWith on this thread, so seen is
     * complete once the call returns. A copy is returned because the next call clears seen. The
     * view here is null.
     */
    private fun answer(source: Flowable<ResponseBean<String>>): List<String> {
        seen.clear()
        source.subscribeWith(object : BaseSubscriber<String>(null as BaseContract.BaseView?) {
            override fun onSuccess(mData: String?) { seen += "ok $mData" }
            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) { seen += "$statusCode ${apiErrorModel.message}" }
        })
        return seen.toList()
    }

    /**
     * Every answer carries the data string "data", so a success shows up as "ok data".
     */
    private fun code(code: Int, msg: String = "server says") = answer(Flowable.just(ResponseBean(code, msg, "data")))

    @Test
    fun answerCodes() {
        // 201, 401 and 300 get fixed messages in place of the server's text, and 300 posts the
        // same Api401Result as 401. A 400 passes the server's message through and posts no event.
        assertEquals(listOf("ok data"), code(200))
        assertEquals(listOf("201 未登录请先登录", "event201"), code(201))
        assertEquals(listOf("401 登录已失效", "event401"), code(401))
        assertEquals(listOf("300 登录已失效", "event401"), code(300))
        assertEquals(listOf("400 验证码错误"), code(400, "验证码错误"))
    }

    @Test
    fun transportAndHttpErrorsReachFailure() {
        // A no-op view, so this test also covers the path where BaseSubscriber has a view.
        val view = object : BaseContract.BaseView {
            override fun showLoading(msg: String) {}
            override fun complete() {}
            override fun dismissLoading() {}
            override fun showError(code: Int, msg: String) {}
        }
        fun fail(e: Throwable): List<String> {
            seen.clear()
            Flowable.error<ResponseBean<String>>(e).subscribeWith(object : BaseSubscriber<String>(view) {
                override fun onSuccess(mData: String?) { seen += "ok" }
                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) { seen += "$statusCode ${apiErrorModel.message}" }
            })
            return seen.toList()
        }
        // Each exception type maps to its own code: an HTTP error keeps its status (502 and 500
        // get different messages), ConnectException gives 499 and SocketTimeoutException gives
        // 408. The last assertion shows the null-view subscriber gives the same result.
        assertEquals(listOf("502 服务器异常"), fail(HttpException(Response.error<Any>(502, ResponseBody.create(null, "")))))
        assertEquals(listOf("499 网络错误"), fail(ConnectException()))
        assertEquals(listOf("408 连接超时"), fail(SocketTimeoutException()))
        assertEquals(listOf("500 未知异常"), fail(HttpException(Response.error<Any>(500, ResponseBody.create(null, "<html>")))))
        assertEquals(listOf("499 网络错误"), answer(Flowable.error(ConnectException())))
    }
}
