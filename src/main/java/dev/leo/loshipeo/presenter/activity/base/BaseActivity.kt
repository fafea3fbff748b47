/*
 * Gives each subclass a coroutine scope whose context is the current Job plus the main dispatcher,
 * and a Koin-injected DataViewModel.
 */
package dev.leo.loshipeo.presenter.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import dev.leo.loshipeo.viewmodel.DataViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity : AppCompatActivity(), CoroutineScope {
    private lateinit var job: Job
    val dataViewModel by viewModel<DataViewModel>()
    private var dialog: MaterialDialog? = null
    /**
     * Read on each launch, so a coroutine joins whichever Job is current at the moment it starts.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = MaterialDialog(this)
        job = Job()
    }

    override fun onResume() {
        super.onResume()
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Job stops the coroutines launched under it.
        job.cancel()
    }
}
