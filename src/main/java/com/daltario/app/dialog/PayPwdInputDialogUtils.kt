/*
 * Shows a bottom-sheet keypad that collects a six-digit code and passes it to a callback.
 * showDialog inflates the layout, finds six indicator images and ten digit keys, and gives each
 * key a handler that appends its digit to a StringBuffer local to that call. After every change,
 * showPwdNum redraws the indicators to match the buffer length. On the sixth digit, the string
 * goes to the listener and the sheet closes; a delete key removes the last digit, and an exit
 * button closes the sheet and may also finish the Activity. The companion hands out one shared
 * instance, but each showDialog call builds its own buffer and views, so no input carries over
 * between dialogs.
 */
package com.daltario.app.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.daltario.app.R
import com.daltario.app.listener.ItemClickStringListener

/**
 * 数字密码输入框工具类
 */
class PayPwdInputDialogUtils private constructor() {
    /**
     * Lazy singleton holder: the private constructor is reachable only through the instance
     * getter, and callers use get().
     */
    companion object {
        private var instance: PayPwdInputDialogUtils? = null
            get() {
                // The getter creates the object on first read and keeps it in the backing field,
                // so later reads return the same object and the field never goes back to null.
                if (field == null) field = PayPwdInputDialogUtils()
                return field
            }

        /**
         * The private property is read only here, so synchronizing get() on the companion makes
         * concurrent first calls create just one instance.
         */
        @Synchronized
        fun get(): PayPwdInputDialogUtils {
            // The not-null assertion cannot throw, because the getter assigns the field before
            // returning it.
            return this@Companion.instance!!
        }
    }

    /**
     * @param context 接口交互页面 Activity
     * @param listener 自定义回调
     * @param isOutsideTouch 是否触摸外围消失
     */
    fun showDialog(
        context: Activity,
        listener: ItemClickStringListener,
        isOutsideTouch: Boolean
    ) {
        // Declared var because the delete handler replaces the buffer. Every click lambda captures
        // this variable rather than its current value, so they all see the replacement.
        var sb = StringBuffer()
        val mBottomSheetDialog =
            BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflate =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the root's layout_ attributes from the XML are not applied; the
        // dialog sizes the view when it becomes the content view.
        val view =
            inflate.inflate(R.layout.dialog_pay_pwd, null)
        mBottomSheetDialog.setContentView(view)
        // isOutsideTouch is used again by the exit handler below, where it decides whether the
        // Activity is finished as well.
        mBottomSheetDialog.setCanceledOnTouchOutside(isOutsideTouch)
        mBottomSheetDialog.setCancelable(false)
        val ivExit =
            view.findViewById<AppCompatImageView>(R.id.iv_exit)
        val ivPwdOne =
            view.findViewById<ImageView>(R.id.iv_pwd_one)
        val ivPwdTwo =
            view.findViewById<ImageView>(R.id.iv_pwd_two)
        val ivPwdThree =
            view.findViewById<ImageView>(R.id.iv_pwd_three)
        val ivPwdFour =
            view.findViewById<ImageView>(R.id.iv_pwd_four)
        val ivPwdFive =
            view.findViewById<ImageView>(R.id.iv_pwd_five)
        val ivPwdSix =
            view.findViewById<ImageView>(R.id.iv_pwd_six)
        val ivInputCancel =
            view.findViewById<ImageView>(R.id.iv_input_cancel)
        val tvInputOne =
            view.findViewById<TextView>(R.id.tv_input_one)
        val tvInputTwo =
            view.findViewById<TextView>(R.id.tv_input_two)
        val tvInputThree =
            view.findViewById<TextView>(R.id.tv_input_three)
        val tvInputFour =
            view.findViewById<TextView>(R.id.tv_input_four)
        val tvInputFive =
            view.findViewById<TextView>(R.id.tv_input_five)
        val tvInputSix =
            view.findViewById<TextView>(R.id.tv_input_six)
        val tvInputSeven =
            view.findViewById<TextView>(R.id.tv_input_seven)
        val tvInputEight =
            view.findViewById<TextView>(R.id.tv_input_eight)
        val tvInputNine =
            view.findViewById<TextView>(R.id.tv_input_nine)
        val tvInputZero =
            view.findViewById<TextView>(R.id.tv_input_zero)
        // Forced visible here whatever the layout's default is, so the user always has a way out.
        ivExit.visibility = View.VISIBLE
        // Every digit key follows the same pattern. The length check drops taps once six digits
        // are present, including taps that arrive before the dismiss takes effect. For example,
        // with "12345" in the buffer, tapping 1 gives "123451", showPwdNum(6) fills every
        // indicator, the listener gets "123451", and the sheet closes.
        tvInputOne.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("1")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                // The listener runs before dismiss, so the callback's code sees the dialog still
                // showing.
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        // Same as the key 1 handler, with "2" appended.
        tvInputTwo.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("2")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        // Same pattern for "3"; only the appended character differs between handlers.
        tvInputThree.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("3")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        tvInputFour.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("4")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        tvInputFive.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("5")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        // Same pattern for "6". The buffer holds key presses, not a number, so any digit may
        // repeat.
        tvInputSix.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("6")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        tvInputSeven.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("7")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        tvInputEight.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("8")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        tvInputNine.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("9")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        // Zero uses the same pattern. Because the result is passed on as a String, a code starting
        // with zero keeps it, as in "012345".
        tvInputZero.setOnClickListener {
            if (sb.toString().length < 6) {
                sb.append("0")
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
                if (sb.toString().length == 6) {
                    listener.itemClickListener(sb.toString())
                    mBottomSheetDialog.dismiss()
                }
            }
        }
        // 删除最后一位输入
        ivInputCancel.setOnClickListener {
            // An empty buffer is ignored, so there is no substring(0, -1) call and no redraw. For
            // example, "123" becomes "12" and the redraw shows two filled indicators.
            if (sb.toString().length > 0) {
                val substring = sb.toString().substring(0, sb.toString().length - 1)
                // A fresh buffer is built instead of trimming in place. Because sb is a captured
                // var, the digit handlers append to this new buffer from now on.
                sb = StringBuffer()
                sb.append(substring)
                showPwdNum(
                    sb.length,
                    ivPwdOne,
                    ivPwdTwo,
                    ivPwdThree,
                    ivPwdFour,
                    ivPwdFive,
                    ivPwdSix
                )
            }
        }
        // Closes without calling the listener, so the caller gets no callback when the user backs
        // out.
        ivExit.setOnClickListener {
            if (isOutsideTouch) {
                mBottomSheetDialog.dismiss()
            } else {
                // When outside touch is off, the sheet is treated as required for the page, so the
                // hosting Activity is finished after the dismiss.
                mBottomSheetDialog.dismiss()
                context.finish()
            }
        }
        // Shown only after all handlers are attached, so no tap can reach a key without a handler.
        mBottomSheetDialog.show()
    }

