/*
 * Runs a request and response pair through an ordered list of ChainLink handlers. start stores the
 * pair and hands the first link to TaskExecutor, and each link moves on by calling next, which
 * runs the following link on the caller's thread.
 */
package com.bytedance.msdk.chain;

import com.bytedance.msdk.base.thread.TaskExecutor;
import com.bytedance.msdk.utils.CollectionUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChainProcessor implements ChainLink.Step {
    /**
     * Filled by copying the constructor's list, so later changes to the caller's list do not alter
     * the chain.
     */
    private List<ChainLink> handlers = new CopyOnWriteArrayList<>();
    private com.bytedance.msdk.core.model.request.RequestInfo request;
    private com.bytedance.msdk.core.model.response.ResponseInfo response;

    public ChainProcessor(List<ChainLink> handlers) {
        if (!CollectionUtils.isEmpty(handlers)) {
            this.handlers.addAll(handlers);
        }
    }

    /**
     * Call before any link reads getRequest or getResponse.
     */
    public void start(com.bytedance.msdk.core.model.request.RequestInfo request, com.bytedance.msdk.core.model.response.ResponseInfo response) {
        this.request = request;
        this.response = response;
        if (CollectionUtils.isEmpty(handlers)) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handlers.get(0).process(ChainProcessor.this);
            }
        });
    }

    @Override
    public com.bytedance.msdk.core.model.request.RequestInfo getRequest() {
        return request;
    }

    @Override
    public com.bytedance.msdk.core.model.response.ResponseInfo getResponse() {
        return response;
    }

    // Hands processing over to the link that follows the given one, if any.
    @Override
    public void next(ChainLink chainLink) {
        if (CollectionUtils.isEmpty(handlers)) {
            return;
        }

        if (chainLink == null) {
            return;
        }

        // indexOf matches the first equal link, so in [A, B, A] next(A) always runs B; in a
        // three-link chain, index 2 ends it.
        int index = handlers.indexOf(chainLink);
        if (index != -1 && index < handlers.size() - 1) {
            handlers.get(index + 1).process(this);
        }
    }
}
