/*
 * File name under which Room stores the sensitivity database.
 */
package dev.leo.loshipeo.data.db

const val Sens_DB = "sens.db"
