/*
 * Shows a fixed notice screen. initData sets the header title in black, makes the header icon
 * close the screen, and puts privacyText into the content view. The other lifecycle hooks
 * inherited from BaseActivity are left empty.
 */
package com.branono.qcyymf.tab2.activity

import android.graphics.Color
import com.dream.baselib.base.BaseActivity
import com.branono.qcyymf.databinding.Tab2ActivityPrivacyBinding

class Tab2PrivacyActivity : BaseActivity<Tab2ActivityPrivacyBinding>() {
    @JvmField
    val privacyText = "尊敬的用户：\n" + "      欢迎您使用汽车音乐免费APP！根据我国有关法律法规要求，您若通过汽车音乐免费APP上传作品（包括但不限于文字、图片、视频、音频等各种形式的内容及其中包含的音乐、声音、台词、视觉设计等所有组成部分），您应确认该等作品属于您的原创或已获合法授权（包含转授权）。若您为原创作者，在制作音乐作品的过程中所用到的软件和音频信息，包括但不限于软件、采样、录音、音源、插件及音色库，应为经合法授权的正版软件，且在授权范围内使用，不存在侵犯任何第三方权利的情况。\n" + "      请您知悉，若您在使用汽车音乐免费APP上传的文字、音频、图片、视频、链接等存在侵犯任何第三方的知识产权、名誉权、姓名权、隐私权等权利及合法权益时，汽车音乐免费APP有权在收到权利方或者相关方通知的情况下删除该涉嫌侵权内容；若存在权益受侵害方主张权利，您需要自行承当相应的法律责任\n" + "\n" +
            "\n" +
            "青禾工作室\n" +
            "2025年11月3日"

    override fun initEvent() {}

    override fun initView() {}

    override fun initData() {
        binding.header.run {
            nameText.text = "用户作品发布须知"
            nameText.setTextColor(Color.BLACK)
            icon.setOnClickListener { finish() }
        }
        binding.contentText.text = privacyText
    }

    override fun initListeners() {}

    override fun initClickListeners() {}

}
