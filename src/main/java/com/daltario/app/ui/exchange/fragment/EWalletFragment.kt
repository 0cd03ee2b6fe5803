/*
 * Runs a screen for transferring wallet balance to another user. It loads the balance and currency
 * list through the presenter, looks up the recipient as the account field changes, and enables the
 * confirm button only when both a recipient and an amount are present. The fields currentRate,
 * account and targetAccount carry state between presenter callbacks and the click handler:
 * showCurrency resets the unit and reloads the balance, while the two lookup callbacks set or
 * clear targetAccount. A contact picker, gated by the contacts permission, fills the account
 * field, which in turn triggers the lookup.
 */
package com.daltario.app.ui.exchange.fragment

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.EWalletFragmentContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.presenter.EWalletFragmentPresenter
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.ui.account.TransferStatuActivity
import com.daltario.app.widget.GlideUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils

/**
 *@des  e钱包
 */
class EWalletFragment : BaseInjectFragment<EWalletFragmentPresenter>(), EWalletFragmentContract.View, View.OnClickListener {

    /**
     * True until showWallet runs once; it is passed to getWalletDetail and also decides whether
     * onResume reloads. showCurrency sets it back to true before its own reload.
     */
    private var isFirstShow = true
    /**
     * Currency unit sent with balance requests and to the transfer dialog; replaced by the unit
     * that showCurrency receives.
     */
    private var currentRate = "CNY"
    /**
     * Balance text from the last showWallet, parsed as a float in onClick for the zero and
     * upper-bound checks; it starts at a zero value, so a click before loading reports an
     * insufficient balance.
     */
    private var account = "0.00"
    /**
     * Recipient mobile from the last successful lookup; empty means no recipient, which keeps the
     * confirm button disabled.
     */
    private var targetAccount = ""

    companion object {
        fun newInstance(): EWalletFragment {
            return EWalletFragment()
        }
    }

