package core;

public class LoanPaymentFrequenciesCallback {
}
