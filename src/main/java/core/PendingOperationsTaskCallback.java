package core;

public class PendingOperationsTaskCallback {
}
