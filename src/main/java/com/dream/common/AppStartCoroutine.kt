package com.dream.common

import com.bumptech.glide.LogUtils
import com.dream.common.ads.AdController
import com.dream.common.manager.AdInitAwaitBlock
import com.dream.common.manager.AdLocationLoader
import com.dream.common.manager.NetDataManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The start-up block that App launches; it completes only after both child launches finish.
 */
fun AppStartCoroutine(): suspend CoroutineScope.() -> Unit = {

    // These two child jobs run concurrently, so the data load and the ad setup have no ordering
    // between them.
    launch {
        NetDataManager.loadData()
    }



    launch {
        LogUtils.d("NetDataManager", "adLocation:  ")

        AdController.initAdLocation(AdLocationLoader::load)
        // The ad SDK takes its app id from the ad places, so it starts once they are in.
        with(AdInitAwaitBlock()) { invoke() }

    }
}
