/*
 * Seeds the stored cash history as a JSON array, opens CashResultActivity under Robolectric and
 * checks the rendered rows. It then removes rows through the long-press popup menu, checking each
 * time that both the activity's list and the stored JSON shrink.
 */
package com.velvidex.b.base.clip

import android.view.View.MeasureSpec

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.b.base.R
import com.velvidex.base.library.tool.MStore

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class CashResultActivityTest {
    @Test
    fun listsAndRemovesThePressedRows() {
        MStore.putString(CashResultActivity.KEY_CASH_HIS, """[{"time":"t1","money":"0"},{"time":"t2","money":"1.5"}]""")
        val activity = Robolectric.buildActivity(CashResultActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_cash)
        fun row(position: Int): CashResultActivity.MyViewHolder {
            // Robolectric runs no real layout pass, so the list is measured and laid out at 1000
            // by 1000 before each lookup, which also refreshes positions after a removal.
            rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1000, 1000)
            return rv.findViewHolderForAdapterPosition(position) as CashResultActivity.MyViewHolder
        }
        fun remove(position: Int) {
            row(position).itemView.performLongClick()
            // The long press is expected to open a popup menu, and its listener is called directly
            // with the remove item.
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.remove_item))
        }
        // Stored money "0" is expected to show as 0.01, while 1.5 shows as 1.50.
        assertEquals("0.01", row(0).tvMoney!!.text.toString())
        assertEquals("游戏提现", row(0).tv22!!.text.toString())
        assertEquals("1.50", row(1).tvMoney!!.text.toString())
        remove(0)
        assertEquals(listOf("t2"), activity.list!!.map { it.time })
        assertEquals("""[{"time":"t2","money":"1.5"}]""", MStore.getString(CashResultActivity.KEY_CASH_HIS, ""))
        remove(0)
        assertEquals(0, activity.list!!.size)
        assertEquals("[]", MStore.getString(CashResultActivity.KEY_CASH_HIS, ""))
    }
}
