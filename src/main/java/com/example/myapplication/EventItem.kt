/*
 * Pairs an event type with its drawable icon, label resource and display color.
 */
package com.example.myapplication

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class EventItem(val eventType: EventType,
                @DrawableRes val iconRes: Int,
                val labelRes: Int,
                val color: Color)
