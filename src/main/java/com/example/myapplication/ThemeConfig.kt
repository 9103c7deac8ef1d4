package com.example.myapplication

/**
 * 主题配置数据类
 *
 * @property appearanceMode 外观模式（跟随系统/浅色/深色）
 * @property useDynamicColor 是否启用动态取色
 */
data class ThemeConfig(
    val appearanceMode: AppearanceMode = AppearanceMode.FOLLOW_SYSTEM,
    val useDynamicColor: Boolean = true
)

/** Light or dark colours, or as the system has them. */
enum class AppearanceMode(val labelRes: Int) {
    FOLLOW_SYSTEM(R.string.appearance_follow_system),
    LIGHT(R.string.appearance_light),
    DARK(R.string.appearance_dark)
}
