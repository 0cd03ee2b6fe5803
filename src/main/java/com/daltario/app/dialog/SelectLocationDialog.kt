/*
 * Shows a bottom-anchored dialog where the user picks a location in three levels: province, then
 * city, then district. The presenter loads each level, and the show callbacks rebuild
 * locationList, set `location` to 1, 2 or 3, and highlight the matching header tab. Tapping a list
 * row records that level's id and name and asks the presenter for the next level. Tapping the
 * province or city header steps back and clears the lower levels. Confirming sends all three ids
 * and header names to the ItemClickLocationListener, and it is refused until a district id is set.
 */
package com.daltario.app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseInjectDialog
import com.daltario.app.bean.SelectLocationBean
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickLocationListener
import com.daltario.app.mvp.contract.SelectLocationDialogContract
import com.daltario.app.mvp.model.CityListBean
import com.daltario.app.mvp.model.DistrictListBean
import com.daltario.app.mvp.model.ProvinceListBean
import com.daltario.app.mvp.presenter.SelectLocationDialogPresenter
import com.daltario.app.ui.market.adapter.SelectLocationListViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils

class SelectLocationDialog(private val itemClickListener: ItemClickLocationListener) : BaseInjectDialog<SelectLocationDialogPresenter>(), SelectLocationDialogContract.View {
    private lateinit var tvProvince: TextView
    private lateinit var ivProvince: ImageView
    private lateinit var tvCity: TextView
    private lateinit var ivCity: ImageView
    private lateinit var tvDistrict: TextView
    private lateinit var ivDistrict: ImageView
    private lateinit var rvList: RecyclerView
    /**
     * Each show callback rebuilds this as a new list and hands it to the adapter; row click
     * positions index into it.
     */
    private var locationList = mutableListOf<SelectLocationBean>()
    private lateinit var mAdapter:MultiTypeAdapter
    /**
     * Ids of the chosen province, city and district, where 0 means nothing is chosen; the confirm
     * button and the city tab check these.
     */
    private var provinceId=0L
    private var cityId=0L
    private var districtId=0L
    /**
     * Level now listed: 1 province, 2 city, 3 district. Only the show callbacks set it, so it
     * changes when the presenter answers, not at tap time.
     */
    private var location=1
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_location
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvProvince=view.findViewById(R.id.tv_province)
        ivProvince=view.findViewById(R.id.iv_province)
        tvCity=view.findViewById(R.id.tv_city)
        ivCity=view.findViewById(R.id.iv_city)
        tvDistrict=view.findViewById(R.id.tv_district)
        ivDistrict=view.findViewById(R.id.iv_district)
        val ivExit=view.findViewById<AppCompatImageView>(R.id.iv_exit)
        val tvSure=view.findViewById<QMUIRoundButton>(R.id.tv_dialog_ok)
        ivExit.visibility = View.VISIBLE
        tvSure.visibility = View.VISIBLE
        rvList=view.findViewById(R.id.rv_list)
        mAdapter = MultiTypeAdapter()
        // Row taps branch on the current level. Levels 1 and 2 store the pick and ask the
        // presenter for the next level. Level 3 only marks the chosen district in place, since
        // there is no deeper level.
        val listener=object :ItemClickListener{
            override fun itemClickListener(position: Int) {
                if (location==1){
                    //省
                    mPresenter.getCity(locationList[position].id)
                    provinceId=locationList[position].id
                    tvProvince.text=locationList[position].name
                }
                if (location==2){
                    //市
                    mPresenter.getDistrict(locationList[position].id)
                    cityId=locationList[position].id
                    tvCity.text=locationList[position].name
                }
                if (location==3){
                    //区
                    districtId=locationList[position].id
                    tvDistrict.text=locationList[position].name
                    // Clears every row and then marks the tapped one, so exactly one district
                    // shows as selected.
                    locationList.forEach { it.isSelect=false }
                    locationList[position].isSelect=true
                    mAdapter.notifyDataSetChanged()
                }
            }

        }
        mAdapter.register(SelectLocationBean::class.java, SelectLocationListViewBinder(requireContext(), listener))
        rvList.layoutManager = WrapperLinearLayoutManager(requireContext())
        rvList.adapter = mAdapter
        ivExit.setOnClickListener { dismiss() }
        tvSure.setOnClickListener {
            // Confirming needs a district; a picked province or city alone is not accepted, and a
            // centered toast is shown instead.
            if (districtId==0L){
                ToastUtils.showCenterToast("请先选择所在位置")
                return@setOnClickListener
            }
            // The header texts are sent as the names, so they hold the picked names whenever a
            // district id is set.
            itemClickListener.itemClickListener(this.provinceId,tvProvince.text.toString(),cityId,tvCity.text.toString(),districtId,tvDistrict.text.toString())
            dismiss()
        }
        // Going back to provinces clears the city and district ids and resets their header texts;
        // at level 1 the tap does nothing. provinceId is kept so showProvince can mark it again.
        tvProvince.setOnClickListener {
            if (location!=1){
                cityId=0L
                tvCity.text="城市"
                districtId=0L
                tvDistrict.text="区县"
            }else{
                return@setOnClickListener
            }
            mPresenter.getProvince()
        }

