/*
 * A logged-out user is on a product page. Both add-to-cart and buy-now must open the login prompt
 * dialog rather than the product selection fragment. Confirming that prompt asks the system to
 * start LoginActivity.
 */
package com.daltario.app.ui.mall

import android.widget.TextView
import com.daltario.app.R
import com.daltario.app.jobs.Shop
import com.daltario.app.jobs.tap
import com.daltario.app.testing.Host
import com.daltario.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductInfoActivityTest {
    @Before
    fun server() = Shop.start()

    @Test
    fun loggedOutCartAndBuyNowAskForTheLogin() {
        val product = Shop.product(Shop.shell())
        // The same checks run for both buttons; each round reads the dialog that its own tap
        // opened.
        for (button in intArrayOf(R.id.btn_join_in_cat, R.id.qmui_bottom_mall)) {
            tap(product.findViewById(button))
            assertNull(product.supportFragmentManager.findFragmentByTag("selectProduct"))
            assertEquals("您尚未登录，请先登录", Host.latestDialog()!!.findViewById<TextView>(R.id.tv_title).text.toString())
        }
        // After the loop the latest dialog is the buy-now prompt, and its submit must lead to the
        // login screen.
        tap(Host.latestDialog()!!.findViewById(R.id.tv_submit))
        assertNotNull(Host.next<LoginActivity>())
    }
}
