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
import com.bumptech.glide.AppLogger

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Nullable because it only lives between onCreateView and onDestroyView; access outside that
     * window finds null.
     */
    var binding: VB? = null
    private val className = javaClass.simpleName
    /**
     * Shares the host activity's view model, so loading and error state is the same one the
     * activity observes.
     */
    private val viewModel by activityViewModels<BaseViewModel>()

    open fun getStatusBarView(): View? = null

    abstract fun initEvent()
    abstract fun initView()
    abstract fun initData()
    abstract fun initListeners()
    abstract fun initObservers()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the container but not attached; the returned root is attached by the
        // fragment manager.
        binding = inflateBindingWithGeneric(inflater, container) // 使用泛型
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.logDebug(className, "Fragment onDestroy: $className")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment stays on the back
        // stack.
        binding = null // 清理绑定
    }

    override fun onPause() {
        super.onPause()
        AppLogger.logDebug(className, "Fragment onPause: $className")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug(className, "Fragment onResume: $className")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, so every init hook may use binding.
        initView()
        initData()
        initListeners()
        initObservers()
        // Observed with the activity as owner, so the observers outlive this view; each view
        // recreation adds another observer on the same data.
        viewModel.loading.observe(requireActivity()) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        viewModel.error.observe(requireActivity()) { errorMessage ->
            handleError(errorMessage)
        }

        getStatusBarView()?.let { statusBarView ->
            ViewCompat.setOnApplyWindowInsetsListener(statusBarView) { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.updatePadding(top = statusBarInsets.top)
                insets // 返回原始的 insets
            }
        }
    }

}
