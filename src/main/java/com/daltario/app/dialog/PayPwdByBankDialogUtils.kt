/*
 * Shows a bottom-sheet keypad for entering a six-digit payment password during a transfer, and
 * hands the finished password to a listener supplied by the caller. A single lazily created
 * instance exposes showDialog. That method inflates the layout and fills in the masked account,
 * the amount and the first bank name. It then wires ten digit keys and a delete key to one shared
 * StringBuffer. After every key press, showPwdNum redraws the six dots from the buffer's length.
 * When the sixth digit arrives, the string goes to the listener and the sheet closes; tapping the
 * bank label opens SelectPayDialogUtils to change the card shown.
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
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.model.MyBankBean

/**
 * The private constructor means callers reach the dialog only through get() on the companion, so
 * every call shares one instance.
 */
class PayPwdByBankDialogUtils private constructor() {

    companion object {
        /**
         * The custom getter creates the instance the first time it is read and returns the same
         * object afterwards, so it is not null after the first read.
         */
        private var instance: PayPwdByBankDialogUtils? = null
            get() {
                if (field == null) {
                    field = PayPwdByBankDialogUtils()
                }
                return field
            }

        /**
         * Synchronized on the companion and simply returns the lazily built instance; the declared
         * type is nullable, but the getter above never yields null.
         */
        @Synchronized
        fun get(): PayPwdByBankDialogUtils? {
            return instance
        }
    }

