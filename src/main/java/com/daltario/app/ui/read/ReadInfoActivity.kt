/*
 * Shows the read-detail screen, inflating activity_read_info directly in onCreate and also
 * reporting it through getLayoutId.
 */
package com.daltario.app.ui.read

import android.os.Bundle
import com.daltario.app.R
import com.daltario.app.base.BaseActivity

// 我的读详情
class ReadInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_read_info)
    }

    override fun getLayoutId(): Int = R.layout.activity_read_info
}
