/*
 * Bridge contract: the page hands showVideoAD its request as raw JSON text.
 */
package com.velvidex.b.base.ad.group

abstract class AdShowBase {
    abstract fun showVideoAD(json: String)
}
