package core;

public class PendingTransactionTypesTaskCallback {
}
