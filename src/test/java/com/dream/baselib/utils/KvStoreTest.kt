/*
 * Writes a string, a boolean and a long through KvStore, fetches the default MMKV store again, and
 * checks that all three read back and that a missing string key yields "".
 */
package com.dream.baselib.utils

import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KvStoreTest {

    @Test
    fun valuesAreKeptAcrossInstances() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        KvStore.kv = MMKV.defaultMMKV()
        // KvStore.put takes the value first and the key second.
        KvStore.put("dream", "name")
        KvStore.put(true, "agreed")
        KvStore.put(42L, "time")

        // The store is fetched anew before reading, so the checks go through whatever defaultMMKV
        // returns now rather than the handle the writes used.
        KvStore.kv = MMKV.defaultMMKV()
        assertEquals("dream", KvStore.getString("name"))
        assertEquals("", KvStore.getString("missing"))
        assertTrue(KvStore.getBoolean("agreed", false))
        assertEquals(42L, KvStore.kv!!.decodeLong("time", 0))
    }
}