    override fun initPresenter() {
        mPresenter!!.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_e
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Requests the balance and the currency list together; showCurrency later triggers a second
     * balance load for the unit it sets.
     */
    override fun loadData() {
        mPresenter!!.getWalletDetail(isFirstShow, currentRate)
        mPresenter!!.getCurrency()
    }

    override fun initSetListener() {
        requireView().findViewById<View>(R.id.iv_exchange_b).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btn_sure).setOnClickListener(this)
        requireView().findViewById<View>(R.id.iv_address_book).setOnClickListener(this)
        // Every change to the account text starts a lookup, answered in getUserInfoResult or
        // getErrorOrNullUserInfoResult.
        requireView().findViewById<EditText>(R.id.et_account).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mPresenter!!.getUserInfo(s.toString(), 1)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // setInputNum(2) is applied to the OnlyOneEditText watcher before it is registered; the
        // button logic here mirrors getUserInfoResult, so the button is correct whichever of
        // amount or recipient changes last.
        requireView().findViewById<EditText>(R.id.et_money_count).addTextChangedListener(object : OnlyOneEditText(requireView().findViewById<View>(R.id.et_money_count) as EditText) {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // An empty amount always disables the button; a nonempty one enables it only with
                // a recipient set, e.g. typing 5 while targetAccount is empty keeps it grey.
                if (s.toString() == "") {
                    requireView().findViewById<View>(R.id.btn_sure).isClickable = false
                    requireView().findViewById<View>(R.id.btn_sure).isFocusable = false
                    requireView().findViewById<View>(R.id.btn_sure).setBackgroundColor(requireActivity().resources!!.getColor(R.color.color_AEAEAE))
                } else {
                    if (targetAccount != "") {
                        requireView().findViewById<View>(R.id.btn_sure).isClickable = true
                        requireView().findViewById<View>(R.id.btn_sure).isFocusable = true
                        requireView().findViewById<View>(R.id.btn_sure).setBackgroundColor(requireActivity().resources!!.getColor(R.color.color_315B4D))
                    } else {
                        requireView().findViewById<View>(R.id.btn_sure).isClickable = false
                        requireView().findViewById<View>(R.id.btn_sure).isFocusable = false
                        requireView().findViewById<View>(R.id.btn_sure).setBackgroundColor(requireActivity().resources!!.getColor(R.color.color_AEAEAE))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        }.setInputNum(2))
    }

    /**
     * No reload happens until the first balance has arrived; after that, returning to this screen,
     * for instance from the transfer status screen, refreshes the balance.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstShow) {
            mPresenter!!.getWalletDetail(isFirstShow, currentRate)
        }
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    /**
     * Clearing isFirstShow turns on the onResume refresh; the same text is kept in account for
     * validation and shown on screen.
     */
    override fun showWallet(cnyDataBean: WalletBean) {
        isFirstShow = false
        account = cnyDataBean.wallet_money
        requireView().findViewById<TextView>(R.id.tv_wallet_num).text = cnyDataBean.wallet_money
    }

    /**
     * Picking a currency updates the label and the unit, then reloads the balance in that unit
     * with isFirstShow set to true for that request.
     */
    override fun showCurrency(currencyBean: CurrencyBean) {
        requireView().findViewById<TextView>(R.id.tv_wallet_exchange_tag).text = currencyBean.name + "(" + currencyBean.unit + ")"
        currentRate = currencyBean.unit
        isFirstShow = true
        mPresenter!!.getWalletDetail(isFirstShow, currentRate)
    }

    /**
     * Shows the found user, falling back to the mobile when the name is empty and to a default
     * image when headimage is empty.
     */
    override fun getUserInfoResult(result: RegisterInfoModel) {
        requireView().findViewById<View>(R.id.cl_user_info).visibility = View.VISIBLE
        if (result.user_name.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_my_name).text = result.mobile
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_name).text = result.user_name
        }
        if (result.headimage.isNullOrEmpty()) {
            requireView().findViewById<QMUIRadiusImageView>(R.id.iv_my_head).setImageResource(R.mipmap.ic_image_header_default)
        } else {
            GlideUtils.load(supportActivity!!, result.headimage!!, requireView().findViewById(R.id.iv_my_head))
        }
        requireView().findViewById<TextView>(R.id.tv_my_account).text = "账号：" + result.mt4_account
        // The recipient is identified by mobile, not by the displayed name.
        targetAccount = result.mobile.toString()
        // Re-evaluates the button against the current amount, since the amount may have been typed
        // before this lookup finished.
        if (requireView().findViewById<EditText>(R.id.et_money_count).text.toString().trim() != "") {
            requireView().findViewById<View>(R.id.btn_sure).isClickable = true
            requireView().findViewById<View>(R.id.btn_sure).isFocusable = true
            requireView().findViewById<View>(R.id.btn_sure).setBackgroundColor(requireActivity().resources!!.getColor(R.color.color_315B4D))
        } else {
            requireView().findViewById<View>(R.id.btn_sure).isClickable = false
            requireView().findViewById<View>(R.id.btn_sure).isFocusable = false
            requireView().findViewById<View>(R.id.btn_sure).setBackgroundColor(requireActivity().resources!!.getColor(R.color.color_AEAEAE))
        }
    }

    /**
     * Any failed or empty lookup hides the user card and clears the recipient, so confirm stays
     * blocked until a later lookup succeeds.
     */
    override fun getErrorOrNullUserInfoResult() {
        requireView().findViewById<View>(R.id.cl_user_info).visibility = View.GONE
        targetAccount = ""
        requireView().findViewById<View>(R.id.btn_sure).isClickable = false
        requireView().findViewById<View>(R.id.btn_sure).isFocusable = false
        requireView().findViewById<View>(R.id.btn_sure).setBackgroundColor(requireActivity().resources!!.getColor(R.color.color_AEAEAE))
    }

