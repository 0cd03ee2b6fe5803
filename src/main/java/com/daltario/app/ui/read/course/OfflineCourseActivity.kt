/*
 * Shows one offline course. It reads the course id from the intent and asks the presenter for the
 * course info; the presenter's callback showOfflineCourseInfo then fills the video player, the
 * video list, the text fields and the HTML description. Two tab rows switch between the HTML
 * description and the horizontal video list. The player follows the activity lifecycle through
 * resume, pause and release. Sign-up serializes a CoursePayBean built in that callback, so it only
 * proceeds once the course info has arrived.
 */
package com.daltario.app.ui.read.course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.CoursePayBean
import com.daltario.app.mvp.contract.OfflineCourseInfoContract
import com.daltario.app.mvp.model.OfflineCourseInfoBean
import com.daltario.app.mvp.model.OnlineCourseInfoBean
import com.daltario.app.mvp.presenter.OfflineCourseInfoPresenter
import com.daltario.app.ui.read.adapter.OnlineCourseVideoViewBinder
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_offline_course.*
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView

class OfflineCourseActivity : BaseInjectActivity<OfflineCourseInfoPresenter>(), OfflineCourseInfoContract.View, View.OnClickListener {
    private var courseId : Long = 0


    private var mAdapter: MultiTypeAdapter?=null
    override fun getLayoutId(): Int = R.layout.activity_offline_course

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // A missing extra yields id 0, which is still sent to the presenter.
        courseId  = intent.getLongExtra(Constants.INTENT_ID, 0)
        tv_title.text = "课程内容"
        // The request is made before the adapter below exists, so the reply must not arrive
        // synchronously, or the mAdapter!! calls in showOfflineCourseInfo would throw.
        mPresenter.getOfflineCourseInfo(courseId)
        iv_right.setImageResource(R.mipmap.ic_share_black)


        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(OnlineCourseInfoBean.OnlineVideoBean::class.java, OnlineCourseVideoViewBinder(this, object : OnlineCourseVideoViewBinder.ItemObjectClickListener{
            override fun itemClickListener(item: OnlineCourseInfoBean.OnlineVideoBean) {
            }

        }))

        // The list scrolls horizontally; it starts hidden behind the detail tab and is revealed by
        // rl_highlight.
        rv_list.layoutManager = WrapperLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_list.adapter = mAdapter

    }

    /**
     * Stays null until showOfflineCourseInfo runs; btn_sign_up checks for null and shows a toast
     * instead of proceeding.
     */
    private var courseBean : CoursePayBean?=null
    override fun showOfflineCourseInfo(offlineCourse: OfflineCourseInfoBean) {

        // A new controller and set of control components is built on every call and replaces any
        // controller already on the player.
        val controller = StandardVideoController(this)

        val prepareView = PrepareView(this)//准备播放界面
        val img = prepareView.findViewById<ImageView>(R.id.thumb)//封面图
        val imgPlay = prepareView.findViewById<ImageView>(R.id.start_play)//播放按钮
        // The thumbnail is loaded into the prepare view's cover image with a 10 dp corner radius
        // converted to pixels.
        GlideUtils.loadBannerRadius(offlineCourse.thumb, QMUIDisplayHelper.dp2px(this, 10), img)
        imgPlay.setImageResource(R.mipmap.ic_home_free_video_start)
        imgPlay.setBackgroundColor(mContext!!.resources.getColor(R.color.transparent))
        imgPlay.setPadding(0, 0, 0, 0)

        prepareView.setClickStart()
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))//自动完成页面
        controller.addControlComponent(ErrorView(this))//错误页面
        controller.addControlComponent(TitleView(this)) //标题栏

        val vodControlView = VodControlView(this)//点播控制条
        vodControlView.showBottomProgress(false)

        controller.addControlComponent(vodControlView)
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)//设置快进条

        dk_video?.setVideoController(controller)//给videoview增加控制面板
        // Only the first video's URL is loaded into the player. An empty list leaves the player
        // with no URL, and a null url becomes an empty string.
        if(offlineCourse.video_list.isNotEmpty()){
            dk_video?.setUrl(offlineCourse.video_list[0].url ?: "") //设置视频地址
        }
        // The highlight tab lists the course's videos as rows of the video binder registered above.
        mAdapter!!.items = offlineCourse.video_list.map { OnlineCourseInfoBean.OnlineVideoBean(it.id, it.title, "", it.amount, it.url, false) }
        mAdapter!!.notifyDataSetChanged()
        tv_money.text = offlineCourse.amount
        tv_course_title.text = offlineCourse.title
        tv_learn_time.text = offlineCourse.begin_time
        tv_author_name.text = offlineCourse.famous_name

        //设置内容
        val content  = offlineCourse.content
        // The presenter renders the course's HTML content into html_tv.
        mPresenter.showNewsContent(content, this,  html_tv )

        // The snapshot uses deposit rather than amount, so sign-up carries the deposit, while
        // tv_money shows amount.
        courseBean = CoursePayBean(offlineCourse.id, offlineCourse.title, offlineCourse.thumb,offlineCourse.begin_time, offlineCourse.famous_name, offlineCourse.deposit)
    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
        iv_right.setOnClickListener(this)
        rl_detail.setOnClickListener(this)
        rl_highlight.setOnClickListener(this)
        ll_author.setOnClickListener(this)
        ll_collect.setOnClickListener(this)
        btn_sign_up.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // dk_video is dereferenced directly here, unlike the safe calls in showOfflineCourseInfo.
        dk_video.resume()
    }

    override fun onPause() {
        super.onPause()
        dk_video.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed; after this the view must not be
        // played again.
        dk_video.release()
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

    companion object {
        fun start(activity: Activity, id:Long) {
            val intent = Intent(activity, OfflineCourseActivity::class.java)
            intent.putExtra(Constants.INTENT_ID, id)
            activity.startActivity(intent)
        }

    }

    override fun onClick(v: View?) {
        // Repeated taps inside FastClickUtil's interval are dropped for every view handled here.
        if(FastClickUtil.isFastClick()){
            return
        }
        // Only back, the two tab rows and sign-up have branches; clicks from the other registered
        // views do nothing.
        when(v!!.id){
            R.id.iv_back -> {
                finish()
            }
            // Each tab branch sets both tabs' text color and indicator, so exactly one tab looks
            // selected and exactly one of html_tv and rv_list is visible.
            R.id.rl_detail -> {
                tv_detail.setTextColor(resources.getColor(R.color.black))
                tv_detail_bg.visibility = View.VISIBLE
                tv_highlight.setTextColor(resources.getColor(R.color.color_666666))
                iv_highlight_bg.visibility = View.GONE
                html_tv.visibility = View.VISIBLE
                rv_list.visibility = View.GONE
            }
            R.id.rl_highlight -> {
                tv_detail.setTextColor(resources.getColor(R.color.color_666666))
                tv_detail_bg.visibility = View.GONE
                tv_highlight.setTextColor(resources.getColor(R.color.black))
                iv_highlight_bg.visibility = View.VISIBLE
                html_tv.visibility = View.GONE
                rv_list.visibility = View.VISIBLE
            }
            R.id.btn_sign_up -> {
                if(courseBean == null){
                    ToastUtils.showCenterToast("课程不存在")
                    return
                }
                // Serializes the snapshot to JSON; the null check above guarantees courseBean is
                // set, and the !! throws only if Convert.toJson itself returns null.
                val bean = Convert.toJson(courseBean)!!
                // Passes the JSON to the sign-up screen together with the fixed argument 2.
                CourseSignUpActivity.start(this, bean, 2)

            }

        }
    }


}
