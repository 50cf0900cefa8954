package core;

import com.obledor.android.core.features.models.BaseModel;

public final class ForgetDataModel extends BaseModel {
}
