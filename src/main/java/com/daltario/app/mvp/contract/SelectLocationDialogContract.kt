/*
 * Declares a three-level location picker. The presenter loads provinces with no argument, and
 * loads cities or districts from a parent Long id. Each level comes back through its own show
 * callback with its own bean type.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CityListBean
import com.daltario.app.mvp.model.DistrictListBean
import com.daltario.app.mvp.model.ProvinceListBean

interface SelectLocationDialogContract {

    interface View : BaseContract.BaseView {
        fun showProvince(provinceListBean: ProvinceListBean)

        fun showCity(cityListBean: CityListBean)

        fun showDistrict(districtListBean: DistrictListBean)
    }

    /**
     * getProvince needs no input, while getCity and getDistrict each take one Long id of the level
     * above.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 获取省列表
         */
        fun getProvince()

        /**
         * 获取市列表
         */
        fun getCity(id: Long)

        /**
         * 获取区列表
         */
        fun getDistrict(id: Long)
    }
}
