/*
 * Lets the user pick a SKU, a quantity and a delivery address for one product in a bottom sheet,
 * then either opens order confirmation with a one-shop, one-item order or asks the presenter to
 * add the item to the cart. onViewCreated binds the views, preselects the SKU at currentPosition,
 * wires the buttons and, when a shop token exists, asks the presenter for the default address. The
 * presenter answers through the show* callbacks; a missing default address falls back to the full
 * list, and a pick from the address manager replaces whatever was loaded. defaultAddress is the
 * shared state that gates the confirm button. The type string both labels that button and chooses
 * between buying now and adding to the cart.
 */
package com.daltario.app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseInjectDialog
import com.daltario.app.bean.SelectGoodsInfo
import com.daltario.app.bean.SelectGoodsInfoList
import com.daltario.app.bean.SelectShopsInfo
import com.daltario.app.dialog.adapter.SelectProductSkuViewBinder
import com.daltario.app.event.ToCarResult
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.SelectProductDialogContract
import com.daltario.app.mvp.model.GoodsInfoBean
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.presenter.SelectProductDialogPresenter
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.mall.VerifyOrderActivity
import com.daltario.app.ui.market.AddressManagerActivity
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.Convert
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * 底部展开选择商品
 */
class SelectProductDialog(
    @get:JvmName("getContext_2")
    val context: Activity,
    private val goodsInfoBean: GoodsInfoBean,
    val type: String
) : BaseInjectDialog<SelectProductDialogPresenter>(), SelectProductDialogContract.View {

    // 商品名称
    private var tv_name: TextView? = null

    // 商品金额
    private var tv_money: TextView? = null

    // 收货地址
    private var tv_address: TextView? = null

    // 联系电话
    private var tv_phone: TextView? = null

    // 购买数量
    private var tv_number: TextView? = null

    // 商品图片
    private var iv_product_info: ImageView? = null

    // sku列表
    private var rvList: RecyclerView? = null

    // 收货地址的布局
    private var ll_address_user: LinearLayout? = null

    // 默认地址
    private var defaultAddress: MyAddressBean? = null

    // sku选中的位置
    private var currentPosition = 0

    // 商品数量
    private var num = 1

    // 多布局
    private var mAdapter: MultiTypeAdapter? = null

    // 商品信息
    private var goodsInfoBeanTemp: GoodsInfoBean? = null

    /**
     * onCreateDialog also passes this layout to setContentView.
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_product
    }


    /**
     * goodsInfoBeanTemp must be assigned before any other step, because every later access
     * dereferences it with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 商品信息
        goodsInfoBeanTemp = goodsInfoBean

        tv_name = view.findViewById(R.id.tv_name)
        tv_address = view.findViewById(R.id.tv_address)
        tv_money = view.findViewById(R.id.tv_money)
        tv_phone = view.findViewById(R.id.tv_phone)
        tv_number = view.findViewById(R.id.tv_number)
        iv_product_info = view.findViewById(R.id.iv_product_info)

        val iv_exit = view.findViewById<AppCompatImageView>(R.id.iv_exit)
        val ll_address_info = view.findViewById<LinearLayout>(R.id.ll_address_info)
        ll_address_user = view.findViewById(R.id.ll_address_user)
        val ll_product_minus = view.findViewById<LinearLayout>(R.id.ll_product_minus)
        val ll_product_add = view.findViewById<LinearLayout>(R.id.ll_product_add)
        val pick_color = view.findViewById<QMUIRoundButton>(R.id.pick_color)


        iv_exit.visibility = View.VISIBLE

        pick_color.visibility = View.VISIBLE

        rvList = view.findViewById(R.id.rvList)
        mAdapter = MultiTypeAdapter()
        mAdapter?.register(
            GoodsInfoBean.SkuList::class.java,
            SelectProductSkuViewBinder(requireContext(), object : ItemClickListener {
                // Clears every isSelect flag and then sets the tapped one, so only one row is
                // marked selected. Updating currentPosition makes the confirm and cart paths read
                // this SKU, and the price label follows it.
                override fun itemClickListener(position: Int) {
                    for (list in goodsInfoBeanTemp!!.sku_list) {
                        list.isSelect = false
                    }

                    val sskuList = goodsInfoBeanTemp!!.sku_list[position]
                    sskuList.isSelect = true
                    goodsInfoBeanTemp!!.sku_list[position] = sskuList
                    // Resets the items and redraws every row, because both the old and the new row
                    // changed their flag.
                    mAdapter!!.items = goodsInfoBeanTemp!!.sku_list
                    mAdapter!!.notifyDataSetChanged()
                    currentPosition = position
                    tv_money!!.text = goodsInfoBeanTemp!!.sku_list[currentPosition].promote_price

                }

            })
        )

        rvList!!.layoutManager = WrapperLinearLayoutManager(requireContext())
        rvList!!.adapter = mAdapter


        // sku的选择处理
        for (list in goodsInfoBeanTemp!!.sku_list) {
            // currentPosition starts at 0, so the first SKU is preselected and its price shown on
            // open. sku_list must therefore contain at least one entry.
            list.isSelect = false
        }
        goodsInfoBeanTemp!!.sku_list[currentPosition].isSelect = true
        mAdapter!!.items = goodsInfoBeanTemp!!.sku_list
        mAdapter!!.notifyDataSetChanged()


        // 退出
        iv_exit.setOnClickListener {
            dismiss()
        }

        // 确定，前往下单
        pick_color.setOnClickListener {
            // defaultAddress is set only by showDefaultAddress with a non-empty province, by
            // showAddressList with a non-empty list, or by the address picker result. Until one of
            // these runs, confirming only shows this toast.
            if (defaultAddress == null) {
                ToastUtils.showCenterToast("请先完善收货地址")
                return@setOnClickListener
            }
            // Only an exact match with this label goes to the order page; any other type value
            // takes the cart branch.
            if (type == "立即购买") {
                val selectGoodsInfos = ArrayList<SelectGoodsInfo>()

                // Builds one goods entry from num, the SKU at currentPosition and the cover of the
                // first image. img_temp_array must therefore be non-empty.
                selectGoodsInfos.add(
                    SelectGoodsInfo(
                        goodsInfoBeanTemp!!.goods_id,
                        goodsInfoBeanTemp!!.goods_name,
                        num,
                        goodsInfoBeanTemp!!.sku_list[currentPosition].sku_id,
                        goodsInfoBeanTemp!!.sku_list[currentPosition].sku_name,
                        goodsInfoBeanTemp!!.sku_list[currentPosition].promote_price,
                        goodsInfoBeanTemp!!.img_temp_array[0].pic_cover
                    )
                )
                val selectShopsInfos = ArrayList<SelectShopsInfo>()

                selectShopsInfos.add(
                    SelectShopsInfo(
                        goodsInfoBeanTemp!!.shop_id,
                        goodsInfoBeanTemp!!.shop_name,
                        goodsInfoBeanTemp!!.co_id,
                        goodsInfoBeanTemp!!.company_name,
                        selectGoodsInfos

                    )
                )
                // Wraps the single shop together with the chosen address. The list is serialized
                // to JSON and passed to VerifyOrderActivity, so that page receives the order as a
                // string.
                val selectGoodsInfoList =
                    SelectGoodsInfoList(selectShopsInfos, 1, defaultAddress)


                // 立即购买，直接跳转到下单页面
                VerifyOrderActivity.start(
                    context,
                    Convert.toJson(selectGoodsInfoList),
                    1
                )

                dismiss()

            } else {
                // 添加到购物车里面

                mPresenter.addShopCart(
                    goodsInfoBeanTemp!!.shop_id,
                    "",
                    goodsInfoBeanTemp!!.goods_id,
                    "",
                    num,
                    goodsInfoBeanTemp!!.sku_list[currentPosition].sku_id,
                    goodsInfoBeanTemp!!.sku_list[currentPosition].sku_name,
                    goodsInfoBeanTemp!!.sku_list[currentPosition].promote_price.toFloat(),
                    goodsInfoBeanTemp!!.img_temp_array[0].pic_id.toString()
                )

            }


        }

        // 选择地址
        ll_address_info.setOnClickListener {
            // Opens the address manager through addressLaunch; the chosen address arrives in that
            // launcher's callback.
            cusStartActivityByResult(addressLaunch, AddressManagerActivity(), true)

        }


        // 减
        ll_product_minus.setOnClickListener {
            // The minus and plus buttons keep the quantity within 1..9999. At 1, minus only shows
            // a toast and num stays 1; at 9999, plus likewise leaves it unchanged.
            if (num <= 1) {
                ToastUtils.showCenterToast("数量不能小于1")
            } else {
                num--
                tv_number!!.text = String.format("%s", num)
            }

        }
        // 加

        ll_product_add.setOnClickListener {
            if (num >= 9999) {
                ToastUtils.showCenterToast("数量不能大于9999")
            } else {
                num++
                tv_number!!.text = String.format("%s", num)
            }
        }

        // 展示商品数据，数量、价格、sku数据，等等

        val pic_cover_big = goodsInfoBeanTemp!!.img_temp_array[0].pic_cover_big
        // Loads the large cover of the first image into the header.
        GlideUtils.load(pic_cover_big, iv_product_info!!)

        // Shows the price of the preselected SKU; the SKU click listener updates it later.
        tv_money!!.text = goodsInfoBeanTemp!!.sku_list[currentPosition].promote_price

        //请求地址
        if (!Preferences.shopToken.isNullOrEmpty()) {
            // Without a shop token no address is requested, so defaultAddress stays null until the
            // user picks one.
            mPresenter.getDefaultAddress()
        }

        // The button shows the same type string that chooses the branch in the confirm handler.
        pick_color.text = type


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the bottom-sheet style and no title. Its window is anchored
        // to the bottom at full width, and a tap outside cancels it.
        val bottomDialog = Dialog(requireActivity(), R.style.BottomSheetDialog)

        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomDialog.setContentView(getLayoutId())
        bottomDialog.setCanceledOnTouchOutside(true)
        val paramsWindow = bottomDialog.window!!.attributes
        paramsWindow.gravity = Gravity.BOTTOM
        paramsWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        bottomDialog.window!!.attributes = paramsWindow
        return bottomDialog
    }

    override fun initData() {

    }

    override fun initInject() {
        // Injection through dialogComponent supplies mPresenter.
        dialogComponent.inject(this)
    }

    override fun initPresenter() {
        // Registers this dialog as the view that receives the presenter's show* callbacks.
        mPresenter.attachView(this)
    }

    private val addressLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without data, such as leaving the picker without choosing, keeps the
            // current address. Otherwise the INTENT_DATA extra is parsed from JSON into a
            // MyAddressBean.
            it.data?.let {
                defaultAddress =
                    Convert.fromJson(it.getStringExtra(Constants.INTENT_DATA), MyAddressBean::class.java)
                tv_address!!.text = String.format(
                    "%s %s",
                    defaultAddress!!.address_info,
                    defaultAddress!!.address
                )
                tv_name!!.text = defaultAddress!!.consigner
                // The phone is shown with a fixed +86 prefix; the same format is used in the other
                // address callbacks.
                tv_phone!!.text = String.format("+86 %s", defaultAddress!!.mobile)
                ll_address_user!!.visibility = View.VISIBLE
            }

        }

    /**
     * The first entry of a non-empty list becomes the address. An empty list hides the contact row
     * and shows the prompt, leaving defaultAddress unchanged.
     */
    override fun showAddressList(myAddressListBean: MyAddressListBean) {
        if (myAddressListBean.list.size > 0) {
            defaultAddress = myAddressListBean.list[0]
            tv_address!!.text = String.format(
                "%s %s",
                myAddressListBean.list[0].address_info,
                myAddressListBean.list[0].address
            )
            tv_name!!.text = myAddressListBean.list[0].consigner
            tv_phone!!.text = String.format("+86 %s", myAddressListBean.list[0].mobile)
            ll_address_user!!.visibility = View.VISIBLE
        } else {
            ll_address_user!!.visibility = View.GONE
            tv_address!!.text = "暂无收货地址，请先添加地址"
        }
    }

    override fun showDefaultAddress(defaultAddress: MyAddressBean) {
        // An empty province_name is treated as having no default address. The list is then
        // fetched, and its first entry becomes the address through showAddressList.
        if (defaultAddress.province_name == "") {
            ll_address_user!!.visibility = View.GONE
            tv_address!!.text = "暂无收货地址，请先添加地址"
            mPresenter.getAddressList()
        } else {
            this.defaultAddress = defaultAddress
            tv_address!!.text = String.format("%s %s", defaultAddress.address_info, defaultAddress.address)
            tv_name!!.text = defaultAddress.consigner
            tv_phone!!.text = String.format("+86 %s", defaultAddress.mobile)
            ll_address_user!!.visibility = View.VISIBLE
        }
    }

    /**
     * A failed default-address request takes the same fallback as an empty province, loading the
     * full list.
     */
    override fun showErrorDefaultAddress() {
        ll_address_user!!.visibility = View.GONE
        tv_address!!.text = "暂无收货地址，请先添加地址"
        mPresenter.getAddressList()
    }

    override fun showAddShopCartResult() {
        ToastUtils.showCenterToast("添加成功")
        // The bottom sheet is dismissed right after this prompt is shown. Confirming the prompt
        // posts ToCarResult(true), opens MainThreeActivity on the MAIN_TAB_ORDER tab and finishes
        // the host activity.
        CommonDialog.Builder(requireActivity())
            .setMessage("购物车添加成功，是否去购物车里面付款")
            .setMessageColor(requireActivity().resources.getColor(R.color.color_333333))
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("确定") { dialog, _ ->
                EventBus.getDefault().post(ToCarResult(true))
                MainThreeActivity.start(context, Constants.MAIN_TAB_ORDER, false)

                dialog.dismiss()
                context.finish()
            }.setWith(0.8f)
            .create().show()
        dismiss()
    }

    override fun showLoading(msg: String) {
        // Loading messages appear only as toasts, so dismissLoading has nothing to close.
        ToastUtils.showCenterToast(msg)
    }

    override fun dismissLoading() {}
}
