/*
 * Base screen that inflates a generic view binding, runs a fixed series of overridable setup
 * hooks, and keeps a weak reference to itself in a shared activity list while it exists. After the
 * hooks, an activity-scoped BaseViewModel drives the loading dialog and sends error messages to
 * handleError. Subclasses get edge-to-edge padding by returning a status or navigation bar view.
 * On the last live screen, the back key needs two presses within two seconds to exit.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import activitystack.ActivityStack
import activitystack.ActivityStackManager
import bindingutil.inflateBindingWithGeneric
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.widget.LoadingDialog
import com.permissionx.guolindev.PermissionX
import java.lang.ref.WeakReference

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    val className: String = javaClass.simpleName
    private val viewModel by viewModels<BaseViewModel>()
    /**
     * Time of the last back press that was not confirmed. Because it starts at 0, the first press
     * always falls outside the interval.
     */
    private var lastBackPressTime = 0L

    open fun getNavigationBarView(): View? = null
    open fun getStatusBarView(): View? = null

    open fun initEvent() {}
    open fun initView() {}

    open fun initData() {
    }

    open fun initListeners() {}
    open fun initRequest() {}
    open fun initObservers() {}

    // Hooks that subclasses override under other names; onCreate calls each of them.
    open fun initBinding() {}
    open fun initViewModel() {}
    open fun initViews() {}
    open fun setupListeners() {}
    open fun initClickListeners() {}
    open fun setClickListeners() {}
    open fun initViewClicks() {}
    open fun initObserver() {}
    open fun observeDownloadStatus() {}

    private val loadingDialog by lazy { LoadingDialog(this) }

    fun showLoadingDialog() = loadingDialog.show()

    fun dismissLoadingDialog() = loadingDialog.dismiss()

    /** Logs the error and shows it as a toast. */
    fun handleError(message: String) = BaseActivityCallback(this, 1).invoke(message)

    /** Back from a screen: finishes it like the back key does. */
    fun finishWithAdCheck() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before any content
        // is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ActivityStackManager.instance.get()
        // The reference is weak so the list does not keep a destroyed screen alive; onDestroy
        // removes this entry again.
        ActivityStack.activities.add(WeakReference(this))

        LogUtils.d("添加Activity: ${javaClass.simpleName}")
        // The binding is created and set as content before the hooks run, so every hook below can
        // use binding.
        binding = inflateBindingWithGeneric(layoutInflater)
        setContentView(binding.root)
        initBinding()
        initViewModel()
        initData()
        initView()
        initViews()
        initListeners()
        setupListeners()
        initClickListeners()
        setClickListeners()
        initViewClicks()
        initRequest()
        initObservers()
        initObserver()
        observeDownloadStatus()
        initEvent()

        // True shows the loading dialog and false dismisses it; with this activity as owner,
        // updates stop once it is destroyed.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        viewModel.error.observe(this) { errorMessage ->
            handleError(errorMessage)
        }

        getStatusBarView()?.let { statusBarView ->
            ViewCompat.setOnApplyWindowInsetsListener(statusBarView) { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.updatePadding(top = statusBarInsets.top)
                // The insets are returned unconsumed so child views still receive them.
                insets // 返回原始的 insets
            }
        }
        getNavigationBarView()?.let { navigationBarView ->
            ViewCompat.setOnApplyWindowInsetsListener(navigationBarView) { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.updatePadding(bottom = statusBarInsets.bottom)
                insets // 返回原始的 insets
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only entries that point to this activity; entries whose referent was already
        // collected stay, but the count in onBackPressed ignores them.
        ActivityStack.activities.removeAll { it.get() == this }
        LogUtils.d("移除Activity: ${javaClass.simpleName}")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    private val backPressIntervalMillis = 2000L // 2秒
    final override fun onBackPressed() {
        // 判断返回的Activity
        if (ActivityStack.activities.count { it.get() != null } > 1) {
            finish()
            return
        }
        val currentTime = System.currentTimeMillis()
        // 判断是否在指定时间间隔内
        if (currentTime - lastBackPressTime < backPressIntervalMillis) {
            super.onBackPressed() // 执行默认的返回逻辑
        } else {
            // 记录第一次按下的时间
            lastBackPressTime = currentTime
            AppUtils.showToastOnMainThread("再按一次退出", this) // 显示提示消息
        }
    }

    fun requestPermissions(
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit
    ) {
        // Denied permissions get a reason dialog and permanently refused ones a settings dialog;
        // the result calls onGranted only when all were granted, otherwise onDenied with the
        // denied list.
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "需要以下权限才能正常使用", "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启以下权限", "去设置", "取消")
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    onGranted()
                } else {
                    onDenied(deniedList)
                }
            }
    }
}
