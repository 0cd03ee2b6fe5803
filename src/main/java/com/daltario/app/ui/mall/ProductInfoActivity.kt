/*
 * Shows one product's details for the goods id passed in the launch intent and routes the page's
 * buttons to cart, buy, login and location flows. initWidget reads the id and asks the presenter
 * for the product, and the presenter reports back through the view callbacks, chiefly
 * showProductInfo, which fills the views, builds the image banner and, for a logged-in user, asks
 * for the default address that then arrives in showDefaultAddress. onClick dispatches on view id,
 * and most actions first check that the stored shop token is non-null and non-empty, showing a
 * login prompt otherwise. The buy and cart actions reuse the bean saved by showProductInfo.
 */
package com.daltario.app.ui.mall

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.dialog.SelectProductDialog
import com.daltario.app.event.ToCarResult
import com.daltario.app.mvp.contract.ProductInfoContract
import com.daltario.app.mvp.model.GoodsInfoBean
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.presenter.ProductInfoPresenter
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.CustomBanner
import com.daltario.app.widget.GlideUtils
import com.daltario.common.Constants
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ShapeTextView
import com.daltario.common.widght.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 商品详情
 */
class ProductInfoActivity : BaseInjectActivity<ProductInfoPresenter>(), ProductInfoContract.View, View.OnClickListener {

    /**
     * Read from the launch intent in initWidget. It stays 0 when the extra is missing, and 0 is
     * still sent to the presenter unchanged.
     */
    private var goodsId = 0L
    /**
     * This stays null until showProductInfo runs. The buy and cart branches of onClick do nothing
     * while it is still null.
     */
    private var goodsInfoBean: GoodsInfoBean? = null

    /**
     * Fills the injected fields, including mPresenter, from activityComponent. The !! throws if no
     * component is available.
     */
    override fun initInject() {
        activityComponent!!.inject(this)
    }

    /**
     * Registers this activity as the presenter's view so that calls such as showProductInfo and
     * showError reach it. mPresenter must already be injected, or the !! throws.
     */
    override fun initPresenter() {
        mPresenter!!.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Uses the same key that start writes, so an activity opened through start gets the id it
        // was given.
        goodsId = intent.getLongExtra(Constants.INTENT_ID, 0)

        // The product arrives later through showProductInfo, and failures arrive through showError
        // as a toast.
        mPresenter!!.getProductInfo(goodsId)
    }

