package com.branono.qcyymf.tab1.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branono.qcyymf.tab2.Tab2CreateFragment

/**
 * 创作作品: tab 1's start button opens the create flow of tab 2 (scan, pick, rename, cover,
 * publish) on a screen of its own.
 */
class Tab1CreateWorkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on a fresh start; after recreation the restored fragment would otherwise sit
        // under a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, Tab2CreateFragment())
                .commit()
        }
    }
}