    /**
     * Success callback: opens the status screen, reloads the balance and clears the amount, which
     * through the amount watcher disables the button again.
     */
    override fun getTransferMoney() {
        ToastUtils.showCenterToast("转账成功")
        TransferStatuActivity.start(requireActivity(), "转账成功")
        mPresenter!!.getWalletDetail(isFirstShow, currentRate)
        requireView().findViewById<EditText>(R.id.et_money_count).setText("")
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * Clicks that FastClickUtil reports as too quick are dropped before any branch runs.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.iv_exchange_b -> {
                mPresenter!!.toCreateDialogNew(supportActivity!!, "选择币种")
            }

            R.id.iv_address_book -> {
                //地址本
                XXPermissions.with(this).permission(Permission.READ_CONTACTS).request(object : OnPermissionCallback {
                    // The phone-number picker opens only if all requested permissions were
                    // granted; request code 10000 is matched in onActivityResult.
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {

                        if (all) {
                            val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                            startActivityForResult(intent, 10000)
                        }
                    }

                    // When never is true the user is sent to the system permission screen;
                    // otherwise a toast asks them to allow access in settings.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            XXPermissions.startPermissionActivity(supportActivity!!, permissions)
                        } else {
                            ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问权限")
                        }
                    }
                })
            }

            // Checks run in order and stop at the first failure: zero balance, no recipient, empty
            // amount, zero amount, amount above balance. Example: with balance 50.00, an amount of
            // 60 passes the first four and fails the last; 50 passes, since only a strictly larger
            // amount is rejected.
            R.id.btn_sure -> {
                if (account.toFloat() == 0f) {
                    ToastUtils.showCenterToast("当前余额不足，请先充值")
                    return
                }
                if (targetAccount == "") {
                    ToastUtils.showCenterToast("请先选择对方账户")
                    return
                }
                val count = requireView().findViewById<EditText>(R.id.et_money_count).text.toString().trim()
                if (count == "") {
                    ToastUtils.showCenterToast("请先输入转账金额")
                    return
                }
                if (count.toFloat() == 0f) {
                    ToastUtils.showCenterToast("输入转账金额必须大于0")
                    return
                }
                if (count.toFloat() > account.toFloat()) {
                    ToastUtils.showCenterToast("输入转账金额必须小于当前余额")
                    return
                }

                val mark = requireView().findViewById<EditText>(R.id.et_mark).text.toString().trim()
                // No transfer request is made here; the values, plus the shown recipient name, go
                // to the presenter's confirmation dialog, and success comes back through
                // getTransferMoney.
                mPresenter!!.showTransferDialog(supportActivity!!, count, currentRate, targetAccount, mark, requireView().findViewById<TextView>(R.id.tv_my_name).text.toString())
            }
        }
    }


    /**
     * Only the picker result with code 10000 and non-null data is handled; writing the number into
     * et_account fires the account watcher and so looks the recipient up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //根据回调请求来区分具体的处理
        if (requestCode == 10000 && data != null) {
            //拿到选中联系人的Uri，读取姓名和号码
            val uri = data.data
            val contact = getPhoneContacts(uri!!)
            if (contact != null) {
                val name = contact!![0]
                val number = contact!![1]
                requireView().findViewById<EditText>(R.id.et_account).setText(number)
            }
        }
    }

    /**
     * 获取联系人信息
     *
     * @param contactData uri
     * @return 数组
     */
    private fun getPhoneContacts(contactData: Uri): Array<String?>? {
        // Slot 0 holds the display name and slot 1 the number; null is returned when the query
        // gives no cursor or no rows.
        val contact = arrayOfNulls<String>(2)
        //得到ContentResolver对象
        val cr = mContext!!.contentResolver
        //取得选中联系人的光标
        val cursor = cr.query(contactData, null, null, null, null) ?: return null
        // Only the first row is read, and the cursor is closed on both return paths.
        if (cursor.moveToFirst()) {
            //取得联系人姓名
            val nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
            contact[0] = cursor.getString(nameFieldColumnIndex)

            //取得电话号码
            var number: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            //去掉号码中的+86和空格
            number = number.replace("+86", "")
            // Example: "+86 12 34" becomes "1234".
            number = number.replace(" ", "")
            contact[1] = number
            cursor.close()
            return contact
        }
        cursor.close()
        return null
    }
}
