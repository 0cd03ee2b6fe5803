/*
 * Drives the shop part of the app end to end under Robolectric. Each test opens screens the way a
 * user does, taps views and reads their texts, then checks the outcome on screen and, where it
 * matters, through the app's own Retrofit API. The Shop object registers new numbers, logs in, and
 * seeds addresses and cart rows through that API. The top-level helpers find views, rows, tabs and
 * sheets, and let the app run through Host.settle after each tap. Name order matters because c09
 * and c12 change the seeded user's orders in sequence.
 */
package com.daltario.app.jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.daltario.app.R
import com.daltario.app.base.BaseApplication
import com.daltario.app.testing.Host
import com.daltario.app.testing.StandInServer
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.login.PasswordLoginActivity
import com.daltario.app.ui.mall.*
import com.daltario.app.ui.mall.fragment.ShopCarFragment
import com.daltario.app.ui.mall.fragment.ShopSortFragment
import com.daltario.app.ui.mall.fragment.ShopUserFragment
import com.daltario.app.ui.market.AddAddressActivity
import com.daltario.app.ui.market.AddressManagerActivity
import com.daltario.app.ui.market.MarketFragment
import com.daltario.app.ui.setting.MarketSettingActivity
import com.daltario.common.Constants
import com.daltario.common.utils.Preferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * C1..C16 of shared/JOBS.md: the shop, entered from the shop shell's tabs against the stand-in back end.
 * C9, C11 and C12 use the seeded user's paid orders (in name order: C9 confirms receipt, C12 returns the received one).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ShopJobsTest {
    /**
     * Runs before every test and goes through Shop.start, the same reset path any other user of
     * Shop takes.
     */
    @Before
    fun server() = Shop.start()

    /**
     * A getter, not a stored value: each read fetches the Retrofit helper from the running
     * application.
     */
    private val api get() = Shop.api
    /**
     * Read from Preferences on every access, so a token saved by a later logIn is picked up. The
     * !! throws until some login has saved a shop token.
     */
    private val token get() = Preferences.getShopToken()!!

    @Test
    fun c01_shopHomeShowsBannerCategoriesAndGoods() {
        val shop = Shop.shell()
        val home = shop.fragment<MarketFragment>()
        // Two banner images and two top categories come from the back end's seeded data; the first
        // category's title is checked next.
        assertEquals(2, home.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals(2, home.rv(R.id.rv_navigation).adapter!!.itemCount)
        assertEquals("食品饮料", home.rv(R.id.rv_navigation).row(0).text(R.id.tv_title))
        // Tapping the second category opens the category browser with that category chosen instead
        // of the first.
        tap(home.rv(R.id.rv_navigation).row(1))
        val sort = Host.next<MarketSortActivity>()!!
        Host.settle()
        // The tapped category is selected and its children show, with no empty tip over them.
        assertEquals("图书文具", sort.text(R.id.tv_sort_name))
        assertFalse(sort.findViewById<View>(R.id.ui_tip_view).isShown)
        assertEquals(listOf("财经图书", "文具"), (0..1).map { sort.rv(R.id.rv_content).row(it).text(R.id.tv_name) })
        // The home list holds four recommended goods, and its first row opens the product page
        // with goods id 101 in the INTENT_ID extra; the 0 default would show that the extra is
        // missing.
        assertEquals(4, home.rv(R.id.rv_list).adapter!!.itemCount)
        tap(home.rv(R.id.rv_list).row(0))
        assertEquals(101L, Host.next<ProductInfoActivity>()!!.intent.getLongExtra(Constants.INTENT_ID, 0))
    }

    @Test
    fun c02_browseCategoriesOpensTheChildCategoryGoods() {
        val shop = Shop.shell()
        val sort = shop.tab<ShopSortFragment>(R.id.navigation_sort)
        assertEquals("食品饮料", sort.text(R.id.tv_sort_name))
        tap(sort.rv(R.id.rv_title).row(1))
        assertEquals("图书文具", sort.text(R.id.tv_sort_name))
        assertEquals("财经图书", sort.rv(R.id.rv_content).row(0).text(R.id.tv_name))
        tap(sort.rv(R.id.rv_content).row(0))
        val goods = Host.next<GoodsSelectActivity>()!!
        Host.settle()
        // The child category tapped above yields exactly one goods row.
        assertEquals(1, goods.rv(R.id.rv_list).adapter!!.itemCount)
        assertEquals("投资学入门", goods.rv(R.id.rv_list).row(0).text(R.id.tv_name))
    }

    @Test
    fun c03_searchGoodsByName() {
        val home = Shop.shell().fragment<MarketFragment>()
        // The search box image opens the goods search screen, which lists five goods before
        // anything is typed. Setting the text filters the list once the app has settled, with no
        // search button pressed.
        tap(home.findViewById(R.id.iv_searchbg))
        val search = Host.next<GoodsSelectActivity>()!!
        Host.settle()
        assertEquals(5, search.rv(R.id.rv_list).adapter!!.itemCount)
        search.findViewById<EditText>(R.id.cet_search_buddy).setText("铁观音")
        Host.settle()
        assertEquals(1, search.rv(R.id.rv_list).adapter!!.itemCount)
        assertEquals("安溪铁观音 200g", search.rv(R.id.rv_list).row(0).text(R.id.tv_name))
        search.findViewById<EditText>(R.id.cet_search_buddy).setText("无此商品")
        Host.settle()
        // The empty tip stands in place of the old rows: opaque, and it takes the touches.
        val tip = search.findViewById<View>(R.id.ui_tip_view)
        assertTrue(tip.isShown && tip.isClickable && (tip.background as ColorDrawable).alpha == 255)
    }

    @Test
    fun c04_productDetailsWithTheDefaultAddress() {
        // The seeded account matters here: its default address is what fills the delivery line
        // checked last.
        val product = Shop.product(Shop.logIn(Shop.SEEDED))
        assertEquals("西湖龙井 250g", product.text(R.id.tv_title))
        assertEquals("168.00", product.text(R.id.tv_money))
        assertEquals("江南茶舍", product.text(R.id.tv_shop_name))
        // Only the prefix is checked, so the number of images after the slash can change.
        assertTrue(product.text(R.id.tv_banner_number).startsWith("1/"))
        assertEquals("广东省 深圳市 南山区", product.text(R.id.tv_target_location))
    }

    @Test
    fun c05_addToCartBuyNowAndGoToCart() {
        // A newly registered user has an empty cart, which is why the title reads 0 before
        // anything is added.
        val shop = Shop.logIn(Shop.newUser())
        Shop.addAddress("李四")
        val cart = shop.tab<ShopCarFragment>(R.id.navigation_order)
        assertEquals("购物车(0)", cart.text(R.id.tv_title))
        var product = Shop.product(shop)
        // The add-to-cart button opens the spec sheet, and it shows the consignee of the address
        // just added.
        val sheet = product.sheet(R.id.btn_join_in_cat)
        assertEquals("李四", sheet.text(R.id.tv_name))
        // Choosing the second spec row switches the price to 318.00, away from the 168.00 the same
        // product shows in c04.
        tap(sheet.rv(R.id.rvList).row(1))
        assertEquals("318.00", sheet.text(R.id.tv_money))
        // One tap on plus raises the quantity from 1 to 2, which the cart API then reports for the
        // first goods of the first shop.
        tap(sheet.findViewById(R.id.ll_product_add))
        tap(sheet.findViewById(R.id.pick_color))
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, api.getShopCartList(token).blockingFirst().data.list[0].goods[0].num)
        // The dialog after adding offers the cart. Confirming it finishes the product page and
        // starts the shell on the cart tab, which backToShell checks.
        tap(Host.latestDialog()!!.findViewById(R.id.tv_submit))
        assertTrue(product.isFinishing)
        Shop.backToShell(shop)
        assertEquals("购物车(1)", cart.text(R.id.tv_title))

        // Second pass: buy now skips the cart and opens order confirmation at the default spec
        // price, 168.0 for one.
        product = Shop.product(shop)
        tap(product.sheet(R.id.qmui_bottom_mall).findViewById(R.id.pick_color))
        assertEquals("168.0", Host.next<VerifyOrderActivity>()!!.text(R.id.tv_money))
        // The page's right toolbar icon also returns to the cart tab of the running shell.
        tap(product.findViewById(R.id.iv_right))
        assertTrue(product.isFinishing)
        Shop.backToShell(shop)
    }

    @Test
    fun c06_cartSelectQuantityDeleteAndCheckOut() {
        val shop = Shop.logIn(Shop.newUser())
        // Two goods from shop 1 and one from shop 2, one of each. The title therefore counts 3,
        // and the first cart row groups shop 1's two goods.
        Shop.addToCart(103, 1031, 1, 1)
        Shop.addToCart(104, 1041, 1, 1)
        Shop.addToCart(102, 1021, 2, 1)
        val cart = shop.tab<ShopCarFragment>(R.id.navigation_order)
        assertEquals("购物车(3)", cart.text(R.id.tv_title))
        // Selecting the whole first shop picks its 2 goods, whose prices sum to 98.8.
        tap(cart.rv(R.id.rv_list).row(0).findViewById(R.id.iv_select_status))
        assertEquals("结算(2)", cart.text(R.id.tv_pay))
        assertEquals("98.8", cart.text(R.id.tv_money))
        val goods = cart.rv(R.id.rv_list).row(0).rv(R.id.rv_list)
        // Plus on the first goods adds one more of it, so the total rises by its unit price: 147.8
        // − 98.8 = 49.0.
        tap(goods.row(0).findViewById(R.id.iv_num_add))
        assertEquals("147.8", cart.text(R.id.tv_money))
        // tv_right switches the cart into edit mode, where each goods row offers delete.
        tap(cart.findViewById(R.id.tv_right))
        tap(cart.rv(R.id.rv_list).row(0).rv(R.id.rv_list).row(1).findViewById(R.id.tv_delete))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Both cart endpoints must agree that 2 of the 3 goods remain after the delete.
        assertEquals(2, api.getShopCartList(token).blockingFirst().data.list.sumOf { it.goods.size })
        assertEquals(2, api.getMyShopCartList(token).blockingFirst().data.list.sumOf { it.goods.size })
        assertEquals("结算(1)", cart.text(R.id.tv_pay))
        tap(cart.findViewById(R.id.tv_pay))
        val verify = Host.next<VerifyOrderActivity>()!!
        // Only the first goods remains selected, still at quantity 2, so checkout shows 2 × 49.0 =
        // 98.0.
        assertEquals("98.0", verify.text(R.id.tv_money))
    }

    @Test
    fun c07_confirmAnOrderCreatesItAndOpensPayment() {
        val shop = Shop.logIn(Shop.newUser())
        Shop.addAddress("王五")
        // Quantity 2 of a single goods; the 99.6 checked on the cashier below is the total for
        // these two.
        Shop.addToCart(104, 1041, 1, 2)
        val cart = shop.tab<ShopCarFragment>(R.id.navigation_order)
        tap(cart.rv(R.id.rv_list).row(0).findViewById(R.id.iv_select_status))
        tap(cart.findViewById(R.id.tv_pay))
        val verify = Host.next<VerifyOrderActivity>()!!
        Host.settle()
        assertEquals("王五", verify.text(R.id.tv_name))
        // The Alipay option is chosen and a buyer note entered before the order is submitted.
        tap(verify.findViewById(R.id.ll_pay_ali))
        verify.findViewById<EditText>(R.id.et_mark).setText("请尽快发货")
        tap(verify.findViewById(R.id.tv_pay))
        val pay = Host.next<PayOrderActivity>()!!
        // single() also asserts that the new user has exactly one order, which sits at status 0
        // right after creation.
        val order = api.getMyOrderList(token, "all", 1, 10).blockingFirst().data.list.single()
        assertEquals(0, order.order_status)
        assertEquals(order.out_trade_no, pay.text(R.id.tv_order))
        assertEquals("99.6", pay.text(R.id.tv_count))
        // Creating the order from the cart empties the cart on the server.
        assertTrue(api.getShopCartList(token).blockingFirst().data.list.isEmpty())
    }

    @Test
    fun c08_payAnOrderFromTheListOpensTheCashierAndStaysUnpaid() {
        val shop = Shop.logIn(Shop.newUser())
        val address = Shop.addAddress("赵六")
        // The order is created directly through the API, bypassing the cart, so only the list's
        // pay flow is under test. The goods "1021:1" make a 128.00 total, which the cashier must
        // show.
        val tradeNo = api.createShopOrder(token, "", 0, address, 1, "1021:1", "2,2", "", 1, 1).blockingFirst().data.out_trade_no
        tap(shop.tab<ShopUserFragment>(R.id.navigation_user).findViewById(R.id.ll_order_1))
        // page(1) is the unpaid tab of the order list.
        val unpaid = Host.next<MarketOrderListActivity>()!!.also { Host.settle() }.page(1)
        // Paying from the row opens a method sheet; option 2 is chosen before its transfer button
        // starts the cashier.
        tap(unpaid.rv(R.id.rv_list).row(0).findViewById(R.id.qmui_bottom_one))
        val sheet = Host.latestDialog()!!
        tap(sheet.findViewById(R.id.ll_option_2))
        tap(sheet.findViewById(R.id.btn_transfer))
        val pay = Host.next<PayOrderActivity>()!!
        assertEquals(tradeNo, pay.text(R.id.tv_order))
        assertEquals("128.00", pay.text(R.id.tv_count))
        // The cashier's transfer button loads the payment page into its WebView, with a URL ending
        // in the trade number. Nothing confirms payment, so the order must still be at status 0.
        tap(pay.findViewById(R.id.btn_transfer))
        val page = pay.findViewById<WebView>(R.id.webview)
        assertEquals(View.VISIBLE, page.visibility)
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("pay/page?sn=$tradeNo"))
        assertEquals(0, api.getMyOrderList(token, "0", 1, 10).blockingFirst().data.list.single().order_status)
    }

    @Test
    fun c09_myOrdersRemindConfirmReceiptAndBuyAgain() {
        val shop = Shop.logIn(Shop.SEEDED)
        val me = shop.tab<ShopUserFragment>(R.id.navigation_user)
        tap(me.findViewById(R.id.ll_order_2))
        val orders = Host.next<MarketOrderListActivity>()!!.also { Host.settle() }
        // page(2) holds paid orders not yet shipped, and its row button only reminds the seller.
        tap(orders.page(2).rv(R.id.rv_list).row(0).findViewById(R.id.qmui_bottom_one))
        assertEquals("已提醒卖家", ShadowToast.getTextOfLatestToast())
        val toReceive = orders.page(3).rv(R.id.rv_list)
        assertEquals(1, toReceive.adapter!!.itemCount)
        // Confirming receipt gets 2500 ms to settle, instead of the default 1000, before the toast
        // is read.
        tap(toReceive.row(0).findViewById(R.id.qmui_bottom_one), 2500)
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast())
        // The to-receive tab is then empty and shows its tip, while the completed tab holds 2
        // orders, the newest of which c11 and c12 open.
        assertEquals(View.VISIBLE, orders.page(3).findViewById<View>(R.id.ui_tip_view).visibility)
        val done = orders.page(4).rv(R.id.rv_list)
        assertEquals(2, done.adapter!!.itemCount)
        // On a completed order the row button opens the product page again.
        tap(done.row(0).findViewById(R.id.qmui_bottom_one))
        assertTrue(Host.next<ProductInfoActivity>() != null)
    }

    @Test
    fun c10_searchOrdersByGoodsName() {
        val shop = Shop.logIn(Shop.SEEDED)
        val me = shop.tab<ShopUserFragment>(R.id.navigation_user)
        tap(me.findViewById(R.id.tv_all_order))
        tap(Host.next<MarketOrderListActivity>()!!.findViewById(R.id.iv_searchbg))
        val search = Host.next<ShopOrderSelectActivity>()!!.also { Host.settle() }
        // Only a lower bound is checked on the unfiltered list; the filtered one below must match
        // exactly.
        assertTrue(search.rv(R.id.rv_list).adapter!!.itemCount >= 3)
        search.findViewById<EditText>(R.id.cet_search_buddy).setText("投资学")
        Host.settle()
        assertEquals(1, search.rv(R.id.rv_list).adapter!!.itemCount)
        assertEquals("圆觉自营店", search.rv(R.id.rv_list).row(0).text(R.id.tv_title))
    }

    @Test
    fun c11_orderDetailShowsTheLogistics() {
        // Tab 4 holds completed orders, and Shop.order opens the newest one.
        val info = Shop.order(4)
        assertEquals("订单已完成", info.text(R.id.tv_title))
        val flow = info.text(R.id.tv_material_flow)
        // The flow text doubles as the assertion message, so a failure shows what was displayed.
        assertTrue(flow, flow.startsWith("顺丰速运:SF"))
        assertEquals(3, info.rv(R.id.rv_logistics).adapter!!.itemCount)
        tap(info.findViewById(R.id.tv_material_flow_copy))
        val clip = info.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button must put exactly the shown courier line on the clipboard.
        assertEquals(flow, clip.primaryClip!!.getItemAt(0).text.toString())
        tap(info.findViewById(R.id.tv_material_flow))
        assertTrue(Host.next<MaterialFlowInfoActivity>() != null)
    }

    @Test
    fun c12_returnAReceivedOrderAndRefundAPaidOne() {
        // the seeded user's newest received order (tab 4) and its paid, not shipped one (tab 2)
        for ((tab, kind, state) in listOf(Triple(4, "申请退货退款", "退货退款中"), Triple(2, "申请退款", "退款中"))) {
            // Each pass goes through Shop.order, which logs in again, so the second order is read
            // from a newly started shell and list.
            val info = Shop.order(tab)
            tap(info.findViewById(R.id.qmui_bottom_one))
            val after = Host.next<AfterSaleActivity>()!!
            assertEquals(kind, after.text(R.id.qmui_bottom_mall))
            tap(after.findViewById(R.id.qmui_bottom_mall))
            // Submitting before a reason is chosen is refused with a toast, and the screen stays
            // open.
            assertEquals("请先选择退款退货内容", ShadowToast.getTextOfLatestToast())
            tap(after.findViewById(R.id.tv_price_pay))
            val reasons = Host.latestDialog()!!
            // Reason row 3 is the one the after-sale screen then shows as its chosen text.
            tap(reasons.findViewById<RecyclerView>(R.id.rv_content).row(3))
            tap(reasons.findViewById(R.id.btn_sure))
            assertEquals("质量问题", after.text(R.id.tv_price_pay))
            tap(after.findViewById(R.id.qmui_bottom_mall))
            assertEquals("申请成功", ShadowToast.getTextOfLatestToast())
            assertTrue(after.isFinishing)
            // The order id comes from the detail screen's loaded bean. The server must report
            // status -1, with a refund state that matches the kind of request made.
            val order = api.getShopOrderInfo(token, info.orderInfoBean!!.goods_list[0].order_id).blockingFirst().data
            assertEquals(-1, order.order_status)
            assertEquals(state, order.goods_list[0].refund_status_name)
        }
    }

    @Test
    fun c13_manageAddressesAndPickOne() {
        val shop = Shop.logIn(Shop.newUser())
        Shop.addAddress("甲")
        Shop.addAddress("乙")
        tap(shop.tab<ShopUserFragment>(R.id.navigation_user).findViewById(R.id.ll_address_manager))
        val list = Host.next<AddressManagerActivity>()!!.also { Host.settle() }
        assertEquals(2, list.rv(R.id.rv_list).adapter!!.itemCount)
        // Marking the second address as default asks for confirmation before the server is
        // changed.
        tap(list.rv(R.id.rv_list).row(1).findViewById(R.id.iv_address_default))
        tap(Host.latestDialog()!!.findViewById(R.id.tv_submit))
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals("乙", api.getDefaultAddress(token).blockingFirst().data.consigner)
        // Deleting the first row, also behind a confirmation, leaves one address. The next
        // addAddress makes two again, with the earlier one still default.
        tap(list.rv(R.id.rv_list).row(0).findViewById(R.id.tv_delete))
        tap(Host.latestDialog()!!.findViewById(R.id.tv_submit))
        assertEquals(1, list.rv(R.id.rv_list).adapter!!.itemCount)
        Shop.addAddress("丙")

        val product = Shop.product(shop)
        val sheet = product.sheet(R.id.qmui_bottom_mall)
        assertEquals("乙", sheet.text(R.id.tv_name))
        // Tapping the sheet's address row starts the address list for a result, but that activity
        // is not run for the test. The test takes the started intent, starts it by hand, and taps
        // its second row, the address added last.
        tap(sheet.findViewById(R.id.ll_address_info))
        val pickIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val picker = Host.start<AddressManagerActivity>(pickIntent).also { Host.settle() }
        tap(picker.rv(R.id.rv_list).row(1).findViewById(R.id.ll_content))
        val result = shadowOf(picker)
        // The picker's result code and intent are handed back to the product page as a delivered
        // activity result; after 300 ms the sheet shows the picked consignee.
        shadowOf(product).receiveResult(pickIntent, result.resultCode, result.resultIntent)
        Host.settle(300)
        assertEquals("丙", sheet.text(R.id.tv_name))
    }

    @Test
    fun c14_addAndEditAnAddressWithTheRegionPicker() {
        val shop = Shop.logIn(Shop.newUser())
        tap(shop.tab<ShopUserFragment>(R.id.navigation_user).findViewById(R.id.ll_address_manager))
        val list = Host.next<AddressManagerActivity>()!!.also { Host.settle() }
        tap(list.findViewById(R.id.tv_right))
        val form = Host.next<AddAddressActivity>()!!
        form.findViewById<EditText>(R.id.et_name).setText("孙七")
        form.findViewById<EditText>(R.id.et_phone).setText("13912345678")
        tap(form.findViewById(R.id.tv_address))
        val region = (form.supportFragmentManager.findFragmentByTag("selectLocation") as DialogFragment).requireView()
        // Rows 1, 1 and 2 pick one entry on each level of the region list, and the save stores
        // this choice as district 440305, checked at the end.
        for (row in intArrayOf(1, 1, 2)) tap(region.rv(R.id.rv_list).row(row))
        tap(region.findViewById(R.id.tv_dialog_ok))
        assertEquals("广东省 深圳市 南山区", form.text(R.id.tv_address))
        form.findViewById<EditText>(R.id.et_address_detail).setText("深南大道 100 号")
        tap(form.findViewById(R.id.btn_save))
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
        assertEquals("孙七", list.rv(R.id.rv_list).row(0).text(R.id.tv_name))

        tap(list.rv(R.id.rv_list).row(0).findViewById(R.id.tv_modify))
        val edit = Host.next<AddAddressActivity>()!!
        // The edit form opens filled from the saved address.
        assertEquals("深南大道 100 号", edit.findViewById<EditText>(R.id.et_address_detail).text.toString())
        edit.findViewById<EditText>(R.id.et_name).setText("孙八")
        tap(edit.findViewById(R.id.btn_save))
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("孙八", list.rv(R.id.rv_list).row(0).text(R.id.tv_name))
        // single() also proves that editing replaced the address instead of adding a second one.
        assertEquals(440305L, api.getMyAddressList(token).blockingFirst().data.list.single().district)
    }

    @Test
    fun c15_shopMePageShowsTheUserAndItsLinks() {
        val shop = Shop.logIn(Shop.SEEDED)
        val me = shop.tab<ShopUserFragment>(R.id.navigation_user)
        assertTrue(me.text(R.id.tv_my_account).startsWith("个性签名："))
        assertTrue(me.text(R.id.tv_my_name).isNotEmpty())
        tap(me.findViewById(R.id.ll_customer))
        assertTrue(Host.latestDialog()!!.findViewById<TextView>(R.id.tv_title).text.contains("联系客服"))
        tap(me.findViewById(R.id.ll_order_5))
        val orders = Host.next<MarketOrderListActivity>()!!
        // The fifth order link opens the order list at pager item 6.
        assertEquals(6, orders.findViewById<ViewPager>(R.id.view_pager2).currentItem)
        // Logging in again from above reuses this shell (CLEAR_TOP, SINGLE_TOP), which comes back on the home tab.
        val again = Host.start<PasswordLoginActivity>(Intent(shop, PasswordLoginActivity::class.java))
        tap(again.findViewById(R.id.btn_agreement), 600)
        tap(again.findViewById(R.id.btn_login))
        // The intent the login started is delivered to the existing shell by hand, as the system
        // would for a reused top activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(shop, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        Host.settle()
        assertEquals(R.id.navigation_home, shop.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        // Selecting the tab is not enough: the home fragment itself must not be hidden.
        assertFalse(shop.supportFragmentManager.fragments.first { it is MarketFragment }.isHidden)
    }

    @Test
    fun c16_marketCentreFavouritesOrdersAndAddresses() {
        val home = Shop.logIn(Shop.SEEDED).fragment<MarketFragment>()
        tap(home.findViewById(R.id.iv_manager))
        val centre = Host.next<MarketSettingActivity>()!!
        tap(centre.findViewById(R.id.ll_collect))
        val favourites = Host.next<CollectActivity>()!!
        assertEquals(1, favourites.rv(R.id.rv_list).adapter!!.itemCount)
        tap(centre.findViewById(R.id.ll_order))
        assertTrue(Host.next<MarketOrderListActivity>() != null)
        tap(centre.findViewById(R.id.ll_address_manager))
        assertTrue(Host.next<AddressManagerActivity>() != null)
    }
}