    /**
     * Fills the first length indicators with pay_pwd_num and clears the rest to transparent. Every
     * branch sets all six images, so a deletion never leaves a filled indicator behind; for length
     * 3, indicators one to three are filled and four to six cleared.
     */
    private fun showPwdNum(
        length: Int,
        ivPwdOne: ImageView,
        ivPwdTwo: ImageView,
        ivPwdThree: ImageView,
        ivPwdFour: ImageView,
        ivPwdFive: ImageView,
        ivPwdSix: ImageView
    ) {
        when (length) {
            0 -> {
                // Length 0 is reached only after deleting the last remaining digit; nothing calls
                // this on opening, so the first state comes from the layout itself.
                ivPwdOne.setImageResource(R.color.transparent)
                ivPwdTwo.setImageResource(R.color.transparent)
                ivPwdThree.setImageResource(R.color.transparent)
                ivPwdFour.setImageResource(R.color.transparent)
                ivPwdFive.setImageResource(R.color.transparent)
                ivPwdSix.setImageResource(R.color.transparent)
            }
            1 -> {
                ivPwdOne.setImageResource(R.drawable.pay_pwd_num)
                ivPwdTwo.setImageResource(R.color.transparent)
                ivPwdThree.setImageResource(R.color.transparent)
                ivPwdFour.setImageResource(R.color.transparent)
                ivPwdFive.setImageResource(R.color.transparent)
                ivPwdSix.setImageResource(R.color.transparent)
            }
            2 -> {
                ivPwdOne.setImageResource(R.drawable.pay_pwd_num)
                ivPwdTwo.setImageResource(R.drawable.pay_pwd_num)
                ivPwdThree.setImageResource(R.color.transparent)
                ivPwdFour.setImageResource(R.color.transparent)
                ivPwdFive.setImageResource(R.color.transparent)
                ivPwdSix.setImageResource(R.color.transparent)
            }
            3 -> {
                ivPwdOne.setImageResource(R.drawable.pay_pwd_num)
                ivPwdTwo.setImageResource(R.drawable.pay_pwd_num)
                ivPwdThree.setImageResource(R.drawable.pay_pwd_num)
                ivPwdFour.setImageResource(R.color.transparent)
                ivPwdFive.setImageResource(R.color.transparent)
                ivPwdSix.setImageResource(R.color.transparent)
            }
            4 -> {
                ivPwdOne.setImageResource(R.drawable.pay_pwd_num)
                ivPwdTwo.setImageResource(R.drawable.pay_pwd_num)
                ivPwdThree.setImageResource(R.drawable.pay_pwd_num)
                ivPwdFour.setImageResource(R.drawable.pay_pwd_num)
                ivPwdFive.setImageResource(R.color.transparent)
                ivPwdSix.setImageResource(R.color.transparent)
            }
            5 -> {
                ivPwdOne.setImageResource(R.drawable.pay_pwd_num)
                ivPwdTwo.setImageResource(R.drawable.pay_pwd_num)
                ivPwdThree.setImageResource(R.drawable.pay_pwd_num)
                ivPwdFour.setImageResource(R.drawable.pay_pwd_num)
                ivPwdFive.setImageResource(R.drawable.pay_pwd_num)
                ivPwdSix.setImageResource(R.color.transparent)
            }
            else -> {
                ivPwdOne.setImageResource(R.drawable.pay_pwd_num)
                ivPwdTwo.setImageResource(R.drawable.pay_pwd_num)
                ivPwdThree.setImageResource(R.drawable.pay_pwd_num)
                ivPwdFour.setImageResource(R.drawable.pay_pwd_num)
                ivPwdFive.setImageResource(R.drawable.pay_pwd_num)
                ivPwdSix.setImageResource(R.drawable.pay_pwd_num)
            }
        }
    }
}
