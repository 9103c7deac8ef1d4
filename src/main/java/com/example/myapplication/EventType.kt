/*
 * Lists the kinds of match event, including a cancel choice.
 */
package com.example.myapplication

enum class EventType {
    YELLOW_CARD, RED_CARD, INJURY, GOAL, SUBSTITUTION, CANCEL
}
