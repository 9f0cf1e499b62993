/*
 * Holds the live game screen for native-to-page calls; null when none is registered.
 */
package com.velvidex.b.base.js.base

import com.velvidex.b.base.GameActivity

object GameHandler {
    var gameActivity: GameActivity? = null
}
