/*
 * Exposes an operation's detail together with its combinations and authorizations through
 * read-only getters.
 */
package com.obledor.android.core.model.output.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.operations.Authorization;
import com.obledor.android.core.model.network.objects.operations.Combination;
import com.obledor.android.core.model.network.objects.operations.OperationDetail;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit one, which calls BaseOutput's
 * no-argument constructor.
 */
public class OperationAuthorizeDetailOutput extends BaseOutput {
    private OperationDetail operationDetail;
    private List<Combination> combinations;
    private List<Authorization> authorizations;

    public OperationDetail getOperationDetail() {
        return operationDetail;
    }

    public List<Combination> getCombinations() {
        return combinations;
    }

    public List<Authorization> getAuthorizations() {
        return authorizations;
    }
}
