/*
 * The three outcomes a team selection can have, cancelling being one.
 */
package com.example.myapplication

enum class TeamSelection {
    HOME,
    AWAY,
    CANCEL
}
