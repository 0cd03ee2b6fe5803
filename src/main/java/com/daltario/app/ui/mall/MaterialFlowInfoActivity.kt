/*
 * Detail screen for a material flow record that only supplies its layout.
 */
package com.daltario.app.ui.mall

import com.daltario.app.R
import com.daltario.app.base.BaseActivity

/**物料流转记录详情*/
class MaterialFlowInfoActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_material_flow_info
}
