/*
 * Shows a screen for sending a CNY amount to another user's bank card by entering their phone
 * number. Each edit of the account field asks the presenter for that account's cards. The results
 * come back through the View callbacks, which fill in or hide the bank-info row. The confirm
 * button is turned on only while both the account and amount fields hold text. A tap on it goes to
 * the presenter's pay dialog only if the bank-info row is visible. The contacts picker can fill
 * the account field, which runs the same lookup.
 */
package com.daltario.app.ui.e_bank

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.BankTransferContract
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.mvp.presenter.BankTransferPresenter
import com.daltario.app.ui.account.TransferStatuActivity
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_bank_transfer.*

class BankTransferActivity : BaseInjectActivity<BankTransferPresenter>(), BankTransferContract.View, View.OnClickListener {
    companion object {
        /**
         * Takes no extras; the screen starts empty and fills itself from presenter calls.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BankTransferActivity::class.java))
        }
    }

    // Mirrors the account field text on every keystroke so the amount watcher can check it without
    // reading the view.
    private var targetAccount = ""

    override fun initInject() {
        // mPresenter is supplied by this injection, so attachView in initPresenter relies on this
        // having run first.
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("手机号转账"))
        // Asks for wallet details in CNY, the same currency code later passed to the pay dialog.
        mPresenter.getWalletDetail("CNY")

    }

    override fun initSetListener() {
        btn_sure.setOnClickListener(this)
        iv_address_book.setOnClickListener(this)
        cl_bank_info.setOnClickListener(this)
        et_account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Fires on every character, so a lookup is sent for each partial number and also for
            // an empty field. The button is enabled only when both fields are filled: account
            // "138" with amount "" stays grey, while "138" with "5" turns green.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.getBankList(s.toString())
                targetAccount = s.toString()
                if (s.toString() == "") {
                    // Disabling both click and focus, plus the grey colour, marks the button as
                    // inactive.
                    btn_sure.isClickable = false
                    btn_sure.isFocusable = false
                    btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                } else {
                    if (et_money_count.text.toString() == null || et_money_count.text.toString() == "") {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                    } else {
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_315B4D))
                    }
                }
            }
        })
        et_money_count.addTextChangedListener(object : OnlyOneEditText(et_money_count) {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs the base watcher's own handling before the button state is worked out
                // again.
                super.onTextChanged(s, start, before, count)
                if (s.toString() == "") {
                    btn_sure.isClickable = false
                    btn_sure.isFocusable = false
                    btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                } else {
                    // Uses the value cached by the account watcher, giving the same both-fields
                    // rule from the amount side.
                    if (targetAccount == null || targetAccount == "") {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                    } else {
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_315B4D))
                    }
                }
            }
        }.setInputNum(2))
    }

    override fun showBankList(myBankListBean: List<MyBankBean>) {
        // Only the first card in the list is shown; the row's visibility is the gate that onClick
        // checks before paying.
        if (myBankListBean.size > 0) {
            cl_bank_info.visibility = View.VISIBLE
            if (myBankListBean[0].logo == null || myBankListBean[0].logo!!.isEmpty()) {
                iv_bank_head.setImageResource(R.mipmap.loading_image_default)
            } else {
                GlideUtils.load(this, myBankListBean[0].logo!!, iv_bank_head)
            }
            tv_bank_name.text = myBankListBean[0].bank_name
            // Shows only the last four characters, so card "6222021234567890" becomes "**** ****
            // **** 7890".
            tv_bank_account.text = "**** **** **** " + myBankListBean[0].card.substring(myBankListBean[0].card.length - 4, myBankListBean[0].card.length)
        } else {
            //还未绑定银行卡
            cl_bank_info.visibility = View.GONE
        }
    }

    override fun getErrorOrNullUserInfoResult() {
        // Hiding the row makes a confirm tap show the not-bound toast instead of paying.
        cl_bank_info.visibility = View.GONE
    }

    // Changes the shown card after a pick in the select dialog, leaving the row's visibility as it
    // was.
    override fun showSelectBank(myBankBean: MyBankBean) {
        if (myBankBean.logo == null || myBankBean.logo!!.isEmpty()) {
            iv_bank_head.setImageResource(R.mipmap.loading_image_default)
        } else {
            GlideUtils.load(this, myBankBean.logo!!, iv_bank_head)
        }
        tv_bank_name.text = myBankBean.bank_name
        tv_bank_account.text = "**** **** **** " + myBankBean.card.substring(myBankBean.card.length - 4, myBankBean.card.length)
    }

    override fun getTransferMoney() {
        TransferStatuActivity.start(this, "转账成功")
        // Clearing the amount runs the amount watcher, which greys the button out until a new
        // amount is typed.
        et_money_count.setText("")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_transfer
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        // Drops taps that come too soon after the last one, for all three clickable views.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.btn_sure -> {
                if (cl_bank_info.visibility == View.VISIBLE) {
                    // Passes the masked card text, the amount, the currency code, the typed phone
                    // number and an empty final argument.
                    mPresenter.showPayDialog(this, tv_bank_account.text.toString(), et_money_count.text.toString(), "CNY", et_account.text.toString(), "")
                } else {
                    ToastUtils.showCenterToast("该手机号尚未绑定银行卡，请核对手机号的正确性")
                }
            }
            R.id.iv_address_book -> {
                // Contacts are read only after READ_CONTACTS is granted; request code 10000 is the
                // one onActivityResult matches.
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_CONTACTS)
                        .request(object : OnPermissionCallback {

                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // The picker opens only when every requested permission was
                                // granted.
                                if (all) {
                                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                                    startActivityForResult(intent, 10000)
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // A permanent denial sends the user to the app's permission
                                // settings, because the system will not prompt again.
                                if (never) {
                                    XXPermissions.startPermissionActivity(this@BankTransferActivity, permissions)
                                } else {
                                    ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问权限")
                                }
                            }
                        })
            }
            R.id.cl_bank_info -> {
                mPresenter.showSelectBankDialog(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the resultCode goes unchecked; the picker result is used only when the request code
        // is 10000 and data is non-null.
        if (requestCode == 10000 && data != null) {
            val resolver = getPhoneContacts(data.data!!)
            if (resolver != null) {
                // Index 0 holds the display name and index 1 the cleaned number. The account field
                // gets index 1, and setText then fires the account watcher, which starts the bank
                // lookup and updates the button.
                val phoneNumber: String? = resolver[0]
                val contactName: String? = resolver[1]
                et_account.setText(contactName)
            }
        }
    }

    /**
     * 得到手机通讯录联系人信息
     **/
    private fun getPhoneContacts(uri: Uri): Array<String?>? {
        // Two slots: the display name at 0 and the phone number at 1.
        val contact = arrayOfNulls<String>(2)
        //得到ContentResolver对象
        val cr = mContext!!.contentResolver
        //取得电话本中开始一项的光标
        val cursor: Cursor? = cr.query(uri, null, null, null, null)
        if (cursor != null) {
            // Only the first row of the picked contact URI is read.
            if (cursor.moveToFirst()) {
                //取得联系人名字
                val nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                contact[0] = cursor.getString(nameFieldColumnIndex)
                //取得电话号码
                val numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                var number: String = cursor.getString(numberFieldColumnIndex)
                // Strips "+86" and then all spaces, so "+86 138 0013 8000" becomes "13800138000".
                number = number.replace("\\+86".toRegex(), "")
                // 去掉+86区号
                number = number.replace(" ".toRegex(), "")
                // 现在连中间的空格都去掉了
                contact[1] = number
                cursor.close()
                return contact
            }
        }
        // Returns null when the query gives no cursor or the cursor has no rows.
        return null
    }

}
