package core;

import com.obledor.android.core.features.models.BaseModel;

public final class OperationsModel extends BaseModel {
}
