/*
 * Base fragment that inflates its layout once and returns the same view on later onCreateView
 * calls, then runs a fixed chain of overridable setup hooks from onViewCreated. A lazy-load gate
 * combines two flags: finishCreateView marks the view prepared, and setUserVisibleHint tracks
 * visibility. lazyLoadData runs only when both flags are true, and the prepared flag is then
 * cleared. It also keeps a single reusable loading dialog and offers a login prompt that opens
 * LoginActivity.
 */
package com.daltario.app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.trello.rxlifecycle4.components.support.RxFragment
import com.daltario.app.R
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.LoadingDialog

abstract class BaseFragment : RxFragment() {


    /**
     * Kept across view destruction; onCreateView returns this same instance instead of inflating
     * again.
     */
    protected var mView: View? = null
    protected var mActivity: Activity? = null
    protected var mInflater: LayoutInflater? = null
    protected var mContext: Context? = null
    protected var mLoadingDialog: LoadingDialog? = null
    /**
     * Set true by finishCreateView and reset after lazyLoadData runs; lazyLoad needs it together
     * with mIsVisible.
     */
    protected var mIsPrepared: Boolean = false
    protected var mIsVisible: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A View can have only one parent, so the cached view is detached from its old container
        // before being returned; adding it while it is still attached would throw.
        if (mView != null) {
            val viewGroup = mView!!.parent as ViewGroup?
            viewGroup?.removeView(mView)
        } else {
            mView = inflater.inflate(getLayoutId(), container, false)
            // The cast throws if the host is not a FragmentActivity; mContext points at the same
            // activity.
            mActivity = supportActivity
            mContext = mActivity
            mInflater = inflater
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hooks run in this order on every view creation; finishCreateView may trigger the
        // one-time lazy load, while initDatas calls loadData each time.
        initInject()
        initPresenter()

        initVariables()
        initWidget()
        initSetListener()
        finishCreateView(savedInstanceState)
        initDatas()

    }

    protected open fun initSetListener(){}

    protected open fun initRecyclerView() {}

    protected open fun initRefreshLayout() {}

    /**
     * #1.在需要刷新的页面重写该方法实现查询操作
     */
   protected open fun initDatas(){
        loadData()
    }

    //加载数据
    protected open fun loadData(){
    }

    /**
     * finish Initialization
     */
    open fun finishCreateView(state: Bundle?) {
        /**初始化的时候去加载数据  */
        mIsPrepared = true
        lazyLoad()
    }

    open fun initVariables() {

    }

    open fun initWidget() {

    }

    protected open fun initPresenter() {

    }

    protected open fun initInject() {

    }

    abstract fun getLayoutId(): Int

    override fun onDetach() {
        // mContext is not cleared here, so applicationContext can still read it after detach.
        mActivity = null
        super.onDetach()
    }


    /**需要进行检测是否执行刷新 */
    protected open fun lazyLoad() {
        // Example: a visible hint that arrives before the view exists sets mIsVisible but returns
        // here. finishCreateView then sets mIsPrepared and calls again, so the load runs once.
        // Later visible hints return here because mIsPrepared is false.
        if (!mIsPrepared || !mIsVisible) {
            return
        }
        lazyLoadData()
        //防止被这里面数据二次加载，只能加载一次这里面数据
        mIsPrepared = false
    }

    protected open fun lazyLoadData() {}

    protected open fun onVisible() {
        lazyLoad()
    }

    protected open fun onInvisible() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            mIsVisible = true
            onVisible()
        } else {
            mIsVisible = false
            onInvisible()
        }
    }

    val supportActivity: FragmentActivity
        get() = super.getActivity() as FragmentActivity



    /**
     * Uses the cached context first, then the activity's Application, and is null when neither is
     * available.
     */
    val applicationContext: Context?
        get() = if (mContext == null) (if (activity == null) null else requireActivity().application) else mContext!!.applicationContext

    fun gone(vararg views: View) {
        if (views.isNotEmpty()) {
            for (v in views)
                v.visibility = View.GONE
        }
    }

    fun visible(vararg views: View) {
        if (views.isNotEmpty()) {
            for (v in views)
                v.visibility = View.VISIBLE
        }
    }

    protected open fun clearData(){

    }

    protected open fun finishTask(){}

    /**
     * 创建loadingDialog
     */
    private fun createLoadingDialog(message: String) {
        // mContext is only set in onCreateView, so calling this before then throws.
        mLoadingDialog = LoadingDialog(mContext!!, R.style.CustomDialog, message)
    }

    fun showLoadingDialog(message: String) {
        // One dialog is reused; later calls only change its message, and show is skipped if the
        // dialog is already visible.
        if (mLoadingDialog == null) {
            createLoadingDialog(message)
        } else {
            mLoadingDialog!!.setMessage(message)
        }

        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    fun dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }

    fun login() {
        CommonDialog.Builder(supportActivity)
            .setMessage("您尚未登录，请先登录")
            .setMessageColor(supportActivity.resources.getColor(R.color.color_333333))
            .setNegativeButton("取消"){dialog,which ->
                dialog.dismiss()
            }
            .setPositiveButton("确定"){dialog,which ->
                LoginActivity.start(activity=supportActivity)
                dialog.dismiss()
            }
            .setWith(0.8f).create().show()
    }

}
