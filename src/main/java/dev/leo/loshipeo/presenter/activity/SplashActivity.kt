/*
 * Shows the splash layout, seeds the local database with generated sensitivity rows on first
 * launch, then checks the Play store for an immediate update after a short wait. MainActivity is
 * reached through loadAppOpen when no immediate update is offered, when the check fails, or when
 * the update flow returns without success. Seeding writes one category per distinct first word of
 * the device names and three rows per device, with values drawn at random from fixed ranges picked
 * by a level number.
 */
package dev.leo.loshipeo.presenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.data.model.DevicesByCategory
import dev.leo.loshipeo.databinding.ActivitySplashBinding
import dev.leo.loshipeo.presenter.activity.base.BaseActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Kept so onDestroy can cancel the delayed check, since GlobalScope is not tied to this
     * activity.
     */
    private var updateCheck: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupApp()
        // Runs on the main dispatcher, so the listeners and navigation run on the UI thread; the
        // 2500 ms delay holds the splash on screen before the check starts.
        updateCheck = GlobalScope.launch(Dispatchers.Main) {
            delay(2500)
            val appUpdateManager = AppUpdateManagerFactory.create(this@SplashActivity)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Request code 23 is matched in onActivityResult, where only a result other
                    // than RESULT_OK moves on to MainActivity.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@SplashActivity,
                        23
                    )
                } else {
                    loadAppOpen()
                }
            }.addOnFailureListener {
                loadAppOpen()
            }
        }
    }

    // The immediate update was cancelled or failed: go on with this version
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 23 && resultCode != RESULT_OK) loadAppOpen()
    }

    // Leaving or rotating the splash drops its pending update check
    override fun onDestroy() {
        super.onDestroy()
        updateCheck?.cancel()
    }

    // Fills the database with generated sensitivities the first time only
    private fun setupApp() {
        val current = getPreferences(Context.MODE_PRIVATE).getBoolean("FILLED",false)
        if (!current) {
            val deviceList: MutableList<DeviceSensitivity> = mutableListOf()
            val categoryList: MutableList<DeviceCategory> = mutableListOf()
            DevicesByCategory.devices.map { device ->
                val firstWord = device.substring(0, device.indexOfFirst { it == ' ' }).lowercase()
                // replaceFirst swaps the first occurrence of that character, which is index 0, so
                // only the leading letter is uppercased: "alpha" becomes "Alpha".
                val categoryName = firstWord.replaceFirst(firstWord[0], firstWord[0].uppercaseChar())
                val deviceCategory = DeviceCategory(categoryName)
                // contains relies on DeviceCategory equality to keep one entry per category.
                if (!categoryList.contains(deviceCategory)) categoryList.add(deviceCategory)
                deviceList.addAll(getDeviceData(device, deviceCategory))
            }
            // Both upserts start here, and their Jobs are kept so the flag is written only after
            // both finish.
            val inserts = listOf(dataViewModel.upsertCategories(categoryList), dataViewModel.upsertDevices(deviceList))
            // filled once every row is in, so an interrupted fill runs again at the next start
            launch {
                inserts.joinAll()
                // isCancelled is also true for a Job that failed, so FILLED stays false after a
                // failed insert.
                if (inserts.none { it.isCancelled }) getPreferences(Context.MODE_PRIVATE).edit().putBoolean("FILLED",true).apply()
            }
            Log.d("CATEGORIES", categoryList.toString())
        }
    }

    /**
     * Finishing the splash means Back from MainActivity does not return here.
     */
    fun loadAppOpen() {
        ActivityUtils.startActivity(MainActivity::class.java)
        finish()
    }

    /**
     * Builds rows for levels 3, 2 and 1. Each getter call draws a fresh value, so the two X scope
     * fields are independent, and the density comes from the current screen.
     */
    private fun getDeviceData(device: String, cat: DeviceCategory): List<DeviceSensitivity> {
        return listOf(
            DeviceSensitivity(
                device,
                3,
                getSniperScope(3),
                cat.category,
                resources.displayMetrics.densityDpi,
                getTrigger(3),
                getGeneral(3),
                getXScope(3),
                getXScope(3),
                getFreeLook(3),
                getRedDot(3)
            ),
            DeviceSensitivity(
                device,
                2,
                getSniperScope(2),
                cat.category,
                resources.displayMetrics.densityDpi,
                getTrigger(2),
                getGeneral(2),
                getXScope(2),
                getXScope(2),
                getFreeLook(2),
                getRedDot(2)
            ),
            DeviceSensitivity(
                device,
                1,
                getSniperScope(1),
                cat.category,
                resources.displayMetrics.densityDpi,
                getTrigger(1),
                getGeneral(1),
                getXScope(1),
                getXScope(1),
                getFreeLook(1),
                getRedDot(1)
            )
        )
    }

    /**
     * nextInt excludes its upper bound, so level 1 yields 90 to 99, and levels 2 and 3 both take
     * the else range of 80 to 94.
     */
    private fun getRedDot(redDot: Int): Int {
        return when (redDot) {
            0 -> Random.nextInt(85, 90)
            1 -> Random.nextInt(90, 100)
            else -> Random.nextInt(80, 95)
        }
    }

    private fun getFreeLook(free: Int): Int {
        return when (free) {
            0 -> Random.nextInt(60, 70)
            1 -> Random.nextInt(50, 60)
            else -> Random.nextInt(45, 50)
        }
    }

    private fun getXScope(scopeX: Int): Int {
        return when (scopeX) {
            0 -> Random.nextInt(95, 100)
            1 -> Random.nextInt(90, 95)
            else -> Random.nextInt(70, 80)
        }
    }

    private fun getGeneral(general: Int): Int {
        return when (general) {
            0 -> Random.nextInt(95, 100)
            1 -> Random.nextInt(90, 100)
            else -> Random.nextInt(80, 100)
        }
    }

    private fun getTrigger(trigger: Int): Int {
        return when (trigger) {
            0 -> Random.nextInt(30, 45)
            1 -> Random.nextInt(25, 40)
            else -> Random.nextInt(20, 35)
        }
    }

    /**
     * Here level 1 draws 40 to 59, which is higher than level 0 (20 to 29) and the else range (10
     * to 24).
     */
    private fun getSniperScope(quality: Int): Int {
        return when (quality) {
            0 -> Random.nextInt(20, 30)
            1 -> Random.nextInt(40, 60)
            else -> Random.nextInt(10, 25)
        }
    }
}
