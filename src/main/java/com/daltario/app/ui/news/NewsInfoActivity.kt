/*
 * Shows one news article through its MVP presenter. start() passes the news id. initInject and
 * initPresenter attach this activity to the presenter. initWidget reads the id and requests the
 * article, and the presenter reports back through showNewsInfo, the loading callbacks, or
 * showError. The article body is handed to the presenter to render into html_tv.
 */
package com.daltario.app.ui.news

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.NewsInfoContract
import com.daltario.app.mvp.model.HomeNews
import com.daltario.app.mvp.presenter.NewsInfoPresenter
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils

class NewsInfoActivity : BaseInjectActivity<NewsInfoPresenter>(), NewsInfoContract.View {

    private var newsId: Long = 0L

    companion object {
        fun start(activity: Activity, newsId: Long) {
            val intent = Intent(activity, NewsInfoActivity::class.java)
            intent.putExtra(Constants.INTENT_ID_TYPE, newsId)
            activity.startActivity(intent)
        }
    }

    override fun initInject() {
        // mPresenter is used right after this in initPresenter and initWidget.
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId() = R.layout.activity_news_info

    override fun initWidget() {
        // 状态栏颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("新闻详情"))
        //获取传递过来信息
        newsId = intent.getLongExtra(Constants.INTENT_ID_TYPE, 0L)
        // LinkMovementMethod makes link spans in the rendered body respond to taps.
        findViewById<TextView>(R.id.html_tv).movementMethod = LinkMovementMethod.getInstance()
        // If no id was passed, the default 0L is still sent to the presenter.
        mPresenter.getNewsInfo(newsId)
    }

    override fun showNewsInfo(newsInfo: HomeNews) {
        //设置数据
        mPresenter.showNewsContent(newsInfo.content, this, findViewById<TextView>(R.id.html_tv))
        findViewById<TextView>(R.id.tv_news_title).text = newsInfo.title
        findViewById<AppCompatTextView>(R.id.tv_news_author).text = newsInfo.author
        findViewById<AppCompatTextView>(R.id.tv_news_time).text = newsInfo.create_time
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * The error code is ignored; only the message is shown, as a centered toast.
     */
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }
}
