/*
 * Gives dialog fragments a shared setup path. The subclass supplies a layout id, onCreateView
 * inflates it, and onViewCreated then calls initInject, initPresenter and initData in that order,
 * so injection runs before the presenter is set up and data is loaded. The helpers start
 * activities with the activity_bottom_to_top and activity_top_to_bottom transitions, either
 * directly with optional extras and closing of the host, or through an ActivityResultLauncher.
 * Other helpers switch several views to gone or visible at once.
 */
package com.daltario.app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.daltario.app.R

abstract class BaseDialog : DialogFragment() {
    protected var mContext: Context? = null
    abstract fun getLayoutId(): Int

    protected lateinit var TAG: String

    protected var mView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a non-null container, inflate attaches the layout to it and returns the container
        // rather than the layout's own root view.
        return inflater.inflate(getLayoutId(), container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInject()
        initPresenter()
        initData()
    }

    open fun initData() {

    }

    protected open fun initInject() {

    }


    protected fun <T : AppCompatActivity> cusStartActivity(
        targetActivity: T,
        bundle: Bundle? = null,
        isCloseCurrent: Boolean = false,
        startAnim: Int = R.anim.activity_bottom_to_top,
        endAnim: Int = R.anim.activity_top_to_bottom
    ) {
        // Only the class of targetActivity is used; the passed instance itself is never launched.
        val intent = Intent(requireContext(), targetActivity.javaClass)
        if (bundle != null)
            intent.putExtras(bundle)
        startActivity(intent)
        // Called right after startActivity so the custom transition replaces the default one.
        requireActivity().overridePendingTransition(startAnim, endAnim)
        // Finishes the host activity, not just this dialog.
        if (isCloseCurrent)
            requireActivity().finish()
    }


    protected fun <T : AppCompatActivity> cusStartActivityByResult(
        launch: ActivityResultLauncher<Intent>,
        targetActivity: T
    ) {
        launch.launch(Intent(requireContext(), targetActivity.javaClass))
        requireActivity().overridePendingTransition(
            R.anim.activity_bottom_to_top,
            R.anim.activity_top_to_bottom
        )
    }

     protected fun <T : AppCompatActivity> cusStartActivityByResult(
        launch: ActivityResultLauncher<Intent>,
        targetActivity: T,
        isSelect: Boolean
    ) {
        val intent = Intent(requireContext(), targetActivity.javaClass)
        // The launched activity receives the flag under the key "isSelect".
        intent.putExtra("isSelect", isSelect)
        launch.launch(intent)
        requireActivity().overridePendingTransition(
            R.anim.activity_bottom_to_top,
            R.anim.activity_top_to_bottom
        )
    }


    protected open fun initPresenter() {

    }

    protected fun initSetListener() {

    }

    /**
     * Each view passed is set to GONE; an empty call changes nothing.
     */
    fun gone(vararg views: View) {
        if (views.isNotEmpty()) {
            for (view in views) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Each view passed is set to VISIBLE; an empty call changes nothing.
     */
    fun visible(vararg views: View) {
        if (views.isNotEmpty()) {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        }
    }



}
