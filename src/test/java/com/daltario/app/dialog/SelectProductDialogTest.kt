/*
 * Opens the product sheet through the Shop helpers against the server started before each test.
 * One test checks that a user with no address sees the no-address text, gets a toast when picking,
 * and keeps an empty cart. The other checks that the quantity stays between 1 and 9999, with a
 * toast at each bound.
 */
package com.daltario.app.dialog

import com.daltario.app.R
import com.daltario.app.jobs.Shop
import com.daltario.app.jobs.sheet
import com.daltario.app.jobs.tap
import com.daltario.app.jobs.text
import com.daltario.common.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectProductDialogTest {
    @Before
    fun server() = Shop.start()

    @Test
    fun addingToTheCartNeedsAnAddress() {
        val sheet = Shop.product(Shop.logIn(Shop.newUser())).sheet(R.id.btn_join_in_cat)
        assertEquals("暂无收货地址，请先添加地址", sheet.text(R.id.tv_address))
        tap(sheet.findViewById(R.id.pick_color))
        assertEquals("请先完善收货地址", ShadowToast.getTextOfLatestToast())
        assertTrue(Shop.api.getShopCartList(Preferences.getShopToken()!!).blockingFirst().data.list.isEmpty())
    }

    @Test
    fun quantityStaysWithinOneTo9999() {
        val sheet = Shop.product(Shop.logIn(Shop.SEEDED)).sheet(R.id.qmui_bottom_mall)
        tap(sheet.findViewById(R.id.ll_product_minus), 100)
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast())
        assertEquals("1", sheet.text(R.id.tv_number))
        val plus = sheet.findViewById<android.view.View>(R.id.ll_product_add)
        // Plain performClick, with no settling between clicks, to get from 1 to 9999 in 9998
        // steps; the clicks that go past the bounds use tap, so their toasts are in place.
        repeat(9998) { plus.performClick() }
        assertEquals("9999", sheet.text(R.id.tv_number))
        tap(plus, 100)
        assertEquals("数量不能大于9999", ShadowToast.getTextOfLatestToast())
        assertEquals("9999", sheet.text(R.id.tv_number))
    }
}
