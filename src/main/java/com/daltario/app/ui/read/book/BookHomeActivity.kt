/*
 * Shows one book's details, looked up by an id passed in the launching intent. initWidget reads
 * the id and asks the presenter for the book. showBookHome stores the returned bean and fills the
 * cover, name, author line and summary. A left swipe on ll_content opens BookInfoActivity with the
 * stored bean serialized as JSON. The isNext flag lets one swipe launch that screen only once, and
 * onResume clears the flag again.
 */
package com.daltario.app.ui.read.book

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.BookHomeContract
import com.daltario.app.mvp.model.BookHomeBean
import com.daltario.app.mvp.presenter.BookHomePresenter
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_book_home.*

class BookHomeActivity : BaseInjectActivity<BookHomePresenter>(), BookHomeContract.View, View.OnClickListener {
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_book_home
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // If the extra is missing the id falls back to 0L; start always supplies it.
        id = intent.getLongExtra(Constants.INTENT_ID, 0L)

        tv_title.text = "详情"
        // The bean is still null until showBookHome runs, which is why the swipe handler checks it
        // with a safe call.
        mPresenter.getBookHome(id)
        iv_right.setImageResource(R.mipmap.ic_share_black)

    }


    override fun initSetListener() {

        iv_back.setOnClickListener(this)
        // The listener returns true for every event, including ACTION_DOWN, so ll_content keeps
        // receiving the MOVE events of the same gesture.
        ll_content.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {//当手指按下的时候
                    down_x = event.x
                    down_y = event.y
                }
                MotionEvent.ACTION_MOVE -> {//当手指移动的时候
                    up_x = event.x
                    up_y = event.y
                    //判断上下或者左右
                    if (Math.abs(up_y - down_y) < Math.abs(up_x - down_x)) {
                        if (down_x - up_x > 100f) {         //你划过的距离
                            // isNext drops to false before launching, so later MOVE events of the
                            // same drag cannot start BookInfoActivity again.
                            if (isNext) {
                                //调用左滑事件方法
                                if (bookHomeBean?.chapter?.isNotEmpty() == true) {
                                    isNext = false
                                    // The full bean travels as a JSON string; the !! throws if
                                    // Convert returns null.
                                    BookInfoActivity.start(this@BookHomeActivity, Convert.toJson(bookHomeBean)!!)
                                }

                            }
                        }
                    }
                }
            }
            true
        }
    }

    override fun showBookHome(bookHome: BookHomeBean) {
        bookHomeBean = bookHome
        // The corner radius is 5dp, converted to pixels for the current screen density.
        GlideUtils.loadBannerRadius(bookHome.thumb, QMUIDisplayHelper.dp2px(this@BookHomeActivity, 5), iv_img)
        tv_name.text = bookHome.book_name
        tv_author.text = "${bookHome.author_name}·${bookHome.word_num}字"
        // The summary is not set as plain text; the presenter renders it into tv_introduce.
        mPresenter.showNewsContent(bookHome.summary, this, tv_introduce)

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
        // Taps that come too soon after the previous one are dropped before the view id is
        // checked.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    // These hold the coordinates from the latest ACTION_DOWN and ACTION_MOVE events.
    private var up_x: Float = 0.toFloat()
    private var down_x: Float = 0.toFloat()
    private var up_y: Float = 0.toFloat()
    private var down_y: Float = 0.toFloat()
    private var isNext = true
    private var id = 0L
    private var bookHomeBean: BookHomeBean? = null

    companion object {

        fun start(activity: Activity, id: Long) {
            val intent = Intent(activity, BookHomeActivity::class.java)
            intent.putExtra(Constants.INTENT_ID, id)
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from BookInfoActivity re-arms the swipe, so each visit to this screen allows
        // one launch.
        isNext = true

    }
}
