/*
 * Drives the cart tab of the shop shell against the server that Shop.start brings up before each
 * test. Logged out, the tab must raise the login dialog. Logged in with an empty cart, checkout is
 * refused. A line seeded through Shop.addToCart can't drop below one. Its selection is lost on a
 * reload, so checkout is refused again and no order screen opens.
 */
package com.daltario.app.ui.mall.fragment

import android.widget.TextView
import com.daltario.app.R
import com.daltario.app.jobs.Shop
import com.daltario.app.jobs.row
import com.daltario.app.jobs.rv
import com.daltario.app.jobs.tab
import com.daltario.app.jobs.tap
import com.daltario.app.jobs.text
import com.daltario.app.testing.Host
import com.daltario.app.ui.mall.VerifyOrderActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopCarFragmentTest {
    @Before
    fun server() = Shop.start()

    @Test
    fun theCartNeedsALoginAndCheckOutASelection() {
        Shop.shell().tab<ShopCarFragment>(R.id.navigation_order)
        assertEquals("您尚未登录，请先登录", Host.latestDialog()!!.findViewById<TextView>(R.id.tv_title).text.toString())

        val shop = Shop.logIn(Shop.newUser())
        val cart = shop.tab<ShopCarFragment>(R.id.navigation_order)
        assertEquals("购物车(0)", cart.text(R.id.tv_title))
        tap(cart.findViewById(R.id.tv_pay), 600)
        assertEquals("请先选择结算的商品", ShadowToast.getTextOfLatestToast())

        Shop.addToCart(103, 1031, 1, 1)
        cart.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        Host.settle()
        // The cart list nests one list per shop: row 0 of the outer list holds that shop's own
        // list, and its row 0 is the single line added above.
        val line = cart.rv(R.id.rv_list).row(0).rv(R.id.rv_list).row(0)
        tap(line.findViewById(R.id.iv_num_minus), 100)
        assertEquals("商品数量不能小于1", ShadowToast.getTextOfLatestToast())
        assertEquals("1", line.text(R.id.tv_count))
        // a selection does not outlive a reload, which brings the shops back unselected
        tap(cart.rv(R.id.rv_list).row(0).findViewById(R.id.iv_select_status))
        // Selecting the shop counts its one line into the pay label, so the label shows 结算(1)
        // until the reload below clears it back to 结算.
        assertEquals("结算(1)", cart.text(R.id.tv_pay))
        cart.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        Host.settle()
        assertEquals("结算", cart.text(R.id.tv_pay))
        tap(cart.findViewById(R.id.tv_pay), 600)
        assertEquals("请先选择结算的商品", ShadowToast.getTextOfLatestToast())
        assertNull(Host.next<VerifyOrderActivity>())
    }
}
