/*
 * Base fragment that inflates a generic view binding in onCreateView, then in onViewCreated runs a
 * fixed series of overridable hooks and observes a BaseViewModel taken from the host activity. The
 * binding lives from onCreateView until onDestroyView, which calls releaseResources first and then
 * clears it. Each resume triggers the showInterstitialAd hook, and becoming visible again triggers
 * the no-argument onHiddenChanged hook.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import bindingutil.inflateBindingWithGeneric
import com.bumptech.glide.LogUtils
import com.dream.baselib.widget.LoadingDialog

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Null before onCreateView and after onDestroyView; use it only while the view exists.
     */
    var binding: VB? = null
    val className: String = javaClass.simpleName
    /**
     * Scoped to the host activity's ViewModel store, so fragments of one activity share one
     * BaseViewModel, the same instance a BaseActivity host gets with viewModels.
     */
    private val viewModel by activityViewModels<BaseViewModel>()

    open fun getStatusBarView(): View? = null

    open fun initEvent() {}
    open fun initView() {}
    open fun initData() {}
    open fun initListeners() {}
    open fun initObservers() {}

    // Hooks that subclasses override under other names; the lifecycle methods below call each of them.
    open fun initRequest() {}
    open fun initBinding() {}
    open fun initViewPager() {}
    open fun releaseResources() {}
    open fun showInterstitialAd() {}
    open fun onHiddenChanged() {}

    /**
     * requireActivity runs on the first show or dismiss, so that first call must happen while the
     * fragment is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    fun showLoadingDialog() = loadingDialog.show()

    fun dismissLoadingDialog() = loadingDialog.dismiss()

    /** Logs the error and shows it as a toast. */
    fun handleError(message: String) = BaseFragmentCallback(this, 1).invoke(message)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible calls the hook; hiding does nothing extra.
        if (!hidden) onHiddenChanged()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBindingWithGeneric(inflater, container) // 使用泛型
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(className, "Fragment onDestroy: $className")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared so subclasses can still release views through it.
        releaseResources()
        binding = null // 清理绑定
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d(className, "Fragment onPause: $className")
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
        LogUtils.d(className, "Fragment onResume: $className")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        initView()
        initViewPager()
        initData()
        initListeners()
        initRequest()
        initObservers()
        initEvent()
        // Observed with the view as owner, so the observers go with this view; a recreated view
        // observes once again.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            handleError(errorMessage)
        }

        getStatusBarView()?.let { statusBarView ->
            ViewCompat.setOnApplyWindowInsetsListener(statusBarView) { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Pads only the top by the status bar inset and returns the insets unconsumed for
                // child views.
                view.updatePadding(top = statusBarInsets.top)
                insets // 返回原始的 insets
            }
        }
    }

}
