/*
 * Shows the reading home screen: a banner, a rotating notice line, up to three free videos, and
 * lists of courses, books and authors, each item opening a detail screen when tapped. The base
 * fragment's hooks set up the lists and the video player, attach listeners, then start a refresh
 * that fires two presenter requests at once. Part one fills the banner, notices and videos; part
 * two fills the three lists. A timer thread posts ticks to a Handler, which swaps the notice text
 * on the main thread. The player and the timer are tied to the fragment's lifecycle and stopped on
 * destroy.
 */
package com.daltario.app.ui.read

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.HomeTwoContract
import com.daltario.app.mvp.model.ReadHomePartOne
import com.daltario.app.mvp.model.ReadHomePartTwo
import com.daltario.app.mvp.presenter.HomeTwoPresenter
import com.daltario.app.ui.read.action.ReadActionActivity
import com.daltario.app.ui.read.adapter.ReadHomeAuthorViewBinder
import com.daltario.app.ui.read.adapter.ReadHomeCourseViewBinder
import com.daltario.app.ui.read.adapter.ReadHomeReadViewBinder
import com.daltario.app.ui.read.author.AuthorReadActivity
import com.daltario.app.ui.read.book.BookHomeActivity
import com.daltario.app.ui.read.book.BookListActivity
import com.daltario.app.ui.read.course.CourseActivity
import com.daltario.app.ui.read.course.OnlineCourseActivity
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.fragment_read_home_layout.*
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView

/**
 * Acts as the View for HomeTwoPresenter, which calls back into the show methods below with
 * results, errors and loading states.
 */