    /**
     * All eight views share one listener, and onClick tells them apart by view id.
     */
    override fun initSetListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(this)
        findViewById<QMUIRoundButton>(R.id.qmui_bottom_mall).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_location_more).setOnClickListener(this)
        findViewById<QMUIRoundButton>(R.id.btn_join_in_cat).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_kefu).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_collect).setOnClickListener(this)
        findViewById<QMUIRoundButton>(R.id.qmui_bottom_shop_follow).setOnClickListener(this)
    }


    companion object {
        /**
         * Puts the id under Constants.INTENT_ID, which initWidget reads back as a Long.
         */
        fun start(activity: Activity, id: Long) {
            val intent = Intent(activity, ProductInfoActivity::class.java)
            intent.putExtra(Constants.INTENT_ID,id)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_info
    }

    /**
     * Saves the bean first so the buy and cart buttons can use it, then writes the text fields
     * straight from the bean's strings.
     */
    override fun showProductInfo(goodsInfoBean: GoodsInfoBean) {
        this@ProductInfoActivity.goodsInfoBean = goodsInfoBean
        findViewById<TextView>(R.id.tv_money).text = goodsInfoBean.promotion_price
        // A sales value of 12 produces "12人已购买".
        findViewById<TextView>(R.id.tv_count).text = String.format("%s人已购买", goodsInfoBean.sales)
        findViewById<TextView>(R.id.tv_expressage).text =
            String.format("快递：%s %s", goodsInfoBean.company_name, goodsInfoBean.shipping_fee_name)
        // The tag button is hidden unconditionally on every load.
        findViewById<QMUIRoundButton>(R.id.qmui_tag).visibility = View.GONE
        findViewById<TextView>(R.id.tv_title).text = goodsInfoBean.goods_name
        // Collects each image entry's pic_cover_big in order. An empty image array gives an empty
        // banner whose counter reads "1/0".
        val list: MutableList<String> = mutableListOf()
        for (array in goodsInfoBean.img_temp_array) {
            list.add(array.pic_cover_big)
        }
        initBanner(list)

        val shopLogo: String = goodsInfoBean.shop_logo
        val ivShop: ImageView = findViewById<ImageView>(R.id.iv_shop)
        GlideUtils.load(shopLogo, ivShop)
        findViewById<TextView>(R.id.tv_shop_name).text = goodsInfoBean.shop_name

        val description: String = goodsInfoBean.description
        val tvContent: TextView = findViewById<TextView>(R.id.tv_content)
        // The presenter renders the description text into tv_content.
        mPresenter!!.showNewsContent(description, this, tvContent)

        // A null or empty shop token is treated as logged out throughout this class.
        if (null == Preferences.getShopToken() || Preferences.getShopToken().equals("")){
            if (Build.VERSION.SDK_INT >= 23){
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        }else{
            // Only a logged-in user triggers the address request, and its result comes back
            // through showDefaultAddress.
            getMPresenter().getDefaultAddress()
        }
    }

    /**
     * Fills the target location only when province_name is non-empty. Otherwise the label keeps
     * whatever text it already had.
     */
    override fun showDefaultAddress(defaultAddress: MyAddressBean) {
        if (defaultAddress.province_name != "") {
            findViewById<TextView>(R.id.tv_target_location).setText(String.format("%s", defaultAddress.address_info))
        }
    }

    /**
     * Location results are accepted but ignored, so nothing on screen changes.
     */
    override fun showLocationInfo(
        longitude: Double,
        latitude: Double,
        isSucdess: Boolean,
        address: String?
    ) {

    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * The error code is ignored, and only the message is shown as a centered toast.
     */
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    /**
     * The !! throws if a null view is passed in. Ids not matched below fall through and nothing
     * happens.
     */
    override fun onClick(v: View?) {
        val id: Int = v!!.getId()
        if (id == R.id.iv_back) {
            this@ProductInfoActivity.finish()
        } else if (id == R.id.btn_join_in_cat) {
            // When logged out, the page shows a prompt whose cancel button only closes it and
            // whose confirm button opens LoginActivity and then closes it. The other login-gated
            // branches repeat this dialog.
            if (Preferences.getShopToken() == null || Preferences.getShopToken().equals("")) {
                CommonDialog.Builder(this)
                    .setMessage("您尚未登录，请先登录")
                    .setMessageColor(resources.getColor(R.color.color_333333))
                    .setNegativeButton("取消", DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }).setPositiveButton(
                        "确定",
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            LoginActivity.start(this)
                            dialog.dismiss()
                        }).setWith(0.8f).create().show()
            } else {
                // Opens the product selection dialog in add-to-cart mode. The label is the only
                // argument that differs from the buy branch, and both branches use the same
                // fragment tag.
                goodsInfoBean?.let { SelectProductDialog(this, it, "加入购物车").show(supportFragmentManager, "selectProduct") }
            }
        } else if (id == R.id.qmui_bottom_mall) {

            if (Preferences.getShopToken() == null || Preferences.getShopToken().equals("")) {
                CommonDialog.Builder(this)
                    .setMessage("您尚未登录，请先登录")
                    .setMessageColor(resources.getColor(R.color.color_333333))
                    .setNegativeButton("取消", DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }).setPositiveButton(
                        "确定",
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            LoginActivity.start(this)
                            dialog.dismiss()
                        }).setWith(0.8f).create().show()
            } else {
                // Opens the same selection dialog with the buy-now label. As in the cart branch,
                // it does nothing while the bean is still null.
                goodsInfoBean?.let { SelectProductDialog(this, it, "立即购买").show(supportFragmentManager, "selectProduct") }
            }
        } else if (id == R.id.iv_right) {
            // Posts the cart event before opening MainThreeActivity on the order tab, then closes
            // this page.
            EventBus.getDefault().post(ToCarResult(true))
            MainThreeActivity.start(this, Constants.MAIN_TAB_ORDER, false)
            finish()
        } else if (id == R.id.tv_kefu) {
            // This branch acts only when logged out. For a logged-in user, tapping this view does
            // nothing.
            if (Preferences.getShopToken() == null || Preferences.getShopToken().equals("")) {
                CommonDialog.Builder(this)
                    .setMessage("您尚未登录，请先登录")
                    .setMessageColor(resources.getColor(R.color.color_333333))
                    .setNegativeButton("取消", DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }).setPositiveButton(
                        "确定",
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            LoginActivity.start(this)
                            dialog.dismiss()
                        }).setWith(0.8f).create().show()
            }
        } else if (id == R.id.tv_collect) {
            // Like the branch above, this one only prompts for login and does nothing for a
            // logged-in user.
            if (Preferences.getShopToken() == null || Preferences.getShopToken().equals("")) {
                CommonDialog.Builder(this)
                    .setMessage("您尚未登录，请先登录")
                    .setMessageColor(resources.getColor(R.color.color_333333))
                    .setNegativeButton("取消", DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }).setPositiveButton(
                        "确定",
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            LoginActivity.start(this)
                            dialog.dismiss()
                        }).setWith(0.8f).create().show()
            }

        } else if (id == R.id.qmui_bottom_shop_follow) {
            // This is the same login-only gate for the follow-shop button.
            if (Preferences.getShopToken() == null || Preferences.getShopToken().equals("")) {
                CommonDialog.Builder(this)
                    .setMessage("您尚未登录，请先登录")
                    .setMessageColor(resources.getColor(R.color.color_333333))
                    .setNegativeButton("取消", DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }).setPositiveButton(
                        "确定",
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            LoginActivity.start(this)
                            dialog.dismiss()
                        }).setWith(0.8f).create().show()
            }

        } else if (id == R.id.iv_location_more) {
            // Requests coarse and fine location together. onGranted is empty, so granting the
            // permissions changes nothing on this page.
            XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {

                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // When never is true, the app opens the permission settings page for the
                        // denied permissions. Otherwise it shows a toast asking the user to allow
                        // location access.
                        if (never) {
                            XXPermissions.startPermissionActivity(this@ProductInfoActivity, permissions)
                        } else {
                            ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问定位权限")
                        }
                    }
                })
        }
    }

    /**
     * Sets up the image banner and its "current/total" counter. The counter starts at "1/N" before
     * any page change, so with three images it shows "1/3".
     */
    private fun initBanner(list: List<String>) {
        val textView = findViewById<ShapeTextView>(R.id.tv_banner_number)
        textView.text = String.format("1/%s", list.size)

        findViewById<CustomBanner>(R.id.banner).setAdapter(object : BannerImageAdapter<String>(list) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // The corner radius is 1dp converted to pixels, so a density of 3 gives 3px
                    // for each loaded image.
                    val radius: Int = QMUIDisplayHelper.dp2px(
                        this@ProductInfoActivity, 1
                    )
                    // The !! on the holder and data throws if the banner ever binds a null, since
                    // the list holds non-null URLs.
                    val imageView: ImageView = holder!!.imageView
                    GlideUtils.loadBannerRadius(data!!, radius, imageView)
                }

                override fun setOnBannerListener(listener: OnBannerListener<String>) {
                    super.setOnBannerListener(listener)

                }
            })

        // Ties the banner to this activity's lifecycle.
        findViewById<CustomBanner>(R.id.banner).addBannerLifecycleObserver(this)
        findViewById<CustomBanner>(R.id.banner).addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The position is zero-based, so the third of five pages shows "3/5". Updating in
                // onPageScrolled rather than onPageSelected refreshes the counter during the drag
                // itself.
                findViewById<ShapeTextView>(R.id.tv_banner_number).setText(String.format("%s/%s", position+1, list.size))
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }
}
