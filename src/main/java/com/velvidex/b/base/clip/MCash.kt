package com.velvidex.b.base.clip

/** One cash-out record. */
data class MCash(val time: String, val money: String)