class ReadHomeFragment : BaseInjectFragment<HomeTwoPresenter>(), HomeTwoContract.View,
    View.OnClickListener {

    companion object {
        fun newInstance() = ReadHomeFragment()
    }

    /**
     * Countdown for the notice rotation: the item shown is marqueeList[size - index], so counting
     * down walks the list from the start.
     */
    private var index: Int = 0
    private var marqueeList: List<ReadHomePartOne.Notice>? = null
    private var ll_id_2: Long = 0
    private var ll_id_3: Long = 0
    private var token: String? = null
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Created with no explicit Looper, so it runs on the thread that built the fragment, and the
     * timer thread's empty messages become view updates there. With three notices, index goes 0→3
     * and shows item 0, then 2 shows item 1, then 1 shows item 2, then 0 resets to 3 and shows
     * item 0 again.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (marqueeList.isNullOrEmpty()) {
                return
            }
            // Resets on zero, and also when a refresh delivers a shorter list, so the
            // size-minus-index lookup stays in range.
            if (index == 0 || index > marqueeList!!.size) {
                index = marqueeList!!.size
            }
            // Writes the text into the hidden child first, so showNext slides in the new notice
            // while the current one slides out.
            if (view_switcher.nextView != null) {
                (view_switcher.nextView.findViewById<View>(R.id.tv_viewswitcher) as TextView).text = marqueeList!![marqueeList!!.size - index].content
                view_switcher.showNext()
                index--
            }
        }
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_home_layout
    }

    /**
     * Created in initWidget and filled in showReadHomeTwo, so part two must not arrive before
     * initWidget has run.
     */
    private var mAdapterCourse: MultiTypeAdapter? = null
    private var mAdapterRead: MultiTypeAdapter? = null
    private var mAdapterAuthor: MultiTypeAdapter? = null

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(mActivity!!)
        mAdapterCourse = MultiTypeAdapter()
        mAdapterCourse!!.register(
            ReadHomePartTwo.Lesson::class.java,
            ReadHomeCourseViewBinder(mActivity!!, object :
                ReadHomeCourseViewBinder.ItemObjectClickListener {
                override fun itemClickListener(position: ReadHomePartTwo.Lesson) {
                    // Tapping a course opens the online course screen for that lesson's id.
                    OnlineCourseActivity.start(requireActivity(), position.id)
                }
            })
        )
        rv_list_1.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list_1.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list_1.adapter = mAdapterCourse

        mAdapterRead = MultiTypeAdapter()
        mAdapterRead!!.register(
            ReadHomePartTwo.Book::class.java,
            ReadHomeReadViewBinder(mActivity!!, object :
                ReadHomeReadViewBinder.ItemObjectClickListener {
                override fun itemClickListener(position: ReadHomePartTwo.Book) {
                    BookHomeActivity.start(requireActivity(), position.id)
                }
            })
        )
        rv_list_2.addItemDecoration(MyItemDecoration(mContext!!))
        // The book list scrolls horizontally; the course and author lists use the default vertical
        // layout.
        rv_list_2.layoutManager = WrapperLinearLayoutManager(mContext!!,LinearLayoutManager.HORIZONTAL,false)
        rv_list_2.adapter = mAdapterRead

        mAdapterAuthor = MultiTypeAdapter()
        mAdapterAuthor!!.register(
            ReadHomePartTwo.Famous::class.java,
            ReadHomeAuthorViewBinder(mActivity!!, object :
                ReadHomeAuthorViewBinder.ItemObjectClickListener {
                override fun itemClickListener(position: ReadHomePartTwo.Famous) {
                }
            })
        )
        rv_list_3.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list_3.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list_3.adapter = mAdapterAuthor



        //创建StandardVideoController,内置一些视图，比如底部控制栏，标题栏，loading等
        val controller = StandardVideoController(requireContext())
        //根据对应需求，添加自己喜欢的视图
        //PrepareView：视频准备播放前的视图，包括视频的缩略图和开始按钮
        val prepareView = PrepareView(requireContext())
        //将PrepareView中缩略图的“开始播放”按钮的图片变换一下，用户也可以通过布局文件自己修改
        thumb = prepareView.findViewById<ImageView>(R.id.thumb) //获取到缩略图ImageView并赋值给thumb
        // The start button gets a transparent background, no padding and the app's own play icon
        // in place of the library default.
        val start: ImageView = prepareView.findViewById(R.id.start_play)
        start.setBackgroundColor(mContext!!.resources.getColor(R.color.transparent))
        start.setPadding(0, 0, 0, 0)
        start.setImageResource(R.mipmap.ic_home_free_video_start)
        prepareView.setClickStart()
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(requireContext()))
        controller.addControlComponent(ErrorView(requireContext()))
        controller.addControlComponent(TitleView(requireContext()))
        val vodControlView = VodControlView(requireContext())
        vodControlView.showBottomProgress(false)
        controller.addControlComponent(vodControlView)
        controller.addControlComponent(GestureView(requireContext()))

        controller.setCanChangePosition(true)

        //与视频视图进行关联
        dk_video?.setVideoController(controller)
    }

    /**
     * Set in initWidget from the prepare view and used with !! in showReadHomeOne, so the first
     * video's thumbnail depends on initWidget having run.
     */
    private var thumb: ImageView? = null
    /**
     * Playback follows the fragment: it resumes here and pauses in onPause.
     */
    override fun onResume() {
        super.onResume()
        dk_video.resume()
    }

    override fun onPause() {
        super.onPause()
        dk_video.pause()
    }

    /**
     * The refresh starts after a 200 ms delay, which fires the refresh listener below, so the
     * first load goes through the same path as pull-to-refresh. Content stays untouchable while it
     * runs.
     */
    override fun loadData() {
        srl.setDisableContentWhenRefresh(true)
        srl.setDisableContentWhenLoading(true)
        srl.autoRefresh(200)
    }

    override fun initSetListener() {
        iv_searchbg.setOnClickListener(this)
        ll_course.setOnClickListener(this)
        ll_read.setOnClickListener(this)
        ll_author.setOnClickListener(this)
        ll_action.setOnClickListener(this)
        tv_free_one_more.setOnClickListener(this)
        tv_course_more.setOnClickListener(this)
        tv_read_more.setOnClickListener(this)
        tv_author_more.setOnClickListener(this)
        ll_free_2.setOnClickListener(this)
        ll_free_3.setOnClickListener(this)
        srl.setEnableLoadMore(false)
        srl.setEnableAutoLoadMore(false)
        // Both halves are requested together. Only part one or an error ends the spinner; part two
        // only updates the lists.
        srl.setOnRefreshListener { refreshLayout: RefreshLayout ->
            mPresenter.getReadHomeOne()
            mPresenter.getReadHomeTwo()
        }
    }

    /**
     * Releases the player and cancels the timer and its task, so no further ticks reach the
     * Handler from this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dk_video != null)
            dk_video.release()
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
        }
        mTimer?.cancel()
    }

    /**
     * Ends the refresh so the spinner does not hang, then shows the server message as a centred
     * toast.
     */
    override fun showError(code: Int, msg: String) {
        srl.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    /**
     * Handles part one. Each refresh rebuilds the banner adapter and notice switcher from scratch.
     */
    override fun showReadHomeOne(one: ReadHomePartOne) {
        srl.finishRefresh()
        initBanner(one.banner)

        marqueeList = one.notice
        // Any earlier timer stops here, so an old list is not ticked after a refresh.
        mTimer?.cancel()
        // An empty notice list skips the notice setup but still fills the video section below.
        if (marqueeList!!.size != 0) {
            // A ViewSwitcher holds at most two children, and setFactory adds two, so the old views
            // must go before the factory is set again on a refresh.
            view_switcher.removeAllViews()
            mTimer = Timer()
            view_switcher.removeAllViews()
            if (mTimerTask != null) {
                mTimerTask!!.cancel()
            }
            // Only posts a message, because the timer runs on its own thread and cannot touch
            // views.
            mTimerTask = object : TimerTask() {
                override fun run() {
                    mHandler.sendEmptyMessage(0)
                }
            }
            // The factory returns null once the fragment has no context, so it relies on being
            // called while attached.
            view_switcher.setFactory {
                context?.let {
                    (it.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.item_viewswitch, null)
                }
            }
            // New notices rise 200 px from below into place, and old ones move 200 px up and out,
            // each over 400 ms.
            val animIn =
                TranslateAnimation(0f, 0f, 200f, 0f) //参数1~4分别是x坐标的初始值和结束值、y坐标的初始值和结束值
            animIn.fillAfter = true
            animIn.duration = 400
            val animOut = TranslateAnimation(0f, 0f, 0f, -200f)
            animOut.fillAfter = true
            animOut.duration = 400
            view_switcher.setInAnimation(animIn)
            view_switcher.setOutAnimation(animOut)
            // The first swap comes 3 seconds after the data arrives, then one every 5 seconds.
            mTimer!!.schedule(mTimerTask, 3000, 5000)
        }
        // The extra rows start hidden; two videos fill the second row, three or more fill both.
        ll_free_2.visibility = View.GONE
        ll_free_3.visibility = View.GONE
        // With no videos, the first-video block is left as it was and the extra rows stay hidden.
        if (one.video.size > 0) {
            ll_free_one.visibility = View.VISIBLE
            GlideUtils.loadBannerRadius(
                one.video[0].thumb,
                QMUIDisplayHelper.dp2px(context, 10),
                thumb!!
            )
            // The first video plays inline. A null url becomes an empty string, and its title is
            // shown below.
            dk_video?.setUrl(one.video[0].url ?: "")

            tv_free_one.text = one.video[0].title
            if (one.video.size == 2) {
                ll_free_2.visibility = View.VISIBLE
                GlideUtils.loadBannerRadius(
                    one.video[1].thumb,
                    QMUIDisplayHelper.dp2px(context, 10),
                    iv_free_preview_2
                )
                tv_free_2.text = one.video[1].title
                // The lesson ids are kept so onClick can open the right course for the second and
                // third rows.
                ll_id_2 = one.video[1].lesson_id
            }
            if (one.video.size >= 3) {
                ll_free_2.visibility = View.VISIBLE
                GlideUtils.loadBannerRadius(
                    one.video[1].thumb,
                    QMUIDisplayHelper.dp2px(context, 10),
                    iv_free_preview_2
                )
                tv_free_2.text = one.video[1].title
                ll_id_2 = one.video[1].lesson_id

                ll_free_3.visibility = View.VISIBLE
                GlideUtils.loadBannerRadius(
                    one.video[2].thumb,
                    QMUIDisplayHelper.dp2px(context, 10),
                    iv_free_preview_3
                )
                tv_free_3.text = one.video[2].title
                ll_id_3 = one.video[2].lesson_id
            }
        }

    }

    /**
     * Each list is replaced whole, not merged, so a refresh drops items that are no longer
     * returned.
     */
    override fun showReadHomeTwo(two: ReadHomePartTwo) {
        mAdapterCourse!!.items = two.lesson
        mAdapterCourse!!.notifyDataSetChanged()
        mAdapterRead!!.items = two.book
        mAdapterRead!!.notifyDataSetChanged()
        mAdapterAuthor!!.items = two.famous
        mAdapterAuthor!!.notifyDataSetChanged()
    }

    /**
     * Ends any pull-to-refresh before showing the loading dialog, so the two indicators are not
     * shown together.
     */
    override fun showLoading(msg: String) {
        srl.finishRefresh()
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    private fun initBanner(list: List<ReadHomePartOne.Banner>) {
        // Each page loads its thumbnail with 10 dp rounded corners. The !! calls assume the
        // library always passes a holder and data.
        banner.setAdapter(object : BannerImageAdapter<ReadHomePartOne.Banner>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: ReadHomePartOne.Banner?,
                position: Int,
                size: Int
            ) {
                GlideUtils.loadBannerRadius(
                    data!!.thumb,
                    QMUIDisplayHelper.dp2px(context, 10),
                    holder!!.imageView
                )
            }
        })
            .setBannerGalleryEffect(10, 10)

            .addBannerLifecycleObserver(this)
    }

    override fun onClick(v: View?) {
        // Taps that come too soon after the previous one are dropped, so a double tap does not
        // open the same screen twice.
        if (FastClickUtil.isFastClick())
            return
        when (v!!.id) {
            R.id.ll_course, R.id.tv_course_more -> {
                // CourseActivity is started with 0 from the course entry and with 1 from the
                // free-video "more" link.
                CourseActivity.start(requireActivity(), 0)
            }
            R.id.ll_read, R.id.tv_read_more -> {
                BookListActivity.start(requireActivity())

            }
            R.id.ll_author, R.id.tv_author_more -> {
                AuthorReadActivity.start(requireActivity())

            }
            R.id.ll_action -> {
                ReadActionActivity.start(requireActivity())
            }
            R.id.tv_free_one_more -> {
                CourseActivity.start(requireActivity(), 1)

            }
            // The saved ids default to 0 until part one sets them, but the rows stay hidden until
            // then, so these taps only come after real data.
            R.id.ll_free_2 -> {
                OnlineCourseActivity.start(requireActivity(),ll_id_2)
            }
            R.id.ll_free_3 -> {
                OnlineCourseActivity.start(requireActivity(),ll_id_3)
            }

        }

    }


}
