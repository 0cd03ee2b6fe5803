/*
 * Pages through a list of images, one fragment per image. start() passes a start index and a
 * serializable FileRes list. initWidget wraps each FileRes in an ImageBrowserFragment, hands the
 * fragments to a FragmentStateAdapter on the ViewPager2, and jumps to the start index. The fields
 * only carry these values through initWidget.
 */
package com.daltario.app.ui.news

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.bean.FileRes
import com.daltario.app.ui.news.fragment.ImageBrowserFragment
import com.daltario.app.widget.NimToolBarOptions

/**
 * 图片详情
 */
class ImageBrowserActivity : BaseActivity() {
    private var fragment: ImageBrowserFragment? = null
    private var fragments: List<Fragment>? = null
    private var adapter: ImageBrowserAdapter? = null
    private var imageList: List<FileRes>? = null
    private var currentPosition = 0

    companion object {
        fun start(activity: Activity, position: Int, imageList: ArrayList<FileRes>) {
            val intent = Intent(activity, ImageBrowserActivity::class.java)
            intent.putExtra("intent_image_position", position)
            intent.putExtra("intent_image_list", imageList)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_image_browser

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("图片详情"))
        // The extra is cast without a check and must be present, because the loop below
        // dereferences the list with !!.
        imageList = intent.getSerializableExtra("intent_image_list") as List<FileRes>?
        currentPosition = intent.getIntExtra("intent_image_position", 0)
        fragments = ArrayList()
        for (i in imageList!!.indices) {
            fragment = ImageBrowserFragment.newInstance(imageList!![i])
            (fragments as ArrayList<Fragment>).add(fragment!!)
        }
        adapter = ImageBrowserAdapter(this, fragments as ArrayList<Fragment>)
        findViewById<ViewPager2>(R.id.view_pager2).adapter = adapter
        // The page limit equals the image count, so every page stays alive instead of being
        // recreated when swiped away.
        findViewById<ViewPager2>(R.id.view_pager2).offscreenPageLimit = imageList!!.size
        // Passing false skips the scroll animation. For example, position 2 of a five-image list
        // opens directly on the third image.
        findViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(currentPosition, false)
    }

    /**
     * Adapter that serves fragments from the list built in initWidget; the list's order decides
     * the page order.
     */
    private class ImageBrowserAdapter(
        fragmentActivity: FragmentActivity,
        private val fragments: List<Fragment>
    ) :
        FragmentStateAdapter(
            fragmentActivity
        ) {
        //根据位置创建Fragment
        override fun createFragment(position: Int): Fragment {
            // Returns the instance already created for that index rather than building a new one.
            return fragments[position]
        }

        //返回Fragment的总数
        override fun getItemCount(): Int {
            return fragments.size
        }

    }
}
