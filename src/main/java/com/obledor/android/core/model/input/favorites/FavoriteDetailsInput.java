/*
 * Carries one favourite identifier for a details request, built on the base input. The two
 * constructors differ only in whether a custom headers map is passed to the base class, and the id
 * can be replaced through its setter.
 */
package com.obledor.android.core.model.input.favorites;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class FavoriteDetailsInput extends BaseInput {

	private String favoriteId;

	/**
	 * Quotes favoriteId, so a null id prints as favoriteId='null'.
	 */
	@Override
	public String toString() {
		return "FavoriteDetailsInput{" +
				"favoriteId='" + favoriteId + '\'' +
				'}';
	}

	public FavoriteDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String
			favoriteId)
	{
		super(componentTag, extendedProperties);
		this.favoriteId = favoriteId;
	}

	public FavoriteDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties,
								HashMap<String, String> customExtraHeaders, String favoriteId) {
		super(componentTag, extendedProperties, customExtraHeaders);
		this.favoriteId = favoriteId;
	}

	public String getFavoriteId() {
		return favoriteId;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}
}
