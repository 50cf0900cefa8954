package core;

import com.obledor.android.core.features.models.BaseModel;

public final class PasswordRecoveryModel extends BaseModel {
}
