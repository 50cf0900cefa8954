package com.obledor.android.core.model.network.response.loans.loanSimulation;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

public class ResponseLoanSimulation extends ResponseObject {
}
