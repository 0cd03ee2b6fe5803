/*
 * Shows each HomeNews item as a list row in one of three layouts inside the same inflated view,
 * picked from the item's comma-separated image field. The chosen layout is made visible and the
 * other two are hidden. The ViewHolder finds every view of all three layouts once, when the row is
 * created. onBindViewHolder then fills only the visible layout and sets a click listener that
 * opens NewsInfoActivity with the item's id.
 */
package com.daltario.app.ui.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.mvp.model.HomeNews
import com.daltario.app.ui.news.NewsInfoActivity
import com.daltario.app.widget.GlideUtils

/**
 * The activity is held so that row clicks can launch NewsInfoActivity from it.
 */
class HomeNewsViewBinder(val activity: Activity) : ItemViewBinder<HomeNews, HomeNewsViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val root = inflater.inflate(R.layout.item_home_news, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeNews) {

        // No image: text-only layout; one image: single-image layout; otherwise up to three images
        if (item.image != null && item.image == "") {
            // All three visibilities are set on every bind because holders are recycled, and a row
            // may still show the layout of the item it last displayed.
            holder.ll_type_one.visibility = View.GONE
            holder.ll_type_two.visibility = View.VISIBLE
            holder.ll_type_three.visibility = View.GONE
            holder.tv_content_two.text = item.title
            holder.tv_news_name_two.text = item.author
            holder.tv_time_two.text = item.create_time
        } else {
            // Splitting on commas gives at least one entry, so "a.jpg" yields size 1 and
            // "a.jpg,b.jpg" yields size 2.
            val images = item.image.split(",")
            if (images.size == 1) {
                holder.ll_type_one.visibility = View.VISIBLE
                holder.ll_type_two.visibility = View.GONE
                holder.ll_type_three.visibility = View.GONE
                GlideUtils.load(images[0], holder.iv_img)
                holder.tv_content.text = item.title
                holder.tv_news_name.text = item.author
                holder.tv_time.text = item.create_time
            } else {
                holder.ll_type_one.visibility = View.GONE
                holder.ll_type_two.visibility = View.GONE
                holder.ll_type_three.visibility = View.VISIBLE
                GlideUtils.load(images[0], holder.iv_img_three_one)
                GlideUtils.load(images[1], holder.iv_img_three_two)
                if (images.size > 2) {
                    GlideUtils.load(images[2], holder.iv_img_three_three)
                } else {
                    // Clears the third slot so that a recycled row does not keep a picture from an
                    // earlier three-image item.
                    holder.iv_img_three_three.setImageDrawable(null)
                }
                holder.tv_content_three.text = item.title
                holder.tv_news_name_three.text = item.author
                holder.tv_time_three.text = item.create_time
            }
        }


        // Replaced on every bind so the listener captures the item currently shown, not the one
        // the holder was first bound to.
        holder.itemView.setOnClickListener {
            NewsInfoActivity.start(activity, item.id)
        }
    }

    /**
     * Lookups run once per holder, so binding does no view searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_type_one: ConstraintLayout = itemView.findViewById(R.id.ll_type_one)
        val iv_img: AppCompatImageView = itemView.findViewById(R.id.iv_img)
        val tv_content: AppCompatTextView = itemView.findViewById(R.id.tv_content)
        val tv_news_name: AppCompatTextView = itemView.findViewById(R.id.tv_news_name)
        val tv_time: AppCompatTextView = itemView.findViewById(R.id.tv_time)

        val ll_type_two: ConstraintLayout = itemView.findViewById(R.id.ll_type_two)
        val tv_content_two: AppCompatTextView = itemView.findViewById(R.id.tv_content_two)
        val tv_time_two: AppCompatTextView = itemView.findViewById(R.id.tv_time_two)
        val tv_news_name_two: AppCompatTextView = itemView.findViewById(R.id.tv_news_name_two)

        val ll_type_three: ConstraintLayout = itemView.findViewById(R.id.ll_type_three)
        val iv_img_three_one: AppCompatImageView = itemView.findViewById(R.id.iv_img_three_one)
        val iv_img_three_two: AppCompatImageView = itemView.findViewById(R.id.iv_img_three_two)
        val iv_img_three_three: AppCompatImageView = itemView.findViewById(R.id.iv_img_three_three)
        val tv_content_three: AppCompatTextView = itemView.findViewById(R.id.tv_content_three)
        val tv_time_three: AppCompatTextView = itemView.findViewById(R.id.tv_time_three)
        val tv_news_name_three: AppCompatTextView = itemView.findViewById(R.id.tv_news_name_three)
    }
}
