/*
 * Koin graph with one SensDB, its DAO, and a repository over that DAO, plus a new DataViewModel
 * for each request.
 */
package dev.leo.loshipeo.di

import dev.leo.loshipeo.data.db.SensDB
import dev.leo.loshipeo.repository.DataRepository
import dev.leo.loshipeo.viewmodel.DataViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun appModule() = module {
    single { SensDB(androidContext()) }
    single { get<SensDB>().dataDao() }
    single { DataRepository(get()) }
    viewModel { DataViewModel(get()) }
}
