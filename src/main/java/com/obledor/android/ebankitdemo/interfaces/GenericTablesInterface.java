/*
 * Result callback for loading EBMKGetGenericTableItems: one method receives the items on success,
 * the other a description and an ErrorObj on failure. Implementations must be serializable.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;

import java.io.Serializable;

public interface GenericTablesInterface extends Serializable {
	void onGenericTablesSuccess(EBMKGetGenericTableItems getGenericTableItems);

	void onGenericTablesFailed(String description,
							   ErrorObj errorObj);
}
