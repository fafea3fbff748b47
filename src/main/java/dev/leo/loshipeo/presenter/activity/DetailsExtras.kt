package dev.leo.loshipeo.presenter.activity

/**
 * Intent extra key for the [dev.leo.loshipeo.data.model.DeviceSensitivity] shown in [DetailsActivity].
 */
const val DEVICE_SENS:String = "DEVICE_SENS"
