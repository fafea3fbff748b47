/*
 * Enumerates migration states; offline is the only constant.
 */
package com.jalvadex.di

enum class MigrationState {
    offline
}
