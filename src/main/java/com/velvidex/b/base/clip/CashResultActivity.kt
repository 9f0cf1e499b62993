/*
 * Lists the stored cash-out records in a RecyclerView and lets one be removed from the store;
 * history() is the one reader, parsing the stored array afresh each call, and removeHis writes the
 * trimmed array back.
 */
package com.velvidex.b.base.clip

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.b.base.R
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.library.tool.MStore

import org.json.JSONArray

/** The cash-out history, kept in MStore as a JSON array of {time, money} under "key_cash_his". */
class CashResultActivity : BaseActivity() {
    var list: MutableList<MCash>? = null

    override fun setLayoutId(): Int = R.layout.activity_cash_result

    override fun onInitView() {
        val his = history()
        // Each record must hold both "time" and "money", or getString throws; an empty store gives
        // an empty list.
        list = MutableList(his.length()) { his.getJSONObject(it).run { MCash(getString("time"), getString("money")) } }
        val rvCash = findViewById<RecyclerView>(R.id.rv_cash)
        rvCash.layoutManager = LinearLayoutManager(this)
        rvCash.adapter = CashResultAdapter(this)
    }

    /** Deletes the kept record at [position] when it is the one of [time]. */
    fun removeHis(time: String, position: Int) {
        val his = history()
        // Re-reads the store and matches the time, so an index that no longer points at that
        // record deletes nothing; only the store changes here, not list.
        if (his.optJSONObject(position)?.optString("time") == time) {
            his.remove(position)
            MStore.putString(KEY_CASH_HIS, his.toString())
        }
    }

    private fun history() = JSONArray(MStore.getString(KEY_CASH_HIS, "[]"))

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Each view is nullable because findViewById answers null when the row layout lacks that
        // id.
        val tvMoney: TextView? = itemView.findViewById(R.id.tvMoney)
        val tvTime: TextView? = itemView.findViewById(R.id.tvTime)
        val tv22: TextView? = itemView.findViewById(R.id.tv22)
        val iv_head: ImageView? = itemView.findViewById(R.id.iv_head)
        val tv_tt_bei: TextView? = itemView.findViewById(R.id.tv_tt_bei)
        val tv_tt: TextView? = itemView.findViewById(R.id.tv_tt)
    }

    companion object {
        const val KEY_CASH_HIS = "key_cash_his"
    }
}
