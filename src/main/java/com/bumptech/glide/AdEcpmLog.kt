package com.bumptech.glide

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

// logEcpmInfo of oOoOu15eoOoOue53u15e (AppUtils), moved here until the ad SDK stand-in compiles.
/**
 * 打印广告价格信息到控制台日志
 *
 * @param tag log tag
 * @param ecpmInfo SDK当前可用的ECPM信息
 */
fun oOoOu15eoOoOue53u15e.Companion.logEcpmInfo(tag: String, ecpmInfo: MediationAdEcpmInfo) {
    val sdkName = ecpmInfo.sdkName
    val customSdkName = ecpmInfo.customSdkName
    val slotId = ecpmInfo.slotId
    val levelTag = ecpmInfo.levelTag
    val ecpm = ecpmInfo.ecpm
    val reqBiddingType = ecpmInfo.reqBiddingType
    val errorMsg = ecpmInfo.errorMsg
    val requestId = ecpmInfo.requestId
    val ritType = ecpmInfo.ritType
    val segmentId = ecpmInfo.segmentId
    val channel = ecpmInfo.channel
    val subChannel = ecpmInfo.subChannel
    val abTestId = ecpmInfo.abTestId
    val scenarioId = ecpmInfo.scenarioId
    val customData = ecpmInfo.customData
    oOOoou15foOOooucb5u15f_2.i(
        tag,
        "logEcpmInfo:  " + """
        SDK名称(getSdkName): $sdkName
        自定义XADN名称(getCustomSdkName): $customSdkName
        代码位ID(getSlotId): $slotId
        多阶底价标签(getLevelTag): $levelTag
        价格(getEcpm): $ecpm//单位分
        bidding类型(getReqBiddingType): $reqBiddingType
        错误信息(getErrorMsg): $errorMsg
        请求标识(getRequestId): $requestId
        代码位类型(getRitType): $ritType
        流量分组ID(getSegmentId): $segmentId
        渠道(getChannel): $channel
        子渠道(getSubChannel): $subChannel
        AB测试ID(getAbTestId): $abTestId
        场景ID(getScenarioId): $scenarioId
        自定义参数(getCustomData): $customData
    """.trimIndent()
    )
}

fun oOoOu15eoOoOue53u15e.Companion.`OoOoOƓOoOoOಢƓ`(tag: String, ecpmInfo: MediationAdEcpmInfo) = logEcpmInfo(tag, ecpmInfo)

fun logEcpmInfo(tag: String, ecpmInfo: MediationAdEcpmInfo) = oOoOu15eoOoOue53u15e.logEcpmInfo(tag, ecpmInfo)
