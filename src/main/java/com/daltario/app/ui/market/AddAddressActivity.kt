/*
 * Lets the user create a delivery address or edit an existing one, depending on the JSON string
 * passed in the launch intent. initWidget picks the mode. When editing, it parses that JSON into
 * addressBean and copies its fields into the form and into the province, city and district state.
 * onClick then changes that state through a region dialog and a default toggle. Saving checks the
 * form and hands the values to the presenter, whose success callbacks post AddressListRefresh on
 * EventBus and close the screen.
 */
package com.daltario.app.ui.market

import android.app.Activity
import android.content.Intent
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.dialog.SelectLocationDialog
import com.daltario.app.event.AddressListRefresh
import com.daltario.app.listener.ItemClickLocationListener
import com.daltario.app.mvp.contract.AddAddressContract
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.presenter.AddAddressPresenter
import com.daltario.app.utils.Convert
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.RegularUtils
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_add_address.*
import org.greenrobot.eventbus.EventBus

/*
 *  添加收货地址
 * */

class AddAddressActivity : BaseInjectActivity<AddAddressPresenter>(), AddAddressContract.View, View.OnClickListener {

    /**
     * Set only in edit mode. Its presence makes save call modifyAddress instead of addAddress, and
     * its id is sent with that request.
     */
    private var addressBean: MyAddressBean? = null

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    //省市区id
    private var provinceId: Long = 0
    private var cityId: Long = 0
    private var districtId: Long = 0

    /**
     * The names are kept beside the ids only to rebuild the tv_address label; only the ids are
     * sent on save.
     */
    private var provinceName: String = ""
    private var cityName: String = ""
    private var districtName: String = ""

    //是否设为默认地址
    private var isDefault: Int = 0

    /**
     * An INTENT_DATA extra equal to "" means add mode; any other value is parsed as a
     * MyAddressBean. In edit mode the form, the region ids and names, and isDefault are preloaded,
     * so saving without changes resends the stored values.
     */
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (intent.getStringExtra(Constants.INTENT_DATA) == "") {
            setToolBar(NimToolBarOptions("添加地址"))
        } else {
            setToolBar(NimToolBarOptions("修改地址"))
            addressBean = Convert.fromJson(intent.getStringExtra(Constants.INTENT_DATA), MyAddressBean::class.java)
        }
        if (addressBean != null) {
            et_name.setText(addressBean!!.consigner)
            et_phone.setText(addressBean!!.mobile)
            provinceName = addressBean!!.province_name
            provinceId = addressBean!!.province
            cityName = addressBean!!.city_name
            cityId = addressBean!!.city
            districtName = addressBean!!.district_name
            districtId = addressBean!!.district

            // The three names are joined by single spaces, so names A, B and C show as "A B C".
            tv_address.text = String.format("%s %s %s", provinceName, cityName, districtName)
            et_address_detail.setText(addressBean!!.address)

            isDefault = addressBean!!.is_default
            // Only 1 counts as default; any other value shows the unselected icon.
            if (isDefault == 1) {
                iv_address_default.setImageResource(R.mipmap.ic_transfer_select_true)
            } else {
                iv_address_default.setImageResource(R.mipmap.ic_shop_select_circle)
            }
        }
    }

    override fun initSetListener() {
        iv_location.setOnClickListener(this)
        iv_address_default.setOnClickListener(this)
        btn_save.setOnClickListener(this)
        tv_address.setOnClickListener(this)
    }

    companion object {
        /**
         * Callers pass "" to open the add form, or a MyAddressBean JSON string to edit that
         * address.
         */
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, AddAddressActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)
            activity.startActivity(intent)
        }
    }

    /**
     * The presenter calls this after a successful add. Posting the event before finish lets an
     * address list reload while this screen closes.
     */
    override fun showAddAddressResult() {
        ToastUtils.showCenterToast("地址添加成功")
        //发送信息
        val event = AddressListRefresh(true)
        EventBus.getDefault().post(event)
        finish()
    }

    override fun modifyAddressResult() {
        ToastUtils.showCenterToast("地址修改成功")
        //发送信息
        val event = AddressListRefresh(true)
        EventBus.getDefault().post(event)
        finish()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * Only the message is shown; the code is ignored, and the form stays open so the user can
     * retry.
     */
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        //防止双击
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            //申请定位权限
            R.id.iv_location -> {
                // Asks for both coarse and fine location. If never is true, it opens the
                // permission page through startPermissionActivity; otherwise it only shows a
                // toast.
                XXPermissions.with(this).permission("android.permission.ACCESS_COARSE_LOCATION")
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                XXPermissions.startPermissionActivity(this@AddAddressActivity, permissions)
                            } else {
                                ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问拍照权限")
                            }
                        }

                        // Granting changes no field or state on this screen.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            //授权后无需额外处理
                        }
                    })
            }
            //选择所在地区
            R.id.tv_address -> {
                // The dialog returns all three levels in one callback. Ids and names are replaced
                // together so they stay in step, and the label is rebuilt in the same format as in
                // initWidget.
                SelectLocationDialog(object : ItemClickLocationListener {
                    override fun itemClickListener(p: Long, pName: String, c: Long, cName: String, d: Long, dName: String) {
                        provinceId = p
                        provinceName = pName
                        cityId = c
                        cityName = cName
                        districtId = d
                        districtName = dName
                        tv_address.text = String.format("%s %s %s", provinceName, cityName, districtName)
                    }
                }).show(supportFragmentManager, "selectLocation")
            }
            //是否设为默认
            R.id.iv_address_default -> {
                // Flips between 1 and 0 and swaps the icon each time, so the picture matches the
                // value sent on save.
                if (isDefault == 1) {
                    isDefault = 0
                    iv_address_default.setImageResource(R.mipmap.ic_shop_select_circle)
                } else {
                    isDefault = 1
                    iv_address_default.setImageResource(R.mipmap.ic_transfer_select_true)
                }
            }
            //保存地址
            R.id.btn_save -> {
                //收货人姓名
                val name = et_name.text.toString().trim()
                // The checks run in order: name, phone, region, detail. The first one that fails
                // shows its toast and returns before the presenter is called.
                if (name == "") {
                    ToastUtils.showCenterToast("请输入收货人")
                    return
                }
                //手机号
                val phone = et_phone.text.toString().trim()
                if (phone == "") {
                    ToastUtils.showCenterToast("请输入手机号")
                    return
                } else if (!RegularUtils.isMobile(phone)) {
                    ToastUtils.showCenterToast("请输入正确的手机号")
                    return
                }
                //所在地区
                val location = tv_address.text.toString()
                if (location.trim() == "") {
                    ToastUtils.showCenterToast("请选择所在地区")
                    return
                }
                //详细地址
                val detailAddress = et_address_detail.text.toString().trim()
                if (detailAddress == "") {
                    ToastUtils.showCenterToast("请输入详细地址")
                    return
                }
                // Both calls pass the same trimmed values, ids and isDefault flag; only the modify
                // call adds addressBean's id in front. The result comes back through
                // showAddAddressResult or modifyAddressResult, and failures through showError.
                if (addressBean != null) {
                    mPresenter.modifyAddress(addressBean!!.id, phone, name, "", provinceId, cityId, districtId, detailAddress, isDefault)
                } else {
                    mPresenter.addAddress(phone, name, "", provinceId, cityId, districtId, detailAddress, isDefault)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_address
}