/** The shop as a user reaches it, for the shop's job and rule tests. */
internal object Shop {
    /**
     * The seeded account, whose orders, default address and favourite c04, c09 to c12, c15 and c16
     * read.
     */
    const val SEEDED = "13800000001"
    /**
     * Counter behind newUser's numbers; it only increases, so each call tries a number this object
     * has not tried before.
     */
    private var seq = 0

    fun start() = Host.fresh()

    /**
     * The same Retrofit helper the screens use, read from the application's API component on each
     * access.
     */
    val api get() = BaseApplication.instance.mApiComponent.getRetrofitHelper()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The shop shell as SplashActivity starts it (logged out). */
    fun shell(): MainThreeActivity = Host.start<MainThreeActivity>(Intent(app, MainThreeActivity::class.java)).also { shop ->
        Host.settle(1000)
        // Even logged out the home loads goods. Waiting until the recommended list has rows lets
        // later row taps find laid-out views.
        until { (shop.fragment<MarketFragment>().rv(R.id.rv_list).adapter?.itemCount ?: 0) > 0 }
    }

    /** A phone number registered now through the app's client (login password abc12345). */
    fun newUser(): String {
        while (true) {
            // For example, seq 7 gives "1591300" + "0007" = "15913000007".
            val mobile = "1591300" + String.format("%04d", ++seq)
            // If the back end refuses to send a code for this number, the loop moves on to the
            // next one instead of failing.
            if (api.getCode("86", mobile, "register", "1").blockingFirst().code != 200) continue
            // Polls the server's recorded SMS code up to 40 times, 50 ms apart (about 2 s). If
            // none appears, firstNotNullOf throws NoSuchElementException.
            val code = (1..40).firstNotNullOf { runCatching { StandInServer.smsCode(mobile, "register") }.getOrNull() ?: run { Thread.sleep(50); null } }
            val done = api.getRegisterResult("86", mobile, code, "abc12345", "123456").blockingFirst()
            // check throws with the back end's message when registration does not answer 200.
            check(done.code == 200) { done.msg }
            return mobile
        }
    }