         // The city tab acts only from the district level. It clears the district and reloads the
         // cities of the stored province, and showCity then marks the row matching cityId.
         tvCity.setOnClickListener {
             if (location==3){
                 districtId=0L
                 tvDistrict.text="区县"
                 if (this.provinceId==0L){
                     ToastUtils.showCenterToast("请先选择省份")
                     return@setOnClickListener
                 }else{
                     mPresenter.getCity(this.provinceId)
                 }
             }
        }
    }

    /**
     * Builds the window itself so the dialog sits at the bottom of the screen at full width, and a
     * tap outside closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.BottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(getLayoutId())
        dialog.setCanceledOnTouchOutside(true)
        val mWindow = dialog.window
        val mParams = mWindow!!.attributes
        mParams.gravity = Gravity.BOTTOM
        mParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        mWindow.attributes = mParams
        return dialog
    }
    override fun initInject() {
        dialogComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * The first load starts at the province level.
     */
    override fun initData() {
        mPresenter.getProvince()
    }

    /**
     * Highlights the province tab and hides the other tab indicators. It then marks the row whose
     * id equals provinceId; for example, going back with provinceId 11 checks the row with
     * province_id 11.
     */
    override fun showProvince(provinceListBean: ProvinceListBean) {
        tvProvince.setTextColor(requireActivity().resources.getColor(R.color.color_315B4D))
        ivProvince.visibility=View.VISIBLE
        tvCity.setTextColor(requireActivity().resources.getColor(R.color.color_666666))
        ivCity.visibility=View.GONE
        tvDistrict.setTextColor(requireActivity().resources.getColor(R.color.color_666666))
        ivDistrict.visibility=View.GONE
        locationList= mutableListOf()
        this.location=1
        provinceListBean.province_list.forEach {
            val bean = if (it.province_id==provinceId){
                SelectLocationBean(it.province_id,it.province_name,true)
            }else{
                SelectLocationBean(it.province_id,it.province_name,false)
            }
            locationList.add(bean)
        }
        mAdapter.items = locationList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Same pattern for cities: highlights the city tab and marks the row whose city_id equals
     * cityId.
     */
    override fun showCity(cityListBean: CityListBean) {
        tvCity.setTextColor(requireActivity().resources.getColor(R.color.color_315B4D))
        ivCity.visibility=View.VISIBLE
        tvProvince.setTextColor(requireActivity().resources.getColor(R.color.color_666666))
        ivProvince.visibility=View.GONE
        tvDistrict.setTextColor(requireActivity().resources.getColor(R.color.color_666666))
        ivDistrict.visibility=View.GONE
        locationList= mutableListOf()
        this.location=2
        cityListBean.city_list.forEach {
            val bean = if (it.city_id==cityId){
                SelectLocationBean(it.city_id,it.city_name,true)
            }else{
                SelectLocationBean(it.city_id,it.city_name,false)
            }
            locationList.add(bean)
        }
        mAdapter.items = locationList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Same pattern for districts: highlights the district tab and marks the row whose district_id
     * equals districtId.
     */
    override fun showDistrict(districtListBean: DistrictListBean) {
        tvDistrict.setTextColor(requireActivity().resources.getColor(R.color.color_315B4D))
        ivDistrict.visibility=View.VISIBLE
        tvCity.setTextColor(requireActivity().resources.getColor(R.color.color_666666))
        ivCity.visibility=View.GONE
        tvProvince.setTextColor(requireActivity().resources.getColor(R.color.color_666666))
        ivProvince.visibility=View.GONE
        locationList= mutableListOf()
        this.location=3
        districtListBean.district_list.forEach {
            val bean = if (it.district_id==districtId){
                SelectLocationBean(it.district_id,it.district_name,true)
            }else{
                SelectLocationBean(it.district_id,it.district_name,false)
            }
            locationList.add(bean)
        }
        mAdapter.items = locationList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The presenter's loading messages appear as centered toasts.
     */
    override fun showLoading(msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun dismissLoading() {

    }
}
