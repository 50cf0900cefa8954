package core;

public class LoanSimulationCallback {
}
