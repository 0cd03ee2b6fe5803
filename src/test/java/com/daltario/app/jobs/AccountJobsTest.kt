package com.daltario.app.jobs

import com.daltario.app.base.BaseApplication
import com.daltario.app.testing.StandInServer
import com.daltario.common.utils.Preferences
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A1..A15 of shared/JOBS.md: account, profile, settings, home, news and e-banking, from the screens that reach them. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun server() = StandInServer.start()

    companion object {
        const val SEEDED = "13800000001"

        /** Logs in as the app does after a password login: the server's token saved as the app's and the shop's token. */
        fun logIn(mobile: String, password: String = "abc12345") {
            val api = BaseApplication.instance.mApiComponent.getRetrofitHelper()
            val token = api.getPwdLoginResult("86", mobile, password, "test").blockingFirst().data!!.token
            Preferences.saveAppToken(token)
            Preferences.saveUserMobile(mobile)
            Preferences.saveShopToken(api.getShopToken("Bearer $token").blockingFirst().data!!.shop_token)
        }
    }
}
