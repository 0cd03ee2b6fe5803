/*
 * Walks the add-address form through its save checks one field at a time, logged in as a new user.
 * Each tap on save must toast the first field that is still wrong. The region picker must refuse a
 * confirm with nothing chosen. With every field filled but the detailed address, the form stays
 * open and the server holds no address for the user.
 */
package com.daltario.app.ui.market

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltario.app.R
import com.daltario.app.jobs.Shop
import com.daltario.app.jobs.row
import com.daltario.app.jobs.rv
import com.daltario.app.jobs.tap
import com.daltario.app.testing.Host
import com.daltario.common.Constants
import com.daltario.common.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddAddressActivityTest {
    @Before
    fun server() = Shop.start()

    @Test
    fun everyFieldIsCheckedBeforeSaving() {
        Shop.logIn(Shop.newUser())
        val intent = Intent(RuntimeEnvironment.getApplication(), AddAddressActivity::class.java).putExtra(Constants.INTENT_DATA, "")
        val form = Host.start<AddAddressActivity>(intent)
        val save = form.findViewById<android.view.View>(R.id.btn_save)
        // expect taps save, checks the toast for the first failing field, then fills that field so
        // the next tap moves on; e.g. 2391234567 passes the empty-phone check but still toasts
        // 请输入正确的手机号 until 13912345678 replaces it.
        fun expect(toast: String, field: Int, value: String) {
            tap(save, 600)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            form.findViewById<EditText>(field).setText(value)
        }
        expect("请输入收货人", R.id.et_name, "周九")
        expect("请输入手机号", R.id.et_phone, "2391234567")
        expect("请输入正确的手机号", R.id.et_phone, "13912345678")
        tap(save, 600)
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast())

        tap(form.findViewById(R.id.tv_address))
        val region = form.supportFragmentManager.findFragmentByTag("selectLocation") as DialogFragment
        tap(region.requireView().findViewById(R.id.tv_dialog_ok))
        assertEquals("请先选择所在位置", ShadowToast.getTextOfLatestToast())
        val list = region.requireView().rv(R.id.rv_list)
        // Taps row 0 three times and then row 1 of the same list; the colour check that follows
        // expects row 1, not row 0, to carry the marked colour.
        for (row in intArrayOf(0, 0, 0, 1)) tap(list.row(row))
        val marked = form.getColor(R.color.color_315B4D)
        assertEquals(listOf(false, true), (0..1).map { list.row(it).findViewById<TextView>(R.id.tv_name).currentTextColor == marked })
        tap(region.requireView().findViewById(R.id.tv_dialog_ok))
        tap(save, 600)
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // An empty address list on the server confirms that none of the refused saves stored
        // anything.
        assertTrue(Shop.api.getMyAddressList(Preferences.getShopToken()!!).blockingFirst().data.list.isEmpty())
    }
}
