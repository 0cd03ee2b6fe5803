/*
 * A settings panel built in code, without a layout file, and anchored to the bottom of the screen.
 * onCreate builds the rows and wires their listeners. onStart reloads every control from
 * ReadSettingManager, so each showing reflects the stored values. Text size and page style go
 * through the PageLoader when one is given, so the open page is repaged or recoloured; without
 * one, only the stored setting changes. Brightness is applied to the activity's window through
 * BrightnessUtils.
 */
package com.daltario.common.curl.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.daltario.common.curl.local.ReadSettingManager
import com.daltario.common.curl.page.PageLoader
import com.daltario.common.curl.utils.BrightnessUtils
import com.daltario.common.curl.utils.ScreenUtils

/**
 * Reading settings shown at the bottom of the reader: brightness (or following the system), text
 * size, page background and turning pages with the volume keys. Every change is saved in
 * ReadSettingManager and applied at once.
 */
class ReadSettingDialog(private val activity: Activity, private val pageLoader: PageLoader?) : Dialog(activity) {

    private val settings = ReadSettingManager.getInstance()
    private lateinit var brightnessBar: SeekBar
    private lateinit var autoBrightness: CheckBox
    private lateinit var textSizeView: TextView
    private lateinit var volumeTurnPage: CheckBox
    /**
     * Swatches are kept in PAGE_STYLES order, so a view's index is its style index. refreshValues
     * relies on this to outline the selected swatch.
     */
    private val styleViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature can only be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(buildContent())
        window?.let {
            // Replaces the default dialog background so only root's own colour shows, and the
            // panel spans the full width.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show, not only on creation, so the controls match the stored settings each
        // time.
        refreshValues()
    }

    private fun buildContent(): View {
        val pad = dp(16f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#F2262626"))
        }

        brightnessBar = SeekBar(context).apply {
            // The range matches the 0..255 brightness scale that ReadSettingManager stores.
            max = 255
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // refreshValues sets progress from code. This guard keeps that from saving a
                    // value or unticking the auto box.
                    if (!fromUser) return
                    // Only the box is unticked here. Its handler listens for clicks, so setting
                    // isChecked from code does not run it.
                    autoBrightness.isChecked = false
                    settings.setBrightness(progress)
                    BrightnessUtils.setBrightness(activity, progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        // Ticking returns the window to system brightness. Unticking reapplies the last saved
        // manual value.
        autoBrightness = checkBox("跟随系统") { checked ->
            settings.setBrightnessAuto(checked)
            if (checked) BrightnessUtils.setDefaultBrightness(activity)
            else BrightnessUtils.setBrightness(activity, settings.getBrightness())
        }
        // Width 0 with weight 1 lets the bar fill the space left beside the label and the
        // checkbox.
        root.addView(row("亮度", brightnessBar.also { it.layoutParams = LinearLayout.LayoutParams(0, -2, 1f) }, autoBrightness))

        textSizeView = label("").apply { gravity = Gravity.CENTER; minWidth = dp(48f) }
        root.addView(
            row("字号", button("A-") { changeTextSize(-1) }, textSizeView, button("A+") { changeTextSize(1) })
        )

        // Each swatch is filled with its style's background colour, colors[0].
        val styles = PageLoader.PAGE_STYLES.mapIndexed { index, colors ->
            View(context).apply {
                layoutParams = LinearLayout.LayoutParams(dp(36f), dp(36f)).apply { marginEnd = dp(14f) }
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(colors[0])
                }
                setOnClickListener {
                    // Through the loader the style is both saved and redrawn; without a loader it
                    // is only saved.
                    if (pageLoader != null) pageLoader.setPageStyle(index) else settings.setPageStyle(index)
                    refreshValues()
                }
            }
        }
        // Cleared first so the list holds only this build's swatches, which keeps each index equal
        // to its style.
        styleViews.clear()
        styleViews.addAll(styles)
        root.addView(row("背景", *styles.toTypedArray()))

        volumeTurnPage = checkBox("音量键翻页") { settings.setVolumeTurnPage(it) }
        root.addView(row("翻页", volumeTurnPage))
        return root
    }

    /**
     * Touches the lateinit views, so it needs buildContent to have run first.
     */
    private fun refreshValues() {
        autoBrightness.isChecked = settings.isBrightnessAuto()
        brightnessBar.progress = settings.getBrightness()
        textSizeView.text = settings.getTextSize().toString()
        volumeTurnPage.isChecked = settings.isVolumeTurnPage()
        val current = settings.getPageStyle()
        // Outlines the swatch whose index equals the saved style and gives every other swatch a
        // transparent stroke. The cast holds because each swatch's background is a
        // GradientDrawable.
        styleViews.forEachIndexed { i, v ->
            (v.background as GradientDrawable).setStroke(dp(2f), if (i == current) Color.parseColor("#C8A26C") else Color.TRANSPARENT)
        }
    }

    /**
     * Steps the size by one sp within MIN_TEXT_SIZE..MAX_TEXT_SIZE. For example, 18 becomes 19,
     * while at 32 pressing A+ gives 32 again.
     */
    private fun changeTextSize(delta: Int) {
        val size = (settings.getTextSize() + delta)
            .coerceIn(ReadSettingManager.MIN_TEXT_SIZE, ReadSettingManager.MAX_TEXT_SIZE)
        if (pageLoader != null) pageLoader.setTextSize(size) else settings.setTextSize(size)
        // The label shows the clamped size directly instead of reading it back from the settings.
        textSizeView.text = size.toString()
    }

    /**
     * Each row starts with a title label of fixed minimum width, so the controls of different rows
     * line up.
     */
    private fun row(title: String, vararg views: View) = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, dp(8f), 0, dp(8f))
        addView(label(title).apply { minWidth = dp(56f) })
        views.forEach { addView(it) }
    }

    private fun label(text: String) = TextView(context).apply {
        this.text = text
        textSize = 14f
        setTextColor(Color.WHITE)
    }

    private fun button(text: String, onClick: () -> Unit) = label(text).apply {
        gravity = Gravity.CENTER
        setPadding(dp(14f), dp(6f), dp(14f), dp(6f))
        background = GradientDrawable().apply {
            cornerRadius = dp(14f).toFloat()
            setStroke(dp(1f), Color.WHITE)
        }
        setOnClickListener { onClick() }
    }

    /**
     * Uses a click listener rather than a checked-change listener. User taps report changes, but
     * refreshValues setting isChecked from code does not.
     */
    private fun checkBox(text: String, onChange: (Boolean) -> Unit) = CheckBox(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setOnClickListener { onChange(isChecked) }
    }

    private fun dp(value: Float) = ScreenUtils.dpToPx(value)
}
