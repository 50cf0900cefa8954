package com.obledor.android.core.model.network.objects.loans.loanSimulation;

import java.io.Serializable;

public class LoanSimulationPayment implements Serializable {
}
