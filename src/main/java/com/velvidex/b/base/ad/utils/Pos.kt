/*
 * Holds one ad position name as a constant.
 */
package com.velvidex.b.base.ad.utils

object Pos {
    const val VIDEO_TASK_VIDEO_OTHER = "video_task_video_other"
}