    /** Logs in through the app's password login, which exchanges the shop token and opens the shop shell. */
    fun logIn(mobile: String): MainThreeActivity {
        val login = Host.start<PasswordLoginActivity>(Intent(app, PasswordLoginActivity::class.java))
        login.findViewById<EditText>(R.id.et_phone).setText(mobile)
        login.findViewById<EditText>(R.id.et_password).setText("abc12345")
        // The terms checkbox must be ticked before login, and 600 ms lets that tap settle.
        tap(login.findViewById(R.id.btn_agreement), 600)
        tap(login.findViewById(R.id.btn_login))
        // If no shell starts, the failure message is the last 8 lines of the server log. Once it
        // starts, 1500 ms lets the token exchange and the home load finish.
        return checkNotNull(Host.next<MainThreeActivity>()) { StandInServer.log.takeLast(8).joinToString("\n") }.also { Host.settle(1500) }
    }

    /** The shell the app brings back to the cart tab (its intent reuses the running shell; the ToCarResult event switches the tab). */
    fun backToShell(shop: MainThreeActivity) {
        // This consumes the next started intent, so call it once per return to the cart, before
        // anything else starts an activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Constants.MAIN_TAB_ORDER, intent.getIntExtra(Constants.HOME_PAGE, 0))
        // The intent is never started here. Only its flag and tab extra are checked, and the
        // running shell must already be on the cart tab.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(R.id.navigation_order, shop.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }

    fun addAddress(name: String): Long {
        // Uses the stored shop token, so it works only after logIn. The mobile and region ids are
        // fixed, and the name goes into the consignee and the detail line.
        api.addAddress(Preferences.getShopToken()!!, "13700000000", name, "", 440000, 440300, 440305, "科技园 $name", 0).blockingFirst()
        // Returns the id of the last listed address, which is taken to be the one just added.
        return api.getMyAddressList(Preferences.getShopToken()!!).blockingFirst().data.list.last().id
    }

    fun addToCart(goods: Long, sku: Long, shop: Long, num: Int) {
        // check fails with IllegalStateException unless the back end answers 200.
        check(api.addShopCart(Preferences.getShopToken()!!, shop, "", goods, "", num, sku, "", 0f, "").blockingFirst().code == 200)
    }

    /** The first recommended goods' page, opened from the shop home. */
    fun product(shop: MainThreeActivity): ProductInfoActivity {
        // Switching to the home tab first makes the home list the one shown before its first row
        // is tapped.
        shop.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_home
        tap(shop.fragment<MarketFragment>().rv(R.id.rv_list).row(0))
        return Host.next<ProductInfoActivity>()!!.also { Host.settle() }
    }

    /** The seeded user's newest order on the given tab of the order list, opened from the shop's "me" page. */
    fun order(tab: Int): ShopOrderInfoActivity {
        // Logs in as the seeded user on every call, so each order opens from a newly started
        // shell.
        tap(logIn(SEEDED).tab<ShopUserFragment>(R.id.navigation_user).findViewById(R.id.tv_all_order))
        val list = Host.next<MarketOrderListActivity>()!!.also { Host.settle() }.page(tab)
        tap(list.rv(R.id.rv_list).row(0).findViewById(R.id.ll_content))
        return Host.next<ShopOrderInfoActivity>()!!.also { Host.settle() }
    }
}

/** Lets the app run until the condition holds (at most 10 s). */
internal fun until(cond: () -> Boolean) {
    // The deadline only ends the wait. A condition still false is not reported here; the caller's
    // assertions catch it.
    val end = System.currentTimeMillis() + 10_000
    while (!cond() && System.currentTimeMillis() < end) Host.settle(100)
    // 300 ms more lets work started by the last change finish.
    Host.settle(300)
}

internal fun tap(v: View, ms: Long = 1000) {
    // performClick returns false when the view has no click listener, which fails the test with
    // the view named. Afterwards the app runs for ms so started activities, toasts and requests
    // can finish.
    assertTrue("not clickable: $v", v.performClick())
    Host.settle(ms)
}

internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
internal fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
internal fun View.rv(id: Int): RecyclerView = findViewById(id)
internal fun Activity.rv(id: Int): RecyclerView = findViewById(id)
/**
 * Only laid-out rows have a view holder, so an off-screen or missing position throws
 * NullPointerException.
 */
internal fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

/**
 * Takes the first fragment of type T, and requireView throws if that fragment's view is not
 * created yet.
 */
internal inline fun <reified T : Fragment> FragmentActivity.fragment(): View =
    supportFragmentManager.fragments.first { it is T }.requireView()

internal inline fun <reified T : Fragment> MainThreeActivity.tab(item: Int): View {
    findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = item
    // 1500 ms lets the newly shown tab create its view and load data before fragment<T>() reads
    // it.
    Host.settle(1500)
    return fragment<T>()
}

/** The bottom sheet SelectProductDialog opened by the given button of the product page. */
internal fun ProductInfoActivity.sheet(button: Int): View {
    tap(findViewById(button))
    // The sheet is looked up by the tag "selectProduct", so the page must currently show that
    // dialog.
    return (supportFragmentManager.findFragmentByTag("selectProduct") as DialogFragment).requireView()
}

/** The page'th order tab of the order list. */
internal fun MarketOrderListActivity.page(i: Int): View =
    (findViewById<ViewPager>(R.id.view_pager2).adapter as FragmentPagerAdapter).getItem(i).requireView()
