package core;

import com.obledor.android.core.features.models.BaseModel;

/**
 * Base model without network calls of its own.
 */
public final class EmptyBaseModel extends BaseModel {
	/**
	 * Creates the base model instance.
	 */
	public EmptyBaseModel() {
	}
}
