/*
 * Binds rows of cash-withdrawal history for CashResultActivity and lets the user delete a row by
 * long press. The adapter reads and changes the activity's list directly and builds holders
 * through the activity's inner MyViewHolder class. After a removal it passes the entry's time and
 * position to removeHis. Row text depends on ClipConfig, the current group and
 * JsCallNative.isShowIcon.
 */
package com.velvidex.b.base.clip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.b.base.R
import com.velvidex.b.base.js.call.JsCallNative
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.utlis.GroupUtils

class CashResultAdapter(private val activity: CashResultActivity) : RecyclerView.Adapter<CashResultActivity.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashResultActivity.MyViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_cash_holder, parent, false)
        return activity.MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: CashResultActivity.MyViewHolder, position: Int) {
        // Entries are cast to MCash?. A null entry skips the text setup but still gets the
        // long-press menu and the icon check below.
        val mCash = activity.list!![position] as MCash?
        if (mCash != null) {
            val typeface = ResourcesCompat.getFont(holder.itemView.context, com.velvidex.base.R.font.cash)
            holder.tvMoney!!.typeface = typeface
            holder.tvTime!!.text = mCash.time
            var money = mCash.money.toDouble()
            // Amounts below 0.02 are shown as 0.01, so 0.0 and 0.015 both read "0.01", while 1.5
            // reads "1.50".
            if (money < 0.02) {
                money = 0.01
            }
            holder.tvMoney!!.text = String.format("%.2f", money)
            if (ClipConfig.isShowAppName()) {
                holder.tv22!!.text = BaseApp.appInfo.appName() + "游戏提现"
            } else {
                if (GroupUtils.isG5 || GroupUtils.isG7 || GroupUtils.isG10) {
                    holder.iv_head?.visibility = View.GONE
                }
                holder.tv22!!.text = "游戏提现"
            }
        }

        holder.itemView.setOnLongClickListener { v ->
            val popupMenu = PopupMenu(activity, v)
            popupMenu.menuInflater.inflate(R.menu.menu_item, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                if(it.itemId == R.id.remove_item){
                    // The row's position now, not the one captured at bind time: a removal moves
                    // the rows below it without rebinding them.
                    val position = holder.bindingAdapterPosition
                    // The list is changed before notifyItemRemoved, so getItemCount already
                    // matches the new size when RecyclerView asks for it.
                    val remove = activity.list!!.removeAt(position)
                    notifyItemRemoved(position)
                    activity.removeHis(remove.time, position)
                }
                false
            }
            popupMenu.show()
            true
        }
        // This check runs last, so when icons are hidden it overrides the label and head
        // visibility set above.
        if (!JsCallNative.isShowIcon()) {
            holder.iv_head?.visibility = View.INVISIBLE
            holder.tv22?.text = "游戏提现"
            holder.tv_tt_bei?.visibility = View.VISIBLE
            holder.tv_tt?.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return activity.list!!.size
    }

}
