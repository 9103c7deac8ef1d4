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