    /**
     * Builds a new sheet on every call, so no keypad state carries over between calls.
     * Preconditions: account must have at least four characters and myBankList at least one entry,
     * or the substring or index calls below throw. When isCanOutside is false, closing with the
     * exit icon also finishes the host activity.
     */
    fun showDialog(
        context: Activity, account: String, money: String, myBankList: List<MyBankBean>,
        listener: ItemClickStringListener, isCanOutside: Boolean
    ) {
        val dialogBottom = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        // The inflater comes from the activity, so the layout is inflated with the activity's
        // theme; passing a null parent means the sheet supplies the layout params when the view
        // becomes its content.
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mFlagView = mInflater.inflate(R.layout.dialog_pay_pwd_count, null)
        dialogBottom.setContentView(mFlagView)
        // Back-press cancelling is switched off on the next line, so apart from a touch outside
        // (allowed only when isCanOutside is true) the sheet closes through the exit icon or when
        // the sixth digit is entered.
        dialogBottom.setCanceledOnTouchOutside(isCanOutside)
        dialogBottom.setCancelable(false)


        // The six iv_pwd views are the dot slots filled left to right by showPwdNum;
        // iv_input_cancel deletes the last digit.
        val iv_exit = mFlagView.findViewById<AppCompatImageView>(R.id.iv_exit)

        val iv_pwd_one = mFlagView.findViewById<ImageView>(R.id.iv_pwd_one)
        val iv_pwd_two = mFlagView.findViewById<ImageView>(R.id.iv_pwd_two)
        val iv_pwd_three = mFlagView.findViewById<ImageView>(R.id.iv_pwd_three)

        val iv_pwd_four = mFlagView.findViewById<ImageView>(R.id.iv_pwd_four)
        val iv_pwd_five = mFlagView.findViewById<ImageView>(R.id.iv_pwd_five)
        val iv_pwd_six = mFlagView.findViewById<ImageView>(R.id.iv_pwd_six)
        val iv_input_cancel = mFlagView.findViewById<ImageView>(R.id.iv_input_cancel)

        // Each of these ten keys appends its own digit to the shared buffer.
        val tv_input_one = mFlagView.findViewById<TextView>(R.id.tv_input_one)
        val tv_input_two = mFlagView.findViewById<TextView>(R.id.tv_input_two)
        val tv_input_three = mFlagView.findViewById<TextView>(R.id.tv_input_three)
        val tv_input_four = mFlagView.findViewById<TextView>(R.id.tv_input_four)
        val tv_input_five = mFlagView.findViewById<TextView>(R.id.tv_input_five)
        val tv_input_six = mFlagView.findViewById<TextView>(R.id.tv_input_six)
        val tv_input_seven = mFlagView.findViewById<TextView>(R.id.tv_input_seven)
        val tv_input_eight = mFlagView.findViewById<TextView>(R.id.tv_input_eight)
        val tv_input_nine = mFlagView.findViewById<TextView>(R.id.tv_input_nine)
        val tv_input_zero = mFlagView.findViewById<TextView>(R.id.tv_input_zero)

        val tvTransfer = mFlagView.findViewById<TextView>(R.id.tv_transfer)
        val tvAmount = mFlagView.findViewById<TextView>(R.id.tv_amount)
        val tv_pay_type = mFlagView.findViewById<TextView>(R.id.tv_pay_type)

        val iv_left = mFlagView.findViewById<ImageView>(R.id.iv_wallet_down)

        // Keeps only the last four characters of the account for the masked label; for example,
        // "6222020212345678" gives "5678".
        val sname = account.substring(account.length - 4, account.length)
        tvTransfer.text = "向(**** **** **** $sname)转账"
        tvAmount.text = "￥$money"
        // The label starts with the first bank's name alone, matching the position-0 format used
        // in the selection callback below.
        tv_pay_type.text = myBankList[0].bank_name
        // The list is cast to MutableList for the selector; only the text of this label changes
        // when an entry is picked.
        tv_pay_type.setOnClickListener { view ->
            SelectPayDialogUtils.get()!!
                .toCreateDialogNew(context, "选择支付方式", myBankList as MutableList<MyBankBean>, object : ItemClickListener {
                    // Position 0 shows just the bank name. Any other position adds the last four
                    // characters of its card in parentheses, so a card ending in "4321" shows as
                    // "name(4321)". Each card used here needs at least four characters.
                    override fun itemClickListener(posotion: Int) {
                        if (posotion == 0) {
                            tv_pay_type.text = myBankList[posotion].bank_name
                        } else {
                            tv_pay_type.text =
                                myBankList[posotion].bank_name + "(" + myBankList[posotion].card.substring(
                                    myBankList[posotion].card.length - 4,
                                    myBankList[posotion].card.length
                                ) + ")"
                        }
                    }
                })
        }
        iv_exit.visibility = View.VISIBLE
        // This is a var rather than a val because the delete handler swaps in a new buffer. Kotlin
        // lambdas capture the variable itself, not its value, so every digit handler sees the
        // replacement.
        var pwd = StringBuffer()
        // All ten digit handlers follow the same pattern. They append only while fewer than six
        // digits are stored, so taps after that are ignored.
        tv_input_one.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("1")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                // Worked case: with "12345" stored, pressing 6 makes the length 6. showPwdNum's
                // else branch fills all dots, the listener receives "123456", and the sheet is
                // dismissed.
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_two.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("2")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }

        }
        tv_input_three.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("3")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_four.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("4")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_five.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("5")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_six.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("6")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_seven.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("7")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_eight.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("8")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_nine.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("9")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        tv_input_zero.setOnClickListener {
            if (pwd.toString().length < 6) {
                pwd.append("0")
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
                if (pwd.toString().length == 6) {
                    listener.itemClickListener(pwd.toString())
                    dialogBottom.dismiss()
                }
            }
        }
        // Does nothing on an empty buffer; otherwise drops the final character, for example "123"
        // becomes "12" and two dots stay filled.
        iv_input_cancel.setOnClickListener {
            if (pwd.toString().isNotEmpty()) {
                // Builds the shortened copy before the buffer is replaced, because the replacement
                // starts empty.
                var temp = pwd.toString().substring(0, pwd.toString().length - 1)
                pwd = StringBuffer();
                pwd.append(temp)
                showPwdNum(
                    pwd.length,
                    iv_pwd_one,
                    iv_pwd_two,
                    iv_pwd_three,
                    iv_pwd_four,
                    iv_pwd_five,
                    iv_pwd_six
                )
            }
        }
        // Both branches dismiss the sheet; only the non-outside mode also finishes the activity,
        // leaving the screen that opened the keypad.
        iv_exit.setOnClickListener {
            if (isCanOutside) {
                dialogBottom.dismiss()
            } else {
                dialogBottom.dismiss()
                context.finish()
            }

        }
        // Shown only after every listener is attached, so no key can be pressed before its handler
        // exists.
        dialogBottom.show()

    }

    // Fills one dot per entered digit and clears the rest.
    private fun showPwdNum(
        length: Int,
        iv_pwd_one: ImageView,
        iv_pwd_two: ImageView,
        iv_pwd_three: ImageView,
        iv_pwd_four: ImageView,
        iv_pwd_five: ImageView,
        iv_pwd_six: ImageView
    ) {
        // Lengths 0 to 5 each have their own case. Anything larger falls to else and fills all six
        // dots, which is the state reached when the sixth digit arrives. An empty slot is shown by
        // setting the transparent colour resource as the image.
        when (length) {
            0 -> {
                iv_pwd_one.setImageResource(R.color.transparent)
                iv_pwd_two.setImageResource(R.color.transparent)
                iv_pwd_three.setImageResource(R.color.transparent)
                iv_pwd_four.setImageResource(R.color.transparent)
                iv_pwd_five.setImageResource(R.color.transparent)
                iv_pwd_six.setImageResource(R.color.transparent)
            }
            1 -> {
                iv_pwd_one.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_two.setImageResource(R.color.transparent)
                iv_pwd_three.setImageResource(R.color.transparent)
                iv_pwd_four.setImageResource(R.color.transparent)
                iv_pwd_five.setImageResource(R.color.transparent)
                iv_pwd_six.setImageResource(R.color.transparent)
            }
            2 -> {
                iv_pwd_one.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_two.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_three.setImageResource(R.color.transparent)
                iv_pwd_four.setImageResource(R.color.transparent)
                iv_pwd_five.setImageResource(R.color.transparent)
                iv_pwd_six.setImageResource(R.color.transparent)
            }
            3 -> {
                iv_pwd_one.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_two.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_three.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_four.setImageResource(R.color.transparent)
                iv_pwd_five.setImageResource(R.color.transparent)
                iv_pwd_six.setImageResource(R.color.transparent)
            }
            4 -> {
                iv_pwd_one.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_two.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_three.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_four.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_five.setImageResource(R.color.transparent)
                iv_pwd_six.setImageResource(R.color.transparent)
            }
            5 -> {
                iv_pwd_one.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_two.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_three.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_four.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_five.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_six.setImageResource(R.color.transparent)
            }
            else -> {
                iv_pwd_one.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_two.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_three.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_four.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_five.setImageResource(R.drawable.pay_pwd_num)
                iv_pwd_six.setImageResource(R.drawable.pay_pwd_num)
            }

        }

    }
}
