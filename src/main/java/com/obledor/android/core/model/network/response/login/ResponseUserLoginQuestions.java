package com.obledor.android.core.model.network.response.login;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseUserLoginQuestions extends ResponseObject {
}
