package com.obledor.android.core.features.views.transfer.ownAccount;

import com.obledor.android.core.features.views.BaseView;

public interface OwnAccountTransferView extends BaseView {
}
