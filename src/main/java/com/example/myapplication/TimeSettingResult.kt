/*
 * Either a confirmed number of minutes or a cancellation that carries nothing.
 */
package com.example.myapplication

/**
 * 计时设置结果（密封类）
 */
sealed class TimeSettingResult {
    data class Confirmed(val minutes: Int) : TimeSettingResult()
    object Cancelled : TimeSettingResult()
}
