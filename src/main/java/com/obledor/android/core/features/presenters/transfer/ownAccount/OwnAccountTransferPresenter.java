package com.obledor.android.core.features.presenters.transfer.ownAccount;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.ownAccount.OwnAccountTransferView;

public class OwnAccountTransferPresenter<T extends OwnAccountTransferView> extends BasePresenter<T> {
}
