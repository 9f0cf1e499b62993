/*
 * Tests the group name afresh on each read; exact matches, so at most one is true.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object GroupUtils {
    val isG1: Boolean
        get() = BaseApp.appInfo.group() == "g1"
    val isG5: Boolean
        get() = BaseApp.appInfo.group() == "g5"
    val isG7: Boolean
        get() = BaseApp.appInfo.group() == "g7"
    val isG10: Boolean
        get() = BaseApp.appInfo.group() == "g10"
}
