/*
 * Runs CallUtil with a network call that returns or throws, and optionally a cache call, and
 * collects every ApiCallState it emits. The helper's mapping uppercases results, so mapped network
 * data can be told apart from raw cached data.
 */
package com.jalvadex.util

import com.lanvenor.user.utils.util.ApiCallState
import com.lanvenor.user.utils.util.ApiCallState.Status.ERROR
import com.lanvenor.user.utils.util.ApiCallState.Status.LOADING
import com.lanvenor.user.utils.util.ApiCallState.Status.SESSION_EXPIRED
import com.lanvenor.user.utils.util.ApiCallState.Status.SUCCESS
import dev.leo.loshipeo.AppTest
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class CallUtilTest : AppTest() {

    /**
     * toList collects until the flow completes, so each helper call returns the whole sequence of
     * emissions.
     */
    private fun states(network: suspend () -> String, cache: (suspend () -> String)? = null): List<ApiCallState<String>> =
        runBlocking { CallUtil<String, String>({ it.uppercase() }, network, cache != null, cache, {}).init().toList() }

    private fun http(code: Int) = HttpException(Response.error<String>(code, ResponseBody.create(null, "")))

    @Test
    fun loadingComesFirstThenTheMappedData() {
        val states = states({ "ok" })
        assertEquals(listOf(LOADING, LOADING, SUCCESS), states.map { it.status })
        assertEquals("OK", states.last().data)
    }

    @Test
    fun httpAndNetworkFailures() {
        // 401 maps to SESSION_EXPIRED, 500 to ERROR with apiError "Error", an IOException carries
        // its message, and any other throwable carries its toString().
        assertEquals(SESSION_EXPIRED, states({ throw http(401) }).last().status)
        val api = states({ throw http(500) }).last()
        assertEquals(ERROR to "Error", api.status to api.apiError)
        val network = states({ throw IOException("offline") }).last()
        assertEquals(Triple(ERROR, "offline", null), Triple(network.status, network.error, network.apiError))
        val bare = states({ throw IllegalStateException() }).last()
        assertEquals(ERROR to IllegalStateException().toString(), bare.status to bare.error)
    }

    @Test
    fun withACacheTheCachedDataComesBeforeTheNetworks() {
        val states = states({ "fresh" }, { "cached" })
        // With a cache there is only one LOADING, then the cached value unmapped, then the fresh
        // value mapped.
        assertEquals(listOf(LOADING to null, SUCCESS to "cached", SUCCESS to "FRESH"), states.map { it.status to it.data })
    }
}
