/*
 * Shows one online course. The course id is read from the launching Intent and the presenter is
 * asked to load that course. When the course info comes back through showOnlineCourseInfo, the
 * code fills in the header text, sets up the video player with the first video, lists every video
 * in a horizontal list and renders the HTML content. Two tab rows switch between the HTML content
 * and the video list. The sign-up button works only after the course info has arrived. The player
 * is resumed, paused and released as the activity resumes, pauses and is destroyed.
 */
package com.daltario.app.ui.read.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseContract
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.CoursePayBean
import com.daltario.app.mvp.contract.OnlineCourseInfoContract
import com.daltario.app.mvp.model.OnlineCourseInfoBean
import com.daltario.app.mvp.presenter.OnlineCourseInfoPresenter
import com.daltario.app.ui.read.adapter.OnlineCourseVideoViewBinder
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_online_course.*

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

@Suppress("UNCHECKED_CAST")
class OnlineCourseActivity : BaseInjectActivity<OnlineCourseInfoPresenter>(), OnlineCourseInfoContract.View,
    View.OnClickListener {

    /**
     * Filled from the Intent extra in initWidget. If the extra is missing it stays 0, and that 0
     * is still passed to the presenter.
     */
    private var courseId: Long = 0
    /**
     * Created in initWidget. showOnlineCourseInfo uses it with !!, so initWidget must run before
     * the course info arrives.
     */
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * Stays null until showOnlineCourseInfo runs. The sign-up click checks it, so sign-up is
     * refused before the course has loaded.
     */
    private var courseBean: CoursePayBean? = null

    override fun initInject() {
        // Injection sets mPresenter, which initPresenter and initWidget use right after, so this
        // has to come first.
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Falls back to 0 when the Intent carries no id, for example when the activity is opened
        // without the start helper.
        courseId = intent.getLongExtra(Constants.INTENT_ID, 0)
        tv_title.text = "课程内容"
        // The load request goes out before the adapter is built below. The result is only applied
        // in showOnlineCourseInfo, which needs mAdapter to exist by then.
        mPresenter.getOnlineCourseInfo(courseId)
        iv_right.setImageResource(R.mipmap.ic_share_black)
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(OnlineCourseInfoBean.OnlineVideoBean::class.java,
            OnlineCourseVideoViewBinder(this, object : OnlineCourseVideoViewBinder.ItemObjectClickListener {
                override fun itemClickListener(item: OnlineCourseInfoBean.OnlineVideoBean) {
                }

            }))
        rv_list.layoutManager = WrapperLinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
        rv_list.adapter = mAdapter
    }

    /**
     * Called with the loaded course. Each call builds a new controller and sets it on dk_video,
     * replacing the previous one.
     */
    override fun showOnlineCourseInfo(onlineCourse: OnlineCourseInfoBean) {
        //初始化一个播放控制器
        val controller = StandardVideoController(this)
        //增加封面
        val prepareView = PrepareView(this)
        // The cover image and start button are taken from PrepareView's own layout by id, so their
        // look can be changed here.
        val thumb: ImageView = prepareView.findViewById(R.id.thumb)
        val startPlay = prepareView.findViewById<ImageView>(R.id.start_play) //播放按钮

        //加载影片封面
        GlideUtils.loadBannerRadius(onlineCourse.thumb, QMUIDisplayHelper.dp2px(this, 10), thumb)
        startPlay.setImageResource(R.mipmap.ic_home_free_video_start)
        startPlay.setBackgroundColor(mContext!!.resources.getColor(R.color.transparent))
        startPlay.setPadding(0, 0, 0, 0)
        // Lets a tap on the cover view start playback.
        prepareView.setClickStart()
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this)) //自动完成播放界面
        controller.addControlComponent(ErrorView(this)) //错误界面
        controller.addControlComponent(TitleView(this)) //标题栏
        val vodControlView = VodControlView(this)
        //是否显示底部进度条
        vodControlView.showBottomProgress(false)
        controller.addControlComponent(vodControlView)
        controller.addControlComponent(GestureView(this)) //滑动控制视图
        // Allows the playback position to be changed while playing.
        controller.setCanChangePosition(true)
        //将控制器添加到VideoView中
        dk_video?.setVideoController(controller)
        //设置播放地址
        if (onlineCourse.video_list.size > 0) {
            dk_video?.setUrl(onlineCourse.video_list[0].url ?: "")
        }

        tv_money.text = onlineCourse.amount
        tv_course_title.text = onlineCourse.title
        tv_learn_time.text = onlineCourse.create_time
        tv_author_name.text = onlineCourse.famous_name
        // The whole video list replaces the old items, and a full refresh follows because no diff
        // is computed.
        mAdapter!!.items = onlineCourse.video_list
        mAdapter!!.notifyDataSetChanged()

        mPresenter.showNewsContent(onlineCourse.content, this, html_tv)
        // A snapshot of the loaded fields, built last. The sign-up click serializes it to JSON.
        courseBean = CoursePayBean(onlineCourse.id, onlineCourse.title, onlineCourse.thumb, onlineCourse.create_time, onlineCourse.famous_name, onlineCourse.amount)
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
        // Resumes the player along with the activity. The matching pause and release follow in
        // onPause and onDestroy.
        dk_video.resume()
    }

    override fun onPause() {
        super.onPause()
        dk_video.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources once the activity is gone.
        dk_video.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_course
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
        /**
         * Puts the course id under Constants.INTENT_ID, the same key that initWidget reads.
         */
        fun start(activity: Activity, id: Long) {
            val starter = Intent(activity, OnlineCourseActivity::class.java)
            starter.putExtra(Constants.INTENT_ID, id)
            activity.startActivity(starter)
        }
    }

    override fun onClick(v: View?) {
        // Only ids registered in initSetListener reach here. Any id without its own branch falls
        // through to the empty else branch.
        when (v!!.id) {
            R.id.iv_back -> finish()
            // The detail and highlight branches are mirror images. Each one styles its own tab as
            // active and the other as inactive, then shows either html_tv or ll_video.
            R.id.rl_detail -> {
                tv_detail.setTextColor(resources.getColor(R.color.black))
                tv_detail_bg.visibility = View.VISIBLE

                tv_highlight.setTextColor(resources.getColor(R.color.color_666666))
                iv_highlight_bg.visibility = View.GONE
                html_tv.visibility = View.VISIBLE
                ll_video.visibility = View.GONE
            }
            R.id.rl_highlight -> {
                tv_detail.setTextColor(resources.getColor(R.color.color_666666))
                tv_detail_bg.visibility = View.GONE

                tv_highlight.setTextColor(resources.getColor(R.color.black))
                iv_highlight_bg.visibility = View.VISIBLE

                html_tv.visibility = View.GONE
                ll_video.visibility = View.VISIBLE
            }
            R.id.btn_sign_up -> {
                if (courseBean == null) {
                    ToastUtils.showCenterToast("课程不存在")
                    return
                }
                // The course snapshot travels as a JSON string, together with the constant 1.
                CourseSignUpActivity.start(this, Convert.toJson(courseBean)!!, 1)
            }
            else -> {
            }
        }
    }
}
