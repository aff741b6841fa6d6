/*
 * Runnable that passes a layout manager and a load-more module to one of two static
 * BaseLoadMoreModule methods. Which method runs depends only on the constructor that built the
 * object.
 */
package ui.adapter.event;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable {
    /**
     * The constructor taking the layout manager first sets this to 1, and the one taking the
     * module first sets it to 0. Argument order alone picks the behaviour.
     */
    public final int kind;
    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;

    public LoadMoreRunnable(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule baseLoadMoreModule) {
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = baseLoadMoreModule;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BaseLoadMoreModule baseLoadMoreModule = this.loadMoreModule;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Kind 0 calls oOoOŞoOoO๓Ş, and any other value, including 1, calls oOoooĚoOoooюĚ.
        switch (i) {
            case 0:
                BaseLoadMoreModule.oOoOŞoOoO๓Ş(layoutManager, baseLoadMoreModule);
                return;
            default:
                BaseLoadMoreModule.oOoooĚoOoooюĚ(layoutManager, baseLoadMoreModule);
                return;
        }
    }

    public LoadMoreRunnable(BaseLoadMoreModule baseLoadMoreModule, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.loadMoreModule = baseLoadMoreModule;
        this.layoutManager = layoutManager;
    }
}
